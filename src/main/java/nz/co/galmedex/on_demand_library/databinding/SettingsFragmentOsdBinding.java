/*
 * Declares the binding for settings_fragment_osd: final references to the root LinearLayout
 * settingList, the LinearLayout one and the TextView onevalue, set once by the protected
 * constructor. Every static factory ends in the binding library with
 * R.layout.settings_fragment_osd and casts the result, so a layout whose binding has another class
 * fails at the cast.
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

public abstract class SettingsFragmentOsdBinding extends ViewDataBinding {

    public final LinearLayout one;
    public final TextView onevalue;
    public final LinearLayout settingList;
    /**
     * _localFieldCount is the number of observed fields the library tracks; the Impl passes 0.
     */
    protected SettingsFragmentOsdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout one
        , TextView onevalue
        , LinearLayout settingList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.one = one;
        this.onevalue = onevalue;
        this.settingList = settingList;
    }
    public static SettingsFragmentOsdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component it returns is unused; the component handed on is null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static SettingsFragmentOsdBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A null parent leaves the inflated root unattached and without parent layout params.
        return inflate(inflater, null);
    }
    @Deprecated
    public static SettingsFragmentOsdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((SettingsFragmentOsdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment_osd, root, attachToRoot, component));
    }
    @Deprecated
    public static SettingsFragmentOsdBinding inflate(LayoutInflater inflater, Object component) {
        return ((SettingsFragmentOsdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment_osd, null, false, component));
    }
    // bind
    public static SettingsFragmentOsdBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Used on a view already inflated from this layout, building a binding over it instead of
        // inflating anew.
        return bind(view, null);
    }
    @Deprecated
    public static SettingsFragmentOsdBinding bind(View view, Object component) {
        return (SettingsFragmentOsdBinding)bind(component, view, R.layout.settings_fragment_osd);
    }
}
