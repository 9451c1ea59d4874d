/*
 * Declares the binding for settings_fragment_system_info: the root LinearLayout settingList and
 * the TextViews one and two, stored in final fields by the protected constructor. The static
 * inflate overloads create the views from R.layout.settings_fragment_system_info, the bind
 * overloads build a binding over views already inflated from it, and each casts the binding
 * library's result to this type.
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

public abstract class SettingsFragmentSystemInfoBinding extends ViewDataBinding {

    /**
     * one and two are TextViews here, while in the osd and pvr bindings the fields with those
     * names are LinearLayouts.
     */
    public final TextView one;
    public final LinearLayout settingList;
    public final TextView two;
    /**
     * Arguments are in name order: one, settingList, two.
     */
    protected SettingsFragmentSystemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView one
        , LinearLayout settingList
        , TextView two
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.one = one;
        this.settingList = settingList;
        this.two = two;
    }
    public static SettingsFragmentSystemInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Discards the default component and passes null as the component.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static SettingsFragmentSystemInfoBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Uses no parent, so the caller must add the returned root to a view tree itself.
        return inflate(inflater, null);
    }
    @Deprecated
    public static SettingsFragmentSystemInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((SettingsFragmentSystemInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment_system_info, root, attachToRoot, component));
    }
    @Deprecated
    public static SettingsFragmentSystemInfoBinding inflate(LayoutInflater inflater, Object component) {
        return ((SettingsFragmentSystemInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment_system_info, null, false, component));
    }
    // bind
    public static SettingsFragmentSystemInfoBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static SettingsFragmentSystemInfoBinding bind(View view, Object component) {
        return (SettingsFragmentSystemInfoBinding)bind(component, view, R.layout.settings_fragment_system_info);
    }
}
