/*
 * Holds final references to eight views of the fragment_reset layout and gives static inflate and
 * bind entry points that go through ViewDataBinding. Each non-deprecated overload calls
 * DataBindingUtil.getDefaultComponent and then hands off to a deprecated overload with a null
 * component. Only the deprecated overloads pass the layout id to the library. The concrete
 * subclass supplies the view instances through the protected constructor, and callers see only
 * this abstract type.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public abstract class FragmentResetBinding extends ViewDataBinding {

  /**
   * Root view of the layout; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout backgroundfrag;

  @NonNull
  public final TextView closeDialog;

  @NonNull
  public final TextView continueReset;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView messageDescription;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView title;

  /**
   * Each view field is final and is assigned only here, so its reference is fixed for the
   * binding's lifetime; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundfrag, TextView closeDialog, TextView continueReset, TextView line,
      TextView messageDescription, ConstraintLayout relativeLayout, TextView textView4,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundfrag = backgroundfrag;
    this.closeDialog = closeDialog;
    this.continueReset = continueReset;
    this.line = line;
    this.messageDescription = messageDescription;
    this.relativeLayout = relativeLayout;
    this.textView4 = textView4;
    this.title = title;
  }

  @NonNull
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // This overload passes a null component after the DataBindingUtil call.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_reset, attaches it to root only when attachToRoot
    // is true, and returns the binding for the inflated tree; the cast holds only if that layout
    // maps to a FragmentResetBinding subclass.
    return ((FragmentResetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no parent and gets no layout params from
    // a container.
    return ((FragmentResetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset, null, false, component));
  }

  public static FragmentResetBinding bind(@NonNull View view) {
    // Same as bind(view, null), run after the DataBindingUtil call.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentResetBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view using the fragment_reset layout id; the
    // cast fails if the view came from another layout.
    return (FragmentResetBinding)bind(component, view, R.layout.fragment_reset);
  }
}
