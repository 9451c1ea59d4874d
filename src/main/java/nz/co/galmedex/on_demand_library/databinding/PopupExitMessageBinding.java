/*
 * Declares the typed view fields of the exit message popup and the static entry points that bind
 * an existing view or inflate a new one. Each overload without a component calls
 * DataBindingUtil.getDefaultComponent(), discards the result and delegates to its deprecated twin
 * with null. The deprecated twin passes the popup_exit_message layout id to ViewDataBinding. The
 * concrete subclass fills the five final view fields through the protected constructor.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public abstract class PopupExitMessageBinding extends ViewDataBinding {

    /**
     * Root of the popup layout; PopupExitMessageBindingImpl passes mapping slot 0 here.
     */
    @NonNull
    public final RelativeLayout backgroundfrag;
    @NonNull
    public final TextView noButton;
    /**
     * Slot 1 in the subclass's mapping. It is distinct from the root backgroundfrag.
     */
    @NonNull
    public final LinearLayout popup;
    @NonNull
    public final TextView popupMessage;
    @NonNull
    public final TextView yesButton;

    @Nullable
    public static PopupExitMessageBinding bind(@NonNull View view) {
        // DataBindingUtil.getDefaultComponent() is called only by the overloads without a component. The deprecated ones skip
        // it.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Nullable
    public static PopupExitMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // attachToParent is forwarded unchanged. With a null parent, the result comes back
        // unattached.
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Takes the binding component as an Object instead of a DataBindingComponent.
     */
    @Deprecated
    @Nullable
    public static PopupExitMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must already hold the popup_exit_message layout, because that layout id is what the
        // binding is resolved against.
        return (PopupExitMessageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.popup_exit_message);
    }

    /**
     * Takes the binding component as an Object instead of a DataBindingComponent.
     */
    @Deprecated
    @Nullable
    public static PopupExitMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent, @Nullable Object bindingComponent) {
        return (PopupExitMessageBinding) ViewDataBinding.<PopupExitMessageBinding>inflateInternal(inflater, R.layout.popup_exit_message, parent, attachToParent, bindingComponent);
    }

    @Nullable
    public static PopupExitMessageBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static PopupExitMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, LayoutInflater ignores the root's layout parameters, so the caller sets
        // them when adding the view.
        return (PopupExitMessageBinding) ViewDataBinding.<PopupExitMessageBinding>inflateInternal(inflater, R.layout.popup_exit_message, null, false, bindingComponent);
    }

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the Impl passes 0. The view fields are final and set
     * only here.
     */
    protected PopupExitMessageBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull int localFieldCount, @NonNull RelativeLayout backgroundfrag, @NonNull TextView noButton, @NonNull LinearLayout popup, @NonNull TextView popupMessage, @NonNull TextView yesButton) {
        // The base constructor runs first, and the view fields are assigned only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.backgroundfrag = backgroundfrag;
        this.noButton = noButton;
        this.popup = popup;
        this.popupMessage = popupMessage;
        this.yesButton = yesButton;
    }
}
