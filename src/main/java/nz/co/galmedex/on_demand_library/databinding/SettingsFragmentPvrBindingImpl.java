/*
 * Fills SettingsFragmentPvrBinding from a five-slot array made by mapBindings: slot 0 is the root
 * LinearLayout, and slots 1 to 4 hold the views with ids one, onevalue, two and twovalue. There
 * are no variables, so hasPendingBindings, invalidateAll and executeBindings only read, set and
 * clear one dirty-flag field under a lock on this.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public class SettingsFragmentPvrBindingImpl extends SettingsFragmentPvrBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.one, 1);
        sViewsWithIds.put(R.id.onevalue, 2);
        sViewsWithIds.put(R.id.two, 3);
        sViewsWithIds.put(R.id.twovalue, 4);
    }

    public SettingsFragmentPvrBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: four mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentPvrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, view two, is passed fourth; slot 0, the root, is passed third as settingList.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.settingList.setTag(null);
        setRootTag(root);
        // Leaves bit 0 of the flags set, so hasPendingBindings returns true until executeBindings
        // runs.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can call for a rebind.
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
