/*
 * Declares typed, non-null references to the views of the show details layout, plus the static
 * entry points that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_show_details. Both bind overloads end in ViewDataBinding.bind with that
 * same layout id. ActivityShowDetailsBindingImpl finds the views and supplies them to the
 * protected constructor.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public abstract class ActivityShowDetailsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout backgroundImage;

  @NonNull
  public final TextView searchShow;

  @NonNull
  public final TextView showBack;

  @NonNull
  public final ImageView showChannelLogo;

  @NonNull
  public final ImageView showImage;

  @NonNull
  public final TextView showNextAiring;

  @NonNull
  public final RelativeLayout showPageRoot;

  @NonNull
  public final TextView showRating;

  @NonNull
  public final TextView showSynopsis;

  @NonNull
  public final TextView showTitle;

  /**
   * Stores the views the subclass has already found; _localFieldCount goes unchanged to
   * ViewDataBinding, and ActivityShowDetailsBindingImpl passes 0.
   */
  protected ActivityShowDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout backgroundImage, TextView searchShow, TextView showBack, ImageView showChannelLogo, ImageView showImage, TextView showNextAiring, RelativeLayout showPageRoot, TextView showRating, TextView showSynopsis, TextView showTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.searchShow = searchShow;
    this.showBack = showBack;
    this.showChannelLogo = showChannelLogo;
    this.showImage = showImage;
    this.showNextAiring = showNextAiring;
    this.showPageRoot = showPageRoot;
    this.showRating = showRating;
    this.showSynopsis = showSynopsis;
    this.showTitle = showTitle;
  }

  @NonNull
  public static ActivityShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls getDefaultComponent and discards its result, then delegates with a null component, so
    // this overload gives the same binding as the four-argument one called with null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot true the new tree
    // is added to root, otherwise root only shapes the layout parameters.
    return ViewDataBinding.<ActivityShowDetailsBinding>inflateInternal(inflater, R.layout.activity_show_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the result is not attached to any view group.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowDetailsBinding>inflateInternal(inflater, R.layout.activity_show_details, null, false, component);
  }

  public static ActivityShowDetailsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from activity_show_details, delegating with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityShowDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding, so the result is cast to this type.
    return (ActivityShowDetailsBinding)bind(component, view, R.layout.activity_show_details);
  }
}
