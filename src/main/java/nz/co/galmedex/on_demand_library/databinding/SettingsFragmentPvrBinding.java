/*
 * Declares the binding for settings_fragment_pvr: final references to the root LinearLayout
 * settingList and two row pairs, LinearLayout one with TextView onevalue and LinearLayout two with
 * TextView twovalue. The static inflate and bind overloads all hand R.layout.settings_fragment_pvr
 * to the binding library and cast what comes back to this type.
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

public abstract class SettingsFragmentPvrBinding extends ViewDataBinding {

    public final LinearLayout one;
    public final TextView onevalue;
    public final LinearLayout settingList;
    public final LinearLayout two;
    public final TextView twovalue;
    /**
     * Parameters, like the fields, run in name order; subclasses must pass views in that order,
     * not by their mapping slots.
     */
    protected SettingsFragmentPvrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout one
        , TextView onevalue
        , LinearLayout settingList
        , LinearLayout two
        , TextView twovalue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.one = one;
        this.onevalue = onevalue;
        this.settingList = settingList;
        this.two = two;
        this.twovalue = twovalue;
    }
    public static SettingsFragmentPvrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static SettingsFragmentPvrBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // inflate(inflater, null) resolves to the deprecated overload taking an Object component,
        // with no parent and attachToRoot false.
        return inflate(inflater, null);
    }
    @Deprecated
    public static SettingsFragmentPvrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((SettingsFragmentPvrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment_pvr, root, attachToRoot, component));
    }
    @Deprecated
    public static SettingsFragmentPvrBinding inflate(LayoutInflater inflater, Object component) {
        return ((SettingsFragmentPvrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment_pvr, null, false, component));
    }
    // bind
    public static SettingsFragmentPvrBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static SettingsFragmentPvrBinding bind(View view, Object component) {
        // The library builds the binding for view against this layout id.
        return (SettingsFragmentPvrBinding)bind(component, view, R.layout.settings_fragment_pvr);
    }
}
