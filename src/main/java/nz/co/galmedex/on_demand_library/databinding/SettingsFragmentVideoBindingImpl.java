/*
 * Concrete binding for the video settings layout. It has no variables or observed fields, so its
 * binding cycle only moves a dirty flag. The constructor maps three views by id, records the
 * binding on the root and calls invalidateAll to mark itself dirty and request a rebind.
 * executeBindings clears the flag, and hasPendingBindings reports whether that has happened yet.
 * Access to mDirtyFlags is synchronized on the instance.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public class SettingsFragmentVideoBindingImpl extends SettingsFragmentVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.one, 1);
        // Index 1 holds the LinearLayout one and index 2 the TextView onevalue. Index 0 stays for
        // the root, which is why mapBindings is given a size of 3.
        sViewsWithIds.put(R.id.onevalue, 2);
    }

    /**
     * All bits start set, so the binding is pending before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SettingsFragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root's plain tag is cleared after mapping, and setRootTag then stores this binding
        // on the root so later lookups find it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist here, so any id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
