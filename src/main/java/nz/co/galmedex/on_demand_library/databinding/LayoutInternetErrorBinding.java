/*
 * Binds the internet error layout to typed fields by looking up its two text views by id, either
 * on a view the caller already has or on one inflated from the layout. Both inflate overloads end
 * in bind. bind throws when a view is absent instead of returning a partial binding.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import nz.co.galmedex.on_demand_library.R;

/**
 * Binds layout_internet_error directly, without ViewDataBinding. Both text views are required.
 */
public final class LayoutInternetErrorBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView network;
    @NonNull
    public final TextView reload;

    @NonNull
    public static LayoutInternetErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInternetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added afterwards, so the returned root is
        // the layout's own view and not the parent. parent must be non-null when attachToParent is
        // true, or addView throws.
        View root = inflater.inflate(R.layout.layout_internet_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInternetErrorBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so after a break it names the view that was missing. For
        // example, if reload is absent, the exception message carries the resource name of
        // R.id.reload.
        int id;
        missingId: {
            id = R.id.network;
            TextView network = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (network == null) {
                break missingId;
            }

            id = R.id.reload;
            TextView reload = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reload == null) {
                break missingId;
            }

            // rootView must be the layout's top RelativeLayout, or this cast throws
            // ClassCastException.
            return new LayoutInternetErrorBinding((RelativeLayout) rootView, network, reload);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View getRoot_2() {
        // Returns the same object as getRoot, typed as a plain View.
        return getRoot();
    }

    private LayoutInternetErrorBinding(@NonNull RelativeLayout rootView, @NonNull TextView network,
                                       @NonNull TextView reload) {
        this.rootView = rootView;
        this.network = network;
        this.reload = reload;
    }
}
