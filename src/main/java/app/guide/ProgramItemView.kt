package app.guide

import android.view.View
import android.widget.ImageView

/**
 * A view that shows one programme of type [T] in a guide row.
 */
interface ProgramItemView<T> {
    val data: T?

    fun getView(): View

    fun onFocusChanged(view: View, hasFocus: Boolean)

    fun onRecycled()

    fun bind(item: T)

    fun getContentImageView(): ImageView?
}
