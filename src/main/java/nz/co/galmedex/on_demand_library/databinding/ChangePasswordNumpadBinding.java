/*
 * Exposes the twelve buttons of the change-password numpad layout as typed, non-null fields: ten
 * digits plus clear and delete. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with R.layout.change_password_numpad. The bind overloads reach ViewDataBinding.bind with that
 * layout id. The shorter overloads call DataBindingUtil.getDefaultComponent and then pass a null
 * component. ChangePasswordNumpadBindingImpl supplies the buttons to the protected constructor.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public abstract class ChangePasswordNumpadBinding extends ViewDataBinding {

  @NonNull
  public final Button button0;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final Button buttonClear;

  @NonNull
  public final Button buttonDelete;

  /**
   * Parameters run button0 through button9, then clear, then delete; the subclass must pass its
   * slots in this order, not in its slot numbering.
   */
  protected ChangePasswordNumpadBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button0, Button button1, Button button2, Button button3, Button button4, Button button5, Button button6, Button button7, Button button8, Button button9, Button buttonClear, Button buttonDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonClear = buttonClear;
    this.buttonDelete = buttonDelete;
  }

  @NonNull
  public static ChangePasswordNumpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Same result as the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChangePasswordNumpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the numpad is added to root; with false, root only shapes its layout
    // parameters.
    return ViewDataBinding.<ChangePasswordNumpadBinding>inflateInternal(inflater, R.layout.change_password_numpad, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordNumpadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the numpad is returned detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ChangePasswordNumpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordNumpadBinding>inflateInternal(inflater, R.layout.change_password_numpad, null, false, component);
  }

  public static ChangePasswordNumpadBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a numpad view that is already in a hierarchy, using the change_password_numpad layout
    // id and a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ChangePasswordNumpadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns ViewDataBinding.
    return (ChangePasswordNumpadBinding)bind(component, view, R.layout.change_password_numpad);
  }
}
