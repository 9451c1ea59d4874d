/*
 * Concrete binding for the advanced settings layout: it collects every identified view into one
 * array and hands the entries to the abstract parent as typed fields. The static table maps each
 * view id to a slot. The public constructor fills a 22-entry array through
 * ViewDataBinding.mapBindings, and the private constructor reads the slots back by index. This
 * layout declares no variables or observable fields, so the dirty-flag methods only track whether
 * a rebind is pending.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public class ActivityAdvanceSettingsBindingImpl extends ActivityAdvanceSettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is not listed because mapBindings stores the layout's root there, and it becomes
     * settingsActivity; listed ids use slots 1 to 21, which fits the array size 22 passed below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_1, 1);
        sViewsWithIds.put(R.id.menu_items_settings, 2);
        sViewsWithIds.put(R.id.back_to_ondemand_settings_from_advanced_settings, 3);
        sViewsWithIds.put(R.id.settings_heading, 4);
        sViewsWithIds.put(R.id.category_list, 5);
        sViewsWithIds.put(R.id.admin, 6);
        sViewsWithIds.put(R.id.video, 7);
        sViewsWithIds.put(R.id.audio, 8);
        sViewsWithIds.put(R.id.osd, 9);
        sViewsWithIds.put(R.id.select_signal, 10);
        sViewsWithIds.put(R.id.system_info, 11);
        sViewsWithIds.put(R.id.select_signal_desc, 12);
        sViewsWithIds.put(R.id.system_info_desc, 13);
        sViewsWithIds.put(R.id.software_version, 14);
        sViewsWithIds.put(R.id.build_date, 15);
        sViewsWithIds.put(R.id.manufacture, 16);
        sViewsWithIds.put(R.id.model_name, 17);
        sViewsWithIds.put(R.id.settings_frame, 18);
        sViewsWithIds.put(R.id.sub_settings_frame, 19);
        sViewsWithIds.put(R.id.password_frame, 20);
        sViewsWithIds.put(R.id.menu_frame, 21);
    }

    public ActivityAdvanceSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Example: the view with R.id.admin goes into slot 6, and the private constructor passes
        // bindings[6] as the admin argument, so renumbering a slot here means changing the
        // matching index below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAdvanceSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[16]
            , (FrameLayout) bindings[21]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (FrameLayout) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (FrameLayout) bindings[19]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[7]
            );
        // The root's tag is cleared, and then setRootTag stores this binding on it, so the library
        // can find the binding from the root view later.
        this.settingsActivity.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flags; with no variables there are no view values to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at the start, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
