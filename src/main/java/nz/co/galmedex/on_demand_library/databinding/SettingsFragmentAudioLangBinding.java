/*
 * Gives typed access to the settings_fragment_audio_lang layout: a LinearLayout called settingList
 * and four TextViews, subone, subtwo, subthree and subfive. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and casts
 * the returned binding to this type. The protected constructor assigns the five final fields once,
 * from views a subclass has already mapped out of the inflated tree.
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

public abstract class SettingsFragmentAudioLangBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and final afterwards, so it keeps the view found when the
     * binding was created.
     */
    public final LinearLayout settingList;
    
    public final TextView subfive;
    
    public final TextView subone;
    
    public final TextView subthree;
    
    public final TextView subtwo;
    
    /**
     * Arguments after the local field count follow the field names' order, not the views' order.
     * The Impl in this document passes bindings[4] as subfive, the second of these arguments.
     */
    protected SettingsFragmentAudioLangBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout settingList, TextView subfive, TextView subone,
        TextView subthree, TextView subtwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingList = settingList;
        this.subfive = subfive;
        this.subone = subone;
        this.subthree = subthree;
        this.subtwo = subtwo;
    }
    
    public static SettingsFragmentAudioLangBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Every non-deprecated entry calls DataBindingUtil.getDefaultComponent() first, then delegates with a null binding
        // component.
        DataBindingUtil.getDefaultComponent();
        // root and attachToRoot are forwarded unchanged through the four-argument overload to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }
    
    public static SettingsFragmentAudioLangBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload taking an Object, which inflates with no parent
        // and attachToRoot false. The caller must attach the returned root itself.
        return inflate(inflater, null);
    }
    
    @Deprecated
    public static SettingsFragmentAudioLangBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes inflateInternal returns a binding of this type for this layout id.
        return (SettingsFragmentAudioLangBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment_audio_lang, root, attachToRoot, bindingComponent);
    }
    
    @Deprecated
    public static SettingsFragmentAudioLangBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        return (SettingsFragmentAudioLangBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_fragment_audio_lang, null, false, bindingComponent);
    }
    
    public static SettingsFragmentAudioLangBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // No inflation happens here; the view must already contain this layout.
        return bind(view, null);
    }
    
    @Deprecated
    public static SettingsFragmentAudioLangBinding bind(View view,
        Object bindingComponent) {
        // Finds the binding for this layout id on the given view through ViewDataBinding.bind and
        // casts it to this type.
        return (SettingsFragmentAudioLangBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.settings_fragment_audio_lang);
    }
}
