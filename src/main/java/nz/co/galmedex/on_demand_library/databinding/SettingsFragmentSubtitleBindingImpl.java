/*
 * Fills SettingsFragmentSubtitleBinding from a three-slot array built by mapBindings, with slot 0
 * the root LinearLayout and slots 1 and 2 the views with ids subone and subtwo. With no variables,
 * setVariable and onFieldChange do nothing, and rebinding only clears a dirty-flag field guarded
 * by synchronizing on this.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public class SettingsFragmentSubtitleBindingImpl extends SettingsFragmentSubtitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Entries start at slot 1; mapBindings fills slot 0 with the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subone, 1);
        sViewsWithIds.put(R.id.subtwo, 2);
    }

    public SettingsFragmentSubtitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here parameter order and slot order agree: slots 0, 1 and 2 go to settingList, subone
        // and subtwo.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.settingList.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 in place of the initial all-ones value, marking one rebind as
        // pending.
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
        // There are no observables to watch, so no change is reported.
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
