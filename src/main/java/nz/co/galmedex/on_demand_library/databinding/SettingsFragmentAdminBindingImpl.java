/*
 * Builds the admin settings binding from an inflated view. mapBindings collects the root
 * LinearLayout and the change password view into a two-slot array, and the private constructor
 * hands them to SettingsFragmentAdminBinding. With no variables bound, a dirty flag is the only
 * state, set by invalidateAll and cleared by executeBindings.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public class SettingsFragmentAdminBindingImpl extends SettingsFragmentAdminBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only change_password gets a slot of its own (slot 1). The root takes slot 0, so mapBindings
     * gets a count of 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.change_password, 1);
    }

    public SettingsFragmentAdminBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is changePassword, then settingList, so slot 1 is passed before slot 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // settingList is the root view; its tag is cleared before setRootTag links the binding to
        // it.
        this.settingList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first bind.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // No views depend on variables, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
