/*
 * Declares the typed view fields of the loading popup and the static entry points that bind an
 * existing view or inflate a new one. Each overload without a component calls
 * DataBindingUtil.getDefaultComponent(), ignores what it returns and delegates to its deprecated
 * twin with null. The deprecated twin passes the popup_loading layout id to ViewDataBinding. The
 * concrete subclass fills the five final view fields through the protected constructor.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public abstract class PopupLoadingBinding extends ViewDataBinding {

    /**
     * Root of the loading layout, a ConstraintLayout; PopupLoadingBindingImpl passes mapping slot
     * 0 here.
     */
    @NonNull
    public final ConstraintLayout backgroundfrag;
    /**
     * A Button, unlike the TextView fields; the subclass casts slot 4 to it.
     */
    @NonNull
    public final Button cancelPrompt;
    @NonNull
    public final TextView description;
    @NonNull
    public final LinearLayout popup;
    @NonNull
    public final TextView popupTitle;

    @Nullable
    public static PopupLoadingBinding bind(@NonNull View view) {
        // DataBindingUtil.getDefaultComponent() is called only by the overloads without a component. The deprecated ones skip
        // it.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Nullable
    public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // attachToParent is forwarded unchanged. With a null parent, the result is returned
        // unattached.
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Takes the binding component as an Object instead of a DataBindingComponent.
     */
    @Deprecated
    @Nullable
    public static PopupLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must already hold the popup_loading layout, because that layout id is what the
        // binding is resolved against.
        return (PopupLoadingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.popup_loading);
    }

    /**
     * Takes the binding component as an Object instead of a DataBindingComponent.
     */
    @Deprecated
    @Nullable
    public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent, @Nullable Object bindingComponent) {
        return (PopupLoadingBinding) ViewDataBinding.<PopupLoadingBinding>inflateInternal(inflater, R.layout.popup_loading, parent, attachToParent, bindingComponent);
    }

    @Nullable
    public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null parent and attachToParent false, so the inflated popup is never
        // attached here.
        return inflate(inflater, null);
    }

    /**
     * Takes the binding component as an Object instead of a DataBindingComponent.
     */
    @Deprecated
    @Nullable
    public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, LayoutInflater ignores the root's layout parameters, so the caller sets
        // them when adding the view.
        return (PopupLoadingBinding) ViewDataBinding.<PopupLoadingBinding>inflateInternal(inflater, R.layout.popup_loading, null, false, bindingComponent);
    }

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the Impl passes 0. The view fields are final and set
     * only here.
     */
    protected PopupLoadingBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull int localFieldCount, @NonNull ConstraintLayout backgroundfrag, @NonNull Button cancelPrompt, @NonNull TextView description, @NonNull LinearLayout popup, @NonNull TextView popupTitle) {
        // The base constructor runs first, and the view fields are assigned only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.backgroundfrag = backgroundfrag;
        this.cancelPrompt = cancelPrompt;
        this.description = description;
        this.popup = popup;
        this.popupTitle = popupTitle;
    }
}
