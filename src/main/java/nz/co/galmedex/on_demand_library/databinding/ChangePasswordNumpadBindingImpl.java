/*
 * Builds the numpad binding from an array of root views rather than a single root, which is why
 * its constructors take View[] and hand roots[0] to the superclass. mapBindings walks those roots
 * and puts the GridLayout root in slot 0 and each button id in its mapped slot. The private
 * constructor casts the slots into the button fields and keeps the grid in mboundView0.
 * executeBindings changes no view, so rebinding only sets and clears mDirtyFlags under the lock.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public class ChangePasswordNumpadBindingImpl extends ChangePasswordNumpadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.button_1, 1);
        sViewsWithIds.put(R.id.button_2, 2);
        sViewsWithIds.put(R.id.button_3, 3);
        sViewsWithIds.put(R.id.button_4, 4);
        sViewsWithIds.put(R.id.button_5, 5);
        sViewsWithIds.put(R.id.button_6, 6);
        sViewsWithIds.put(R.id.button_7, 7);
        sViewsWithIds.put(R.id.button_8, 8);
        sViewsWithIds.put(R.id.button_9, 9);
        sViewsWithIds.put(R.id.button_clear, 10);
        // button_0 takes slot 11, between clear and delete, yet it is passed first below because
        // the superclass lists button0 first.
        sViewsWithIds.put(R.id.button_0, 11);
        sViewsWithIds.put(R.id.button_delete, 12);
    }
    @NonNull
    private final GridLayout mboundView0;

    public ChangePasswordNumpadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 13 slots: the grid at slot 0 plus twelve buttons.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private ChangePasswordNumpadBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding's root view; bindings[0] must be a GridLayout or the
        // cast below throws.
        super(bindingComponent, roots[0], 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            );
        // Keeps the root grid privately; the superclass exposes only the buttons.
        this.mboundView0 = (GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to each view in roots, not only to roots[0].
        setRootTag(roots);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
