/*
 * Wraps the inflated keyboard layout so that its 39 key views can be reached as typed fields of
 * KeyboardBinding. The public constructor has mapBindings walk the view tree into a 40-slot array.
 * The private constructor then casts each slot into the base constructor's parameter order and
 * keeps the root as mboundView0. The class binds no variables, so its one piece of state is the
 * dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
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

public class KeyboardBindingImpl extends KeyboardBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.button_clear, 1);
        sViewsWithIds.put(R.id.space_button, 2);
        sViewsWithIds.put(R.id.button_delete, 3);
        sViewsWithIds.put(R.id.button_a, 4);
        sViewsWithIds.put(R.id.button_b, 5);
        sViewsWithIds.put(R.id.button_c, 6);
        sViewsWithIds.put(R.id.button_d, 7);
        sViewsWithIds.put(R.id.button_e, 8);
        sViewsWithIds.put(R.id.button_f, 9);
        sViewsWithIds.put(R.id.button_g, 10);
        sViewsWithIds.put(R.id.button_h, 11);
        sViewsWithIds.put(R.id.button_i, 12);
        sViewsWithIds.put(R.id.button_j, 13);
        sViewsWithIds.put(R.id.button_k, 14);
        sViewsWithIds.put(R.id.button_l, 15);
        sViewsWithIds.put(R.id.button_m, 16);
        sViewsWithIds.put(R.id.button_n, 17);
        sViewsWithIds.put(R.id.button_o, 18);
        sViewsWithIds.put(R.id.button_p, 19);
        sViewsWithIds.put(R.id.button_q, 20);
        sViewsWithIds.put(R.id.button_r, 21);
        sViewsWithIds.put(R.id.button_s, 22);
        sViewsWithIds.put(R.id.button_t, 23);
        sViewsWithIds.put(R.id.button_u, 24);
        sViewsWithIds.put(R.id.button_v, 25);
        sViewsWithIds.put(R.id.button_w, 26);
        sViewsWithIds.put(R.id.button_x, 27);
        sViewsWithIds.put(R.id.button_y, 28);
        sViewsWithIds.put(R.id.button_z, 29);
        sViewsWithIds.put(R.id.button_1, 30);
        sViewsWithIds.put(R.id.button_2, 31);
        sViewsWithIds.put(R.id.button_3, 32);
        sViewsWithIds.put(R.id.button_4, 33);
        sViewsWithIds.put(R.id.button_5, 34);
        sViewsWithIds.put(R.id.button_6, 35);
        sViewsWithIds.put(R.id.button_7, 36);
        sViewsWithIds.put(R.id.button_8, 37);
        sViewsWithIds.put(R.id.button_9, 38);
        sViewsWithIds.put(R.id.button_0, 39);
    }
    /**
     * Root LinearLayout from slot 0. It is not passed to the base class, which gets roots[0] as
     * the root view instead.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public KeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Example: the view with R.id.button_a lands in slot 4 here, and the private constructor
        // hands bindings[4] to the base class as its eleventh view argument.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 40, sIncludes, sViewsWithIds));
    }
    private KeyboardBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order, so slot 39 (button_0) comes
        // first and slot 2 (space_button) last. Slot 3 is cast to ImageButton and every other slot
        // to Button; a view of any other type makes its cast throw ClassCastException.
        super(bindingComponent, roots[0], 0
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links the binding to every view in roots.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Runs after the field initializer has set mDirtyFlags to all ones, narrows it to 1 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, and requestRebind is called only after the
        // lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending; it stays 1 from construction or invalidateAll until
        // executeBindings runs.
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
        // The base class gets a local field count of 0, so no observed field exists and no change
        // here ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables or expressions there are no views to update, so a rebind only clears
        // the flag. After it, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
