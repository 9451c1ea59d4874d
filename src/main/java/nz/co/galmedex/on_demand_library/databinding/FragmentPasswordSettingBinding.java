/*
 * Holds typed, non-null references to the password setting fragment's three EditText inputs, its
 * PasswordKeyPad and the reset text. It also provides the static inflate and bind entry points for
 * R.layout.fragment_password_setting. Overloads without a component argument call
 * DataBindingUtil.getDefaultComponent, ignore its result and delegate with null.
 * FragmentPasswordSettingBindingImpl finds the views and passes them to the protected constructor.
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

import nz.co.galmedex.on_demand_library.settings.PasswordKeyPad;
import nz.co.galmedex.on_demand_library.R;

public abstract class FragmentPasswordSettingBinding extends ViewDataBinding {

  @NonNull
  public final EditText linearLayout2;

  @NonNull
  public final EditText linearLayout3;

  @NonNull
  public final EditText oldedit;

  /**
   * A view class from this program's settings package; the layout must declare it with that class
   * for the subclass's cast to succeed.
   */
  @NonNull
  public final PasswordKeyPad passwordKeyPad;

  @NonNull
  public final TextView reset;

  /**
   * Parameters run in field order: linearLayout2, linearLayout3, oldedit, passwordKeyPad, reset.
   */
  protected FragmentPasswordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText linearLayout2, EditText linearLayout3, EditText oldedit, PasswordKeyPad passwordKeyPad, TextView reset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.oldedit = oldedit;
    this.passwordKeyPad = passwordKeyPad;
    this.reset = reset;
  }

  @NonNull
  public static FragmentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<FragmentPasswordSettingBinding>inflateInternal(inflater, R.layout.fragment_password_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordSettingBinding>inflateInternal(inflater, R.layout.fragment_password_setting, null, false, component);
  }

  public static FragmentPasswordSettingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPasswordSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general type.
    return (FragmentPasswordSettingBinding)bind(component, view, R.layout.fragment_password_setting);
  }
}
