/*
 * Abstract data-binding holder for R.layout.activity_settings_on_demand that exposes the on-demand
 * settings screen's views as public final fields, such as the parental toggle, rating selector,
 * timeout row, and help and software information entries. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The library then
 * builds the concrete subclass that finds the views and passes them to the protected constructor.
 * The three non-deprecated factories call DataBindingUtil.getDefaultComponent(), discard its
 * return value, and pass a null component to the deprecated overloads.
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

public abstract class ActivitySettingsOnDemandBinding extends ViewDataBinding {
  public final TextView advSettings;

  public final TextView androidNetwork;

  public final TextView backToOndemandSettingsFromActivitySettings;

  public final LinearLayout categoryList;

  public final LinearLayout helpQuestions;

  public final TextView howToGetHelp;

  public final LinearLayout linear1;

  public final TextView logindetails;

  public final FrameLayout menuFrame;

  public final RelativeLayout menuItemsSettings;

  public final LinearLayout parentalToggle;

  public final TextView ratingSelect;

  public final RelativeLayout settingsActivity;

  public final FrameLayout settingsFrame;

  public final TextView settingsHeading;

  public final TextView softwareInformation;

  public final TextView timecount;

  public final LinearLayout timeout;

  /**
   * Receives views the subclass has already located; the fields are final, so they stay fixed for
   * the life of the binding, and _localFieldCount goes straight to the ViewDataBinding
   * constructor.
   */
  protected ActivitySettingsOnDemandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView advSettings, TextView androidNetwork,
      TextView backToOndemandSettingsFromActivitySettings, LinearLayout categoryList,
      LinearLayout helpQuestions, TextView howToGetHelp, LinearLayout linear1,
      TextView logindetails, FrameLayout menuFrame, RelativeLayout menuItemsSettings,
      LinearLayout parentalToggle, TextView ratingSelect, RelativeLayout settingsActivity,
      FrameLayout settingsFrame, TextView settingsHeading, TextView softwareInformation,
      TextView timecount, LinearLayout timeout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advSettings = advSettings;
    this.androidNetwork = androidNetwork;
    this.backToOndemandSettingsFromActivitySettings = backToOndemandSettingsFromActivitySettings;
    this.categoryList = categoryList;
    this.helpQuestions = helpQuestions;
    this.howToGetHelp = howToGetHelp;
    this.linear1 = linear1;
    this.logindetails = logindetails;
    this.menuFrame = menuFrame;
    this.menuItemsSettings = menuItemsSettings;
    this.parentalToggle = parentalToggle;
    this.ratingSelect = ratingSelect;
    this.settingsActivity = settingsActivity;
    this.settingsFrame = settingsFrame;
    this.settingsHeading = settingsHeading;
    this.softwareInformation = softwareInformation;
    this.timecount = timecount;
    this.timeout = timeout;
  }

  /**
   * Calls DataBindingUtil.getDefaultComponent() before delegating with a null component.
   */
  public static ActivitySettingsOnDemandBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root gives the inflated view its layout params and, when attachToRoot is true, becomes its
    // parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This deprecated overload passes the component straight through and does not call DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static ActivitySettingsOnDemandBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivitySettingsOnDemandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_on_demand, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent: no layout params from a container and no attachment.
   */
  public static ActivitySettingsOnDemandBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivitySettingsOnDemandBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null root and false attachment, so the returned view is detached.
    return (ActivitySettingsOnDemandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_on_demand, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from activity_settings_on_demand instead of inflating it
   * again.
   */
  public static ActivitySettingsOnDemandBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySettingsOnDemandBinding bind(View view,
      Object component) {
    // The cast relies on the library returning the subclass registered for this layout id.
    return (ActivitySettingsOnDemandBinding)bind(component, view, R.layout.activity_settings_on_demand);
  }
}
