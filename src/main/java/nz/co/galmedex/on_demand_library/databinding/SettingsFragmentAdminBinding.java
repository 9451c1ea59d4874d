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

/**
 * Abstract binding for settings_fragment_admin. settingList is the LinearLayout root and
 * changePassword the only other view.
 */
public abstract class SettingsFragmentAdminBinding extends ViewDataBinding {

    @NonNull
    public final TextView changePassword;
    @NonNull
    public final LinearLayout settingList;

    @Nullable
    public static SettingsFragmentAdminBinding bind(@NonNull View view) {
        // Only the overloads without a component call DataBindingUtil.getDefaultComponent(). The deprecated ones go straight to
        // ViewDataBinding.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Nullable
    public static SettingsFragmentAdminBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Takes the binding component as an Object instead of a DataBindingComponent.
     */
    @Deprecated
    @Nullable
    public static SettingsFragmentAdminBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SettingsFragmentAdminBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.settings_fragment_admin);
    }

    /**
     * Takes the binding component as an Object instead of a DataBindingComponent.
     */
    @Deprecated
    @Nullable
    public static SettingsFragmentAdminBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // parent, attachToParent and the component are passed through unchanged.
        return (SettingsFragmentAdminBinding) ViewDataBinding.<SettingsFragmentAdminBinding>inflateInternal(inflater, R.layout.settings_fragment_admin, parent, attachToParent, bindingComponent);
    }

    @Nullable
    public static SettingsFragmentAdminBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the deprecated Object overload, which uses a null parent and attachToParent
        // false.
        return inflate(inflater, null);
    }

    /**
     * Takes the binding component as an Object instead of a DataBindingComponent.
     */
    @Deprecated
    @Nullable
    public static SettingsFragmentAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SettingsFragmentAdminBinding) ViewDataBinding.<SettingsFragmentAdminBinding>inflateInternal(inflater, R.layout.settings_fragment_admin, null, false, bindingComponent);
    }

    /**
     * localFieldCount goes to ViewDataBinding unchanged; SettingsFragmentAdminBindingImpl passes 0. Both
     * fields are final and set only here.
     */
    protected SettingsFragmentAdminBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull int localFieldCount, @NonNull TextView changePassword, @NonNull LinearLayout settingList) {
        super(bindingComponent, root, localFieldCount);
        this.changePassword = changePassword;
        this.settingList = settingList;
    }
}
