/*
 * Fills SettingsFragmentPvrTimeBinding from a thirteen-slot array that mapBindings builds. Unlike
 * the sibling bindings, the root here is a ScrollView kept privately in mboundView0, while
 * settingList is an id-mapped view in slot 1 and the eleven TextViews take slots 2 to 12. No
 * variables or expressions exist, so the only binding work is the synchronized dirty-flag field
 * that invalidateAll sets and executeBindings clears.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public class SettingsFragmentPvrTimeBindingImpl extends SettingsFragmentPvrTimeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so settingList, though it also has an id, starts the mapped slots at
        // 1.
        sViewsWithIds.put(R.id.settingList, 1);
        sViewsWithIds.put(R.id.subone, 2);
        sViewsWithIds.put(R.id.subtwo, 3);
        sViewsWithIds.put(R.id.subthree, 4);
        sViewsWithIds.put(R.id.subfour, 5);
        sViewsWithIds.put(R.id.subfive, 6);
        sViewsWithIds.put(R.id.subsix, 7);
        sViewsWithIds.put(R.id.subseven, 8);
        sViewsWithIds.put(R.id.subeight, 9);
        sViewsWithIds.put(R.id.subnine, 10);
        sViewsWithIds.put(R.id.subten, 11);
        sViewsWithIds.put(R.id.subeleven, 12);
    }
    // views
    private final ScrollView mboundView0;

    public SettingsFragmentPvrTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: twelve mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentPvrTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's name order: subeight, from slot 9, is the second argument,
        // right after settingList from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root ScrollView has no public field, so it is taken from slot 0 here and its tag
        // cleared before setRootTag stores this binding on root.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Only bit 0 stays set, so hasPendingBindings reports true until the first
        // executeBindings.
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
