package nz.co.galmedex.on_demand_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

/**
 * Abstract binding for layout_menu. LayoutMenuBindingImpl supplies the five views from its
 * bindings array.
 */
public abstract class LayoutMenuBinding extends ViewDataBinding {

    @NonNull
    public final TextView back;
    @NonNull
    public final RelativeLayout menuItems;
    @NonNull
    public final TextView search;
    @NonNull
    public final TextView settings;
    @NonNull
    public final TextView tvGuide;

    @Nullable
    public static LayoutMenuBinding bind(@NonNull View view) {
        // Only the overloads without a component call DataBindingUtil.getDefaultComponent(). The deprecated overloads go
        // straight to ViewDataBinding.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Nullable
    public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Takes the binding component as an Object instead of a DataBindingComponent.
     */
    @Deprecated
    @Nullable
    public static LayoutMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutMenuBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_menu);
    }

    /**
     * Takes the binding component as an Object instead of a DataBindingComponent.
     */
    @Deprecated
    @Nullable
    public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent, @Nullable Object bindingComponent) {
        // parent, attachToParent and the component are passed through unchanged.
        return (LayoutMenuBinding) ViewDataBinding.<LayoutMenuBinding>inflateInternal(inflater, R.layout.layout_menu, parent, attachToParent, bindingComponent);
    }

    @Nullable
    public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutMenuBinding) ViewDataBinding.<LayoutMenuBinding>inflateInternal(inflater, R.layout.layout_menu, null, false, bindingComponent);
    }

    /**
     * localFieldCount goes to ViewDataBinding unchanged; LayoutMenuBindingImpl passes 0. The view fields are
     * final and set only here.
     */
    protected LayoutMenuBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull int localFieldCount, @NonNull TextView back, @NonNull RelativeLayout menuItems, @NonNull TextView search, @NonNull TextView settings, @NonNull TextView tvGuide) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.menuItems = menuItems;
        this.search = search;
        this.settings = settings;
        this.tvGuide = tvGuide;
    }
}
