/*
 * Builds the binding for settings_fragment_aspectratio by collecting its views into an array and
 * passing them, cast, to the base constructor. The layout declares no variables, so the only state
 * is mDirtyFlags. invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports
 * whether it is non-zero, and executeBindings clears it without touching any view.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public class SettingsFragmentAspectratioBindingImpl extends SettingsFragmentAspectratioBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so subone
     * and subtwo take 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subone, 1);
        sViewsWithIds.put(R.id.subtwo, 2);
    }

    public SettingsFragmentAspectratioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 3 slots: the root plus the two ids in sViewsWithIds. sIncludes is
        // null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentAspectratioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root's plain tag is cleared once mapping is done. setRootTag then attaches this
        // binding to the root, so the binding can later be found from the view.
        this.settingList.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so any id is ignored and every call returns true.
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
    /**
     * Starts as all ones, but the field is initialised before the constructor body runs, and the
     * constructor's invalidateAll lowers it to 1. After construction, hasPendingBindings returns
     * true until executeBindings sets the field to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
