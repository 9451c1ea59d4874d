/*
 * Abstract data-binding holder for R.layout.activity_advance_settings that exposes each identified
 * view of the advanced settings screen as a public final field. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. The library then builds the concrete subclass, whose constructor passes the located views to
 * the protected constructor here. The non-deprecated factories call
 * DataBindingUtil.getDefaultComponent(), discard its result, and pass a null component to their
 * deprecated counterparts.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

/**
 * Fields are set once in the constructor and never reassigned, so a caller can keep them for as
 * long as it holds the binding.
 */
public abstract class ActivityAdvanceSettingsBinding extends ViewDataBinding {
  public final TextView admin;

  public final TextView audio;

  public final TextView backToOndemandSettingsFromAdvancedSettings;

  public final TextView buildDate;

  public final LinearLayout categoryList;

  public final LinearLayout linear1;

  public final TextView manufacture;

  public final FrameLayout menuFrame;

  public final RelativeLayout menuItemsSettings;

  public final TextView modelName;

  public final TextView osd;

  public final FrameLayout passwordFrame;

  public final TextView selectSignal;

  public final TextView selectSignalDesc;

  public final RelativeLayout settingsActivity;

  public final FrameLayout settingsFrame;

  public final TextView settingsHeading;

  public final TextView softwareVersion;

  public final FrameLayout subSettingsFrame;

  public final TextView systemInfo;

  public final LinearLayout systemInfoDesc;

  public final TextView video;

  /**
   * Takes views already found in the inflated hierarchy; _localFieldCount is the number of
   * observable local fields the base class tracks, and the concrete subclass passes zero for this
   * layout.
   */
  protected ActivityAdvanceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView admin, TextView audio, TextView backToOndemandSettingsFromAdvancedSettings,
      TextView buildDate, LinearLayout categoryList, LinearLayout linear1, TextView manufacture,
      FrameLayout menuFrame, RelativeLayout menuItemsSettings, TextView modelName, TextView osd,
      FrameLayout passwordFrame, TextView selectSignal, TextView selectSignalDesc,
      RelativeLayout settingsActivity, FrameLayout settingsFrame, TextView settingsHeading,
      TextView softwareVersion, FrameLayout subSettingsFrame, TextView systemInfo,
      LinearLayout systemInfoDesc, TextView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admin = admin;
    this.audio = audio;
    this.backToOndemandSettingsFromAdvancedSettings = backToOndemandSettingsFromAdvancedSettings;
    this.buildDate = buildDate;
    this.categoryList = categoryList;
    this.linear1 = linear1;
    this.manufacture = manufacture;
    this.menuFrame = menuFrame;
    this.menuItemsSettings = menuItemsSettings;
    this.modelName = modelName;
    this.osd = osd;
    this.passwordFrame = passwordFrame;
    this.selectSignal = selectSignal;
    this.selectSignalDesc = selectSignalDesc;
    this.settingsActivity = settingsActivity;
    this.settingsFrame = settingsFrame;
    this.settingsHeading = settingsHeading;
    this.softwareVersion = softwareVersion;
    this.subSettingsFrame = subSettingsFrame;
    this.systemInfo = systemInfo;
    this.systemInfoDesc = systemInfoDesc;
    this.video = video;
  }

  /**
   * Calls DataBindingUtil.getDefaultComponent() before delegating with a null component. The deprecated four-argument overload
   * skips that call.
   */
  public static ActivityAdvanceSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root gives the inflated view its layout params and, when attachToRoot is true, also receives
    // it as a child.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityAdvanceSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because the library maps this layout id to the concrete subclass of this
    // type.
    return (ActivityAdvanceSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_advance_settings, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root gets no layout params from a container and is
   * not attached anywhere.
   */
  public static ActivityAdvanceSettingsBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityAdvanceSettingsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityAdvanceSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_advance_settings, null, false, component);
  }

  /**
   * Binds to a hierarchy already inflated from activity_advance_settings instead of inflating a
   * new one.
   */
  public static ActivityAdvanceSettingsBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAdvanceSettingsBinding bind(View view, Object component) {
    // Delegates to the protected ViewDataBinding.bind with the layout id, so the library builds
    // the binding registered for this layout.
    return (ActivityAdvanceSettingsBinding)bind(component, view, R.layout.activity_advance_settings);
  }
}
