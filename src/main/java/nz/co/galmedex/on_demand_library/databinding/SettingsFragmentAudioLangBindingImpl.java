/*
 * Builds the settings_fragment_audio_lang binding: its views are mapped into a five-slot array and
 * passed, cast, to the base constructor. The layout binds no variables, so mDirtyFlags is the only
 * state. invalidateAll sets it to 1 and requests a rebind, hasPendingBindings tests whether it is
 * non-zero, and executeBindings clears it without updating views.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public class SettingsFragmentAudioLangBindingImpl extends SettingsFragmentAudioLangBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each TextView id to its slot, taking 1 to 4 in the order put; slot 0 is kept for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subone, 1);
        sViewsWithIds.put(R.id.subtwo, 2);
        sViewsWithIds.put(R.id.subthree, 3);
        sViewsWithIds.put(R.id.subfive, 4);
    }

    public SettingsFragmentAudioLangBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four ids. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentAudioLangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by id. For example, subfive was the fourth id put into sViewsWithIds,
        // so it reads bindings[4] even though it is the second argument here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root's plain tag is cleared after mapping. setRootTag then records this binding on
        // the root so it can be retrieved from that view.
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
            // With no variables in the layout, every id and value is ignored and true is returned.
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
     * Set to all ones before the constructor body runs, then lowered to 1 by invalidateAll there.
     * It stays non-zero, and hasPendingBindings stays true, until executeBindings writes 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
