/*
 * Gives the live player fragment layout a binding type with no view fields, only the static ways
 * to obtain one. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_liveplayer. Each bind overload ends in ViewDataBinding.bind with that id.
 * Overloads without a component call DataBindingUtil.getDefaultComponent, discard its result and
 * pass null.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public abstract class FragmentLiveplayerBinding extends ViewDataBinding {

  /**
   * Takes no views, since this type exposes none; the field count goes straight to
   * ViewDataBinding.
   */
  protected FragmentLiveplayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLiveplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the player layout is added to root; with false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<FragmentLiveplayerBinding>inflateInternal(inflater, R.layout.fragment_liveplayer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveplayerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveplayerBinding>inflateInternal(inflater, R.layout.fragment_liveplayer, null, false, component);
  }

  public static FragmentLiveplayerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated fragment_liveplayer view with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentLiveplayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveplayerBinding)bind(component, view, R.layout.fragment_liveplayer);
  }
}
