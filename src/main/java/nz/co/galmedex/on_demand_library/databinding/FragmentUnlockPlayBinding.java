/*
 * Exposes the password EditText and a TextView of the fragment_unlock_play layout, and gives
 * static inflate and bind entry points built on ViewDataBinding. Each non-deprecated overload
 * calls DataBindingUtil.getDefaultComponent and then forwards to a deprecated overload with a null
 * component. The deprecated overloads pass R.layout.fragment_unlock_play to the library. The
 * concrete subclass supplies both views through the protected constructor.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public abstract class FragmentUnlockPlayBinding extends ViewDataBinding {

  @NonNull
  public final EditText editPass;

  @NonNull
  public final TextView textView;

  /**
   * The two view fields are final and are set only here; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentUnlockPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPass, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPass = editPass;
    this.textView = textView;
  }

  @NonNull
  public static FragmentUnlockPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes a null component after the DataBindingUtil call.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentUnlockPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_unlock_play into root, attaching only when attachToRoot is true; the cast
    // assumes the layout maps to a FragmentUnlockPlayBinding subclass.
    return ((FragmentUnlockPlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unlock_play, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentUnlockPlayBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentUnlockPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root detached and without container layout params.
    return ((FragmentUnlockPlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unlock_play, null, false, component));
  }

  public static FragmentUnlockPlayBinding bind(@NonNull View view) {
    // Same as bind(view, null), run after the DataBindingUtil call.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentUnlockPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view using the fragment_unlock_play id; a view from
    // another layout makes the cast fail.
    return (FragmentUnlockPlayBinding)bind(component, view, R.layout.fragment_unlock_play);
  }
}
