/*
 * Builds the concrete fragment_unlock_play binding from a three-slot array that one mapBindings
 * pass fills. Slot 0 is the RelativeLayout root, and the parent has no field for it, so it is kept
 * in mboundView0. Slots 1 and 2 are the text view and the password field. No variables or
 * observable fields are bound, so the only state is the dirty flag that invalidateAll,
 * hasPendingBindings and executeBindings share under the instance lock.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public class FragmentUnlockPlayBindingImpl extends FragmentUnlockPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root; two ids plus the root give the
        // size 3 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.edit_pass, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentUnlockPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUnlockPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants the EditText first, so slot 2, edit_pass, comes before slot 1,
        // textView; swapping them would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root has no id entry in the map, so it sits in slot 0 and is cast to RelativeLayout;
        // a layout with a different root type would fail here.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set and drops to 0x1 here, so a rebind is pending until
        // executeBindings clears it.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives a value, so executing only resets the flag and hasPendingBindings
            // reports false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
