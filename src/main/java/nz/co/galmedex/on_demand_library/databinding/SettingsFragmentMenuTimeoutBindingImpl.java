/*
 * Connects one layout's root LinearLayout and five TextViews to the fields of
 * SettingsFragmentMenuTimeoutBinding; the layout declares no variables or expressions. The public
 * constructor has mapBindings fill a six-slot view array, and the private one casts those slots
 * into the superclass fields. A long dirty-flag field, locked on this, records whether a rebind is
 * pending between invalidateAll and executeBindings.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public class SettingsFragmentMenuTimeoutBindingImpl extends SettingsFragmentMenuTimeoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subone, 1);
        sViewsWithIds.put(R.id.subtwo, 2);
        sViewsWithIds.put(R.id.subthree, 3);
        sViewsWithIds.put(R.id.subfour, 4);
        sViewsWithIds.put(R.id.subfive, 5);
    }

    public SettingsFragmentMenuTimeoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: five mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentMenuTimeoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views arrive in parameter order, not slot order: subone holds slot 1 yet is the fourth
        // view passed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.settingList.setTag(null);
        setRootTag(root);
        // The field initializer set all 64 flag bits; this keeps only bit 0, so a rebind stays
        // pending until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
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
