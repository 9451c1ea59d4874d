/*
 * Connects the on-demand settings screen layout to its typed view fields. The public constructor
 * has mapBindings walk the inflated tree once and place each view whose id is in sViewsWithIds
 * into a numbered slot. The private constructor casts those slots and hands them to the
 * superclass. executeBindings applies nothing to the views, so the rebind cycle only moves
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the object's lock.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public class ActivitySettingsOnDemandBindingImpl extends ActivitySettingsOnDemandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is kept for the root view, so the mapped ids take slots 1 to 17; each number must
        // be unique and below the array size given to mapBindings.
        sViewsWithIds.put(R.id.linear_1, 1);
        sViewsWithIds.put(R.id.menu_items_settings, 2);
        sViewsWithIds.put(R.id.back_to_ondemand_settings_from_activity_settings, 3);
        sViewsWithIds.put(R.id.settings_heading, 4);
        sViewsWithIds.put(R.id.category_list, 5);
        sViewsWithIds.put(R.id.timeout, 6);
        sViewsWithIds.put(R.id.timecount, 7);
        sViewsWithIds.put(R.id.parentalToggle, 8);
        sViewsWithIds.put(R.id.rating_select, 9);
        sViewsWithIds.put(R.id.android_network, 10);
        sViewsWithIds.put(R.id.software_information, 11);
        sViewsWithIds.put(R.id.logindetails, 12);
        sViewsWithIds.put(R.id.adv_settings, 13);
        sViewsWithIds.put(R.id.how_to_get_help, 14);
        sViewsWithIds.put(R.id.help_questions, 15);
        sViewsWithIds.put(R.id.settings_frame, 16);
        sViewsWithIds.put(R.id.menu_frame, 17);
    }

    public ActivitySettingsOnDemandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one root slot plus the 17 mapped ids; an id added to the map needs this count
        // raised too, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsOnDemandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order, not slot order. For example,
        // R.id.adv_settings was put in slot 13, so bindings[13] becomes the first view argument,
        // as a TextView. A view of another type in the layout makes its cast throw here.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[12]
            , (FrameLayout) bindings[17]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            );
        this.settingsActivity.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
