/*
 * Binds the time_line_item layout. Its root is itself the TextView that shows a timeline time, so
 * bind needs no child lookups and cannot miss a view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.zaldelio.FreeviewLiveTV.R;

/**
 * View binding of time_line_item (a label of the guide's timeline), in the form of the generated ones.
 */
public final class TimeLineItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView timeText;

    private TimeLineItemBinding(@NonNull TextView rootView, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The layout is inflated detached so that root is the item view itself; it is added to the
        // parent only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.time_line_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeLineItemBinding bind(@NonNull View rootView) {
        // The NonNull annotation does not stop Java callers from passing null, hence the explicit
        // check.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // rootView and timeText are the same view, and the cast throws ClassCastException if the
        // layout root is not a TextView.
        TextView timeText = (TextView) rootView;
        return new TimeLineItemBinding((TextView) rootView, timeText);
    }
}
