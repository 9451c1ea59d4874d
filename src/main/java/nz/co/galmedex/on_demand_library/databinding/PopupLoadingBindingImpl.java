/*
 * Builds the loading popup binding from an inflated view. mapBindings gathers the root and four
 * views into a five-slot array, and the private constructor passes them to PopupLoadingBinding.
 * The class binds no variables, so its only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public class PopupLoadingBindingImpl extends PopupLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The tagged views take slots 1 to 4 and the root takes slot 0, giving mapBindings a count of
     * five.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.popup, 1);
        sViewsWithIds.put(R.id.popup_title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.cancel_prompt, 4);
    }

    public PopupLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is backgroundfrag, cancelPrompt, description, popup, popupTitle. So slot 4
        // (cancel_prompt) comes second, and slot 1 (popup) comes fourth.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // backgroundfrag is the root view; its tag is cleared before setRootTag links the binding
        // to it.
        this.backgroundfrag.setTag(null);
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
        // No variables exist, so clearing the flag is all a rebind does. After it,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
