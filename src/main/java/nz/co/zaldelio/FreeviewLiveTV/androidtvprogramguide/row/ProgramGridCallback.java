/*
 * On every visibility change, visible or hidden alike, calls ProgramGridView.resetState with the
 * held grid view and null.
 */
package nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.row;

public final class ProgramGridCallback implements listeners.VisibilityListener {
    final ProgramGridView gridView;

    ProgramGridCallback(ProgramGridView programGridView) {
        this.gridView = programGridView;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        ProgramGridView.resetState(this.gridView, null);
    }
}
