/*
 * Fills the password setting binding from its inflated tree. mapBindings puts the LinearLayout
 * root in slot 0 and the five ids from sViewsWithIds in slots 1 to 5. The constructor casts them
 * into the superclass fields and keeps the root in mboundView0. executeBindings touches no view,
 * so rebinding only sets mDirtyFlags to 1 and back to 0 under the object's lock.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public class FragmentPasswordSettingBindingImpl extends FragmentPasswordSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // oldedit takes slot 1 but is passed third below, after linearLayout2 (slot 2) and
        // linearLayout3 (slot 3), matching the superclass parameter order.
        sViewsWithIds.put(R.id.oldedit, 1);
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.linearLayout3, 3);
        sViewsWithIds.put(R.id.passwordKeyPad, 4);
        sViewsWithIds.put(R.id.reset, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPasswordSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The PasswordKeyPad cast throws if slot 4 holds a different view class.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (nz.co.galmedex.on_demand_library.settings.PasswordKeyPad) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * True while mDirtyFlags is nonzero, that is from construction or invalidateAll until the next
     * executeBindings.
     */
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
        // The lock pairs with those in invalidateAll and hasPendingBindings, so a write of the
        // long flag by one thread is seen whole by another.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
