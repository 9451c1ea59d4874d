/*
 * Declares the binding for settings_fragment_subtitle: the root LinearLayout settingList and the
 * TextViews subone and subtwo, held in final fields set once by the protected constructor. The
 * no-component inflate and bind overloads call DataBindingUtil.getDefaultComponent, drop its value
 * and delegate to the deprecated overloads with a null component, which pass
 * R.layout.settings_fragment_subtitle to the binding library.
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

public abstract class SettingsFragmentSubtitleBinding extends ViewDataBinding {

    public final LinearLayout settingList;
    public final TextView subone;
    public final TextView subtwo;
    /**
     * The Impl passes the root from slot 0 as settingList, and slots 1 and 2 as subone and subtwo.
     */
    protected SettingsFragmentSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout settingList
        , TextView subone
        , TextView subtwo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingList = settingList;
        this.subone = subone;
        this.subtwo = subtwo;
    }
    public static SettingsFragmentSubtitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static SettingsFragmentSubtitleBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static SettingsFragmentSubtitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root; a non-null root also
        // supplies the layout params.
        return ((SettingsFragmentSubtitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment_subtitle, root, attachToRoot, component));
    }
    @Deprecated
    public static SettingsFragmentSubtitleBinding inflate(LayoutInflater inflater, Object component) {
        return ((SettingsFragmentSubtitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment_subtitle, null, false, component));
    }
    // bind
    public static SettingsFragmentSubtitleBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static SettingsFragmentSubtitleBinding bind(View view, Object component) {
        // The cast fails if the library returns a binding of another type for this layout id.
        return (SettingsFragmentSubtitleBinding)bind(component, view, R.layout.settings_fragment_subtitle);
    }
}
