/*
 * Gives typed access to the settings_fragment_audio layout: three LinearLayouts (one, two and
 * settingList) and two TextViews (onevalue and twovalue). The static inflate and bind entries all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and cast
 * the result to this type. The protected constructor stores each view once; a subclass supplies
 * the views after finding them in the inflated tree.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public abstract class SettingsFragmentAudioBinding extends ViewDataBinding {
    /**
     * Final references set only in the constructor. They are not looked up again, so they stay the
     * views found at build time.
     */
    public final LinearLayout one;
    
    public final TextView onevalue;
    
    public final LinearLayout settingList;
    
    public final LinearLayout two;
    
    public final TextView twovalue;
    
    /**
     * Parameters follow the field names' order, not the views' order in the layout. The Impl in
     * this document passes the root, bindings[0], as settingList, the third argument.
     */
    protected SettingsFragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout one, TextView onevalue, LinearLayout settingList, LinearLayout two,
        TextView twovalue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.one = one;
        this.onevalue = onevalue;
        this.settingList = settingList;
        this.two = two;
        this.twovalue = twovalue;
    }
    
    public static SettingsFragmentAudioBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Every non-deprecated entry calls DataBindingUtil.getDefaultComponent() first, then delegates with a null binding
        // component.
        DataBindingUtil.getDefaultComponent();
        // root and attachToRoot pass through unchanged to the four-argument overload and on to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }
    
    public static SettingsFragmentAudioBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Picks the two-argument overload taking an Object. That overload uses no parent and
        // attachToRoot false, so the returned root is left unattached for the caller to add.
        return inflate(inflater, null);
    }
    
    @Deprecated
    public static SettingsFragmentAudioBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if inflateInternal returns a binding of this type for this layout
        // id.
        return (SettingsFragmentAudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment_audio, root, attachToRoot, bindingComponent);
    }
    
    @Deprecated
    public static SettingsFragmentAudioBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        return (SettingsFragmentAudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment_audio, null, false, bindingComponent);
    }
    
    public static SettingsFragmentAudioBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // The view must already contain this layout, because bind only wraps existing views.
        return bind(view, null);
    }
    
    @Deprecated
    public static SettingsFragmentAudioBinding bind(View view,
        Object bindingComponent) {
        // ViewDataBinding.bind finds the binding for this layout id on the given view; the result
        // is cast to this type.
        return (SettingsFragmentAudioBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.settings_fragment_audio);
    }
}
