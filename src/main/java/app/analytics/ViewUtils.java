/*
 * Static helpers for views inside a RecyclerView. One converts dp to pixels; the others climb the
 * parent chain until they find a RecyclerView or a child that it lays out.
 */
package app.analytics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewUtils {
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 5 dp at density 1.5
        // gives 7.5 + 0.5 = 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    // walks up the parents until a view laid out by a RecyclerView is found
    public static RecyclerView.LayoutParams getRecyclerLayoutParams(View view) {
        if (view == null) {
            return null;
        }
        if (view.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            return (RecyclerView.LayoutParams) view.getLayoutParams();
        }
        // Returns null once the walk reaches a parent that is not a ViewGroup, such as the view
        // root.
        return getRecyclerLayoutParams(view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null);
    }

    public static RecyclerView findParentRecyclerView(View view) {
        if (view == null) {
            return null;
        }
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        return findParentRecyclerView(view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null);
    }

    /**
     * Returns the layout position of the view itself or of its nearest ancestor laid out by a
     * RecyclerView. It returns -1 for null or when no such view is found.
     */
    public static int getViewPosition(View view) {
        if (view == null) {
            return -1;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            return ((RecyclerView.LayoutParams) layoutParams).getViewLayoutPosition();
        }
        if (view.getParent() instanceof View) {
            return getViewPosition((View) view.getParent());
        }
        return -1;
    }
}
