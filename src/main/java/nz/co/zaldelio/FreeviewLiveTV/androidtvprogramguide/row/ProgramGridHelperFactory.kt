/*
 * Each invocation builds a fresh GridFocusHelper bound to the given program grid view.
 */
package nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.row

import focus.GridFocusHelper

internal class ProgramGridHelperFactory(val gridView: ProgramGridView) : () -> GridFocusHelper {
    override fun invoke(): GridFocusHelper {
        return GridFocusHelper(gridView)
    }
}
