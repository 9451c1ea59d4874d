/*
 * Defers the row view's updateVisibleItems until its next global layout pass has finished.
 */
package nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.row;

import android.view.ViewTreeObserver;

public final class ProgramRowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ProgramRowView rowView;

    ProgramRowLayoutListener(ProgramRowView rowView) {
        this.rowView = rowView;
    }

    @Override
    public void onGlobalLayout() {
        // Global layout fires after every pass, so removing the listener first makes this a
        // one-shot call.
        rowView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        rowView.updateVisibleItems();
    }

}
