package app.focus;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.item.EpgProgramItemLayout;

/**
 * Chooses the view that should take focus when the program guide scrolls to a horizontal window.
 */
public abstract class FocusFinder {
    /**
     * Depth-first with each parent before its children. A focusable group and its focusable
     * descendants are all collected, in tree order.
     */
    private static void collectFocusable(View view, ArrayList<View> result) {
        if (view.isFocusable()) {
            result.add(view);
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            for (int i = 0; i < group.getChildCount(); ++i) {
                collectFocusable(group.getChildAt(i), result);
            }
        }
    }

    /**
     * Picks the focusable whose global visible rect best fits the horizontal window. Returns null
     * when nothing in the tree is focusable.
     */
    public static View findFocusTarget(View parent, int windowLeft, int windowRight,
                                                    boolean retainCurrentProgram, long now) {
        ArrayList<View> focusables = new ArrayList<View>();
        collectFocusable(parent, focusables);

        // The first current program in tree order wins, whatever its position relative to the
        // window.
        if (retainCurrentProgram) {
            for (int i = 0; i < focusables.size(); ++i) {
                View view = focusables.get(i);
                if (view instanceof EpgProgramItemLayout) {
                    EpgProgramItemLayout programItem = (EpgProgramItemLayout)view;
                    if (isCurrentProgram2(programItem, now)) {
                        return programItem;
                    }
                }
            }
        }

        // Index of the best candidate found so far
        int bestFocusable = -1;

        // Views lying completely inside the window. The widest one wins.
        int smallestBubbleWidth = Integer.MIN_VALUE;

        // Views overlapping the window only partially. Biggest overlap wins. Only used while no view lies inside the window.
        int biggestCoverageWidth = Integer.MIN_VALUE;

        for (int i = 0; i < focusables.size(); ++i) {
            View view = focusables.get(i);
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);

            // If several views cover the whole window, the first one in tree order is taken.
            if (rect.left <= windowLeft && windowRight <= rect.right) {
                // complete cover.  Highest preferability. Stop and pick this focusable.
                bestFocusable = i;
                break;
            } else if (windowLeft <= rect.left && rect.right <= windowRight) {
                // View lies completely inside the window
                int viewWidth = rect.width();
                if (smallestBubbleWidth < viewWidth) {
                    // Widest such view.
                    smallestBubbleWidth = viewWidth;
                    bestFocusable = i;
                }
            } else {
                // View overlaps the window only partially.
                // Only considered while no view lies inside the window;
                // the biggest overlap wins.
                if (smallestBubbleWidth == Integer.MIN_VALUE) {
                    int fromStart = rect.right - windowLeft;
                    int fromEnd = windowRight - rect.left;
                    // Window 100..300: a view at 50..150 covers 150-100=50, and one at 250..400
                    // covers 300-250=50. A view wholly outside the window gets a negative width
                    // but can still win.
                    int widthCovered = windowLeft <= rect.left ? fromEnd : fromStart;
                    if (widthCovered > biggestCoverageWidth) {
                        biggestCoverageWidth = widthCovered;
                        bestFocusable = i;
                    }
                }
            }
        }
        if (bestFocusable != -1) {
            return focusables.get(bestFocusable);
        }

        return null;
    }

    public static boolean isCurrentProgram2(EpgProgramItemLayout item, long now) {
        return item.getData() != null &&
            item.getData().isCurrentProgram(now);
    }

    /**
     * The walk starts at the child's parent, so a view is not its own descendant. A null child
     * gives false.
     */
    public static boolean isDescendantOf(ViewGroup parent, View child) {
        if (child == null)
            return false;
        ViewParent p = child.getParent();
        while (p != null) {
            if (p == parent)
                return true;
            p = p.getParent();
        }
        return false;
    }
}
