/*
 * Extends Leanback's VerticalGridPresenter so that each grid view it sets up sizes its width to
 * its content.
 */
package nz.co.galmedex.on_demand_library.search

import android.view.ViewGroup

import androidx.leanback.widget.VerticalGridPresenter

class CustomVerticalGridPresenter : VerticalGridPresenter {
    constructor(focusZoomFactor: Int, useFocusDimmer: Boolean) : super(focusZoomFactor, useFocusDimmer)

    override fun initializeGridViewHolder(viewHolder: ViewHolder) {
        super.initializeGridViewHolder(viewHolder)

        // Let the grid wrap its content horizontally
        val view = viewHolder.gridView
        // The params are changed after super has set up the holder, then assigned back so the view
        // applies the new width.
        val layoutParams = view.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = layoutParams
    }
}
