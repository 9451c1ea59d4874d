/*
 * Builds the concrete fragment_reset binding by walking the inflated tree once, collecting the
 * root and seven id-tagged views into an eight-slot array, and passing them to the parent
 * constructor by index. The layout binds no variables and no observable fields, so rebinding comes
 * down to one dirty flag. invalidateAll sets the flag, hasPendingBindings reads it, and
 * executeBindings clears it, each under the instance lock.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public class FragmentResetBindingImpl extends FragmentResetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the seven
        // ids take slots 1 to 7 and mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.message_description, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.close_dialog, 6);
        sViewsWithIds.put(R.id.continue_reset, 7);
    }

    public FragmentResetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one pass over the tree, and the private constructor then
        // reads it by index, so the sizes and slots here must stay in step with the static map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the static map, for example close_dialog was put at 6, so
        // bindings[6] becomes closeDialog; a wrong index throws ClassCastException or wires the
        // wrong view, and the 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the plain tag on the root view once mapBindings has finished reading the tree.
        this.backgroundfrag.setTag(null);
        setRootTag(root);
        // The field initializer has already set all 64 bits; this lowers the flag to 0x1 and
        // requests a rebind, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock is shared with hasPendingBindings and executeBindings, so reads and
        // writes of mDirtyFlags do not interleave across threads.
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
        // With zero local fields nothing is observed, so there is never a change that needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values go into views, so the only work is clearing the flag; hasPendingBindings then
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
