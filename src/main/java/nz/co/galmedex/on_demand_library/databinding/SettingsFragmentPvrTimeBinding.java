/*
 * Declares the binding for settings_fragment_pvr_time: a LinearLayout settingList and eleven
 * TextViews named subone through subeleven, all final and set once by the protected constructor.
 * Callers get an instance either from the static inflate overloads, which inflate
 * R.layout.settings_fragment_pvr_time through the binding library, or from bind for a view already
 * inflated from it; each result is cast to this type.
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

public abstract class SettingsFragmentPvrTimeBinding extends ViewDataBinding {

    /**
     * Fields sort by name, not by the number in the name: subeight comes before subone.
     */
    public final LinearLayout settingList;
    public final TextView subeight;
    public final TextView subeleven;
    public final TextView subfive;
    public final TextView subfour;
    public final TextView subnine;
    public final TextView subone;
    public final TextView subseven;
    public final TextView subsix;
    public final TextView subten;
    public final TextView subthree;
    public final TextView subtwo;
    /**
     * Twelve views follow _localFieldCount in the same name order as the fields; passing them in
     * numeric order would put each view into the wrong field.
     */
    protected SettingsFragmentPvrTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout settingList
        , TextView subeight
        , TextView subeleven
        , TextView subfive
        , TextView subfour
        , TextView subnine
        , TextView subone
        , TextView subseven
        , TextView subsix
        , TextView subten
        , TextView subthree
        , TextView subtwo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingList = settingList;
        this.subeight = subeight;
        this.subeleven = subeleven;
        this.subfive = subfive;
        this.subfour = subfour;
        this.subnine = subnine;
        this.subone = subone;
        this.subseven = subseven;
        this.subsix = subsix;
        this.subten = subten;
        this.subthree = subthree;
        this.subtwo = subtwo;
    }
    public static SettingsFragmentPvrTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The null argument picks the deprecated overload with an explicit component.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static SettingsFragmentPvrTimeBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static SettingsFragmentPvrTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((SettingsFragmentPvrTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment_pvr_time, root, attachToRoot, component));
    }
    @Deprecated
    public static SettingsFragmentPvrTimeBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and attachToRoot false, so the returned root stands alone until the caller
        // adds it.
        return ((SettingsFragmentPvrTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment_pvr_time, null, false, component));
    }
    // bind
    public static SettingsFragmentPvrTimeBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static SettingsFragmentPvrTimeBinding bind(View view, Object component) {
        // The library's mapper binds view under this layout id.
        return (SettingsFragmentPvrTimeBinding)bind(component, view, R.layout.settings_fragment_pvr_time);
    }
}
