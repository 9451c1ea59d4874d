/*
 * Binds the settings_fragment_tuner_config layout to a typed object that exposes a TextView and
 * the LinearLayout settingList as public final fields. The static inflate overloads build the view
 * hierarchy from that layout resource, and bind wraps a hierarchy that was already inflated from
 * it. Each non-deprecated overload supplies DataBindingUtil.getDefaultComponent() and forwards to
 * its deprecated twin, so the deprecated methods are the ones that call ViewDataBinding. Instances
 * come from the SettingsFragmentTunerConfigBindingImpl subclass, which passes the mapped views
 * into the protected constructor.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public abstract class SettingsFragmentTunerConfigBinding extends ViewDataBinding {
  @NonNull
  public final TextView one;

  @NonNull
  public final LinearLayout settingList;

  /**
   * Only subclasses call this. _localFieldCount is the number of observed fields the subclass
   * tracks and goes straight to ViewDataBinding, while the two views are the ones found in the
   * inflated layout.
   */
  protected SettingsFragmentTunerConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView one, LinearLayout settingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.one = one;
    this.settingList = settingList;
  }

  @NonNull
  public static SettingsFragmentTunerConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static SettingsFragmentTunerConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view and does
    // not become its parent.
    return ViewDataBinding.<SettingsFragmentTunerConfigBinding>inflateInternal(inflater, R.layout.settings_fragment_tuner_config, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentTunerConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static SettingsFragmentTunerConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned view has no parent
    // layout parameters and the caller has to add it to a container.
    return ViewDataBinding.<SettingsFragmentTunerConfigBinding>inflateInternal(inflater, R.layout.settings_fragment_tuner_config, null, false, component);
  }

  public static SettingsFragmentTunerConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static SettingsFragmentTunerConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for an existing view by way of this layout's resource id, then casts the
    // result to this type.
    return (SettingsFragmentTunerConfigBinding)bind(component, view, R.layout.settings_fragment_tuner_config);
  }
}
