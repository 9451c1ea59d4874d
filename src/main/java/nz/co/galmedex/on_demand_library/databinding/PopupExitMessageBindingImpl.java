/*
 * Builds the exit popup binding from an inflated view. mapBindings collects the root and four
 * views into a five-slot array, and the private constructor hands them to PopupExitMessageBinding.
 * The class binds no variables, so its only state is a dirty flag set by invalidateAll and cleared
 * by executeBindings.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public class PopupExitMessageBindingImpl extends PopupExitMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The tagged views take slots 1 to 4 and the root takes slot 0, so mapBindings is asked for
     * five.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.popup, 1);
        sViewsWithIds.put(R.id.popup_message, 2);
        sViewsWithIds.put(R.id.yes_button, 3);
        sViewsWithIds.put(R.id.no_button, 4);
    }

    public PopupExitMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupExitMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is backgroundfrag, noButton, popup, popupMessage, yesButton. So slot 4
        // (no_button) comes second, and slot 3 (yes_button) comes last.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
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
            // Nonzero from construction or invalidateAll until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
