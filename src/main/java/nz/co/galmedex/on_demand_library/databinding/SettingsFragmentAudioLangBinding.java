package nz.co.galmedex.on_demand_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.f_2;
import androidx.databinding.n_2;

import nz.co.galmedex.on_demand_library.R;

/**
 * Holds the five views of R.layout.settings_fragment_audio_lang. Each field is final and is set
 * once in the constructor.
 */
public abstract class SettingsFragmentAudioLangBinding extends n_2 {
    public final LinearLayout settingList;
    
    public final TextView subfive;
    
    public final TextView subone;
    
    public final TextView subthree;
    
    public final TextView subtwo;
    
    /**
     * Arguments follow field-name order (settingList, subfive, subone, subthree, subtwo), not slot
     * order, so passing them by position is easy to get wrong.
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
        // Every non-deprecated entry calls f_2.d() first, then delegates with a null binding
        // component.
        f_2.d();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    public static SettingsFragmentAudioLangBinding inflate(LayoutInflater inflater) {
        f_2.d();
        return inflate(inflater, null);
    }
    
    @Deprecated
    public static SettingsFragmentAudioLangBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the returned object is not a
        // SettingsFragmentAudioLangBinding.
        return (SettingsFragmentAudioLangBinding)n_2.inflateInternal(inflater, R.layout.settings_fragment_audio_lang, root, attachToRoot, bindingComponent);
    }
    
    @Deprecated
    public static SettingsFragmentAudioLangBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // No parent is given and attachToRoot is false.
        return (SettingsFragmentAudioLangBinding)n_2.inflateInternal(inflater, R.layout.settings_fragment_audio_lang, null, false, bindingComponent);
    }
    
    public static SettingsFragmentAudioLangBinding bind(View view) {
        f_2.d();
        return bind(view, null);
    }
    
    @Deprecated
    public static SettingsFragmentAudioLangBinding bind(View view,
        Object bindingComponent) {
        return (SettingsFragmentAudioLangBinding)n_2.bind(bindingComponent, view, R.layout.settings_fragment_audio_lang);
    }
}
