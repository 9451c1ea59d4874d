/*
 * Concrete binding for the search layout that also owns the binding of the included menu layout
 * and keeps the two in step. ViewDataBinding.mapBindings puts the views into a 10-entry array
 * using the static include and id tables, and the private constructor passes the slots to the
 * parent by index. Invalidation, pending-binding checks, the lifecycle owner and rebinding are
 * each forwarded to the menu binding after this binding handles its own part.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nz.co.galmedex.on_demand_library.BR;
import nz.co.galmedex.on_demand_library.R;
import nz.co.galmedex.on_demand_library.utils.SearchKeyBoard;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Declares that the root in slot 0 contains the include named layout_menu, inflated from
        // R.layout.layout_menu, with its binding placed in slot 1; the other ids therefore start
        // at slot 2.
        sIncludes.setIncludes(0
            , new String[] {"layout_menu"}
            , new int[] {1}
            , new int[] {R.layout.layout_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 2);
        sViewsWithIds.put(R.id.linear_2, 3);
        sViewsWithIds.put(R.id.reg_frame, 4);
        sViewsWithIds.put(R.id.search_result_grid, 5);
        sViewsWithIds.put(R.id.number_of_shows, 6);
        sViewsWithIds.put(R.id.vertical_title_view, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.menu_frame, 9);
    }

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (TextView) bindings[8]
            , (LayoutMenuBinding) bindings[1]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[6]
            , (SearchKeyBoard) bindings[4]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ListView) bindings[7]
            );
        // Links the menu binding to this one as its container before the first rebind is
        // requested.
        setContainedBinding(this.menu);
        this.searchRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, while the menu change handler uses bit 0x1; either nonzero value
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        menu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the menu binding counts as pending here too, even when this binding's
        // own flags are zero.
        if (menu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included menu binding observes the same lifecycle.
        this.menu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenu((LayoutMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenu(LayoutMenuBinding Menu, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty; any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch executeBindings
        ViewDataBinding.executeBindingsOn(menu);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
