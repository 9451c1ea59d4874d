/*
 * Fills the show details binding from an inflated view tree. mapBindings places the root in slot 0
 * and each of the nine listed ids in the slot given by sViewsWithIds. The private constructor then
 * casts those slots into the superclass fields. executeBindings applies nothing to the views, so
 * the rebind cycle only sets and clears mDirtyFlags under the object's lock.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public class ActivityShowDetailsBindingImpl extends ActivityShowDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 9, one per view id; slot 0 is the root.
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.show_back, 2);
        sViewsWithIds.put(R.id.search_show, 3);
        sViewsWithIds.put(R.id.show_image, 4);
        sViewsWithIds.put(R.id.show_channel_logo, 5);
        sViewsWithIds.put(R.id.show_title, 6);
        sViewsWithIds.put(R.id.show_synopsis, 7);
        sViewsWithIds.put(R.id.show_next_airing, 8);
        sViewsWithIds.put(R.id.show_rating, 9);
    }

    public ActivityShowDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShowDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, show_back sits in slot 2
        // but is passed third, after search_show from slot 3. The root RelativeLayout from slot 0
        // becomes showPageRoot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the plain tag the inflated root carried before setRootTag attaches this binding
        // to it.
        this.showPageRoot.setTag(null);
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
     * True from construction until executeBindings runs, since invalidateAll leaves mDirtyFlags at
     * 1.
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
        // Accepts any variable id and stores nothing.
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
