/*
 * Creates the settings_fragment_audio binding by mapping five views into an array and handing
 * them, cast and reordered, to the base constructor. No variables are bound, so the only state is
 * mDirtyFlags. invalidateAll sets it to 1 and requests a rebind, hasPendingBindings checks whether
 * it is non-zero, and executeBindings only resets it to 0.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public class SettingsFragmentAudioBindingImpl extends SettingsFragmentAudioBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four non-root view ids to slots 1 to 4 in the order they are put; slot 0 stays for
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.one, 1);
        sViewsWithIds.put(R.id.onevalue, 2);
        sViewsWithIds.put(R.id.two, 3);
        sViewsWithIds.put(R.id.twovalue, 4);
    }

    public SettingsFragmentAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots are needed: the root plus the four ids in sViewsWithIds. sIncludes is null, so
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by id, not by argument position. For example, bindings[0], the
        // root, becomes settingList as the third argument, while one comes from bindings[1].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the root's plain tag after mapping has used it. setRootTag then stores this
        // binding on the root so it can be found from that view.
        this.settingList.setTag(null);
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
            // No variables exist for this layout, so the id and value are ignored and true is
            // returned every time.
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
    /**
     * Initialised to all ones before the constructor body runs, then set to 1 by invalidateAll in
     * the constructor. For example, hasPendingBindings stays true from construction until
     * executeBindings sets the field to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
