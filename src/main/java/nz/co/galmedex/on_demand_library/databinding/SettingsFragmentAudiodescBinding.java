/*
 * Exposes the views of the settings_fragment_audiodesc layout as final fields: one LinearLayout
 * and two TextViews. The static inflate and bind methods all reach ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id, and cast the binding they return to this type. A
 * subclass calls the protected constructor with views it has already found in the inflated tree,
 * and each field is assigned there once.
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

public abstract class SettingsFragmentAudiodescBinding extends ViewDataBinding {
    /**
     * Final; it holds the view passed to the constructor for the binding's whole life.
     */
    public final LinearLayout settingList;
    
    public final TextView subone;
    
    public final TextView subtwo;
    
    protected SettingsFragmentAudiodescBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout settingList, TextView subone, TextView subtwo) {
        // The local field count goes to the base class as the number of observable fields to
        // track; this document's Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.settingList = settingList;
        this.subone = subone;
        this.subtwo = subtwo;
    }
    
    public static SettingsFragmentAudiodescBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Every non-deprecated entry calls DataBindingUtil.getDefaultComponent() first, then delegates with a null binding
        // component.
        DataBindingUtil.getDefaultComponent();
        // Hands root and attachToRoot, unchanged, to the four-argument overload and so to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }
    
    public static SettingsFragmentAudiodescBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Chooses the two-argument overload taking an Object, which uses no parent and
        // attachToRoot false, so the new root view is not attached anywhere.
        return inflate(inflater, null);
    }
    
    @Deprecated
    public static SettingsFragmentAudiodescBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only when inflateInternal returns a binding of this type for this layout
        // id.
        return (SettingsFragmentAudiodescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment_audiodesc, root, attachToRoot, bindingComponent);
    }
    
    @Deprecated
    public static SettingsFragmentAudiodescBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        return (SettingsFragmentAudiodescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment_audiodesc, null, false, bindingComponent);
    }
    
    public static SettingsFragmentAudiodescBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // bind wraps views that already exist, so the view must already contain this layout.
        return bind(view, null);
    }
    
    @Deprecated
    public static SettingsFragmentAudiodescBinding bind(View view,
        Object bindingComponent) {
        // Uses ViewDataBinding.bind to find this layout's binding on the view, then casts it to
        // this type.
        return (SettingsFragmentAudiodescBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.settings_fragment_audiodesc);
    }
}
