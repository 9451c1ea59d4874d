package async.list.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import async.list.loader.DelegatingListControl

/**
 * A list row showing the items that [control] holds for [position]. Binder for the result of an async load
 * (DialogCallback.asyncLoad): the result is bound only if the row still shows that position; a row that left the
 * window is released.
 */
abstract class ListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    protected val TAG: String = javaClass.simpleName

    var position: Int = RecyclerView.NO_POSITION

    var control: DelegatingListControl? = null

    abstract fun bindList(list: List<Any?>?)

    abstract fun clearChannelLogo()

    abstract fun notifyItemChanged(change: ListItemChange?)

    fun canBind(position: Int): Boolean = this.position == position

    @Suppress("UNCHECKED_CAST")
    fun bind(data: Any?, position: Int) {
        bindList(data as? List<Any?>)
    }

    fun isReleased(): Boolean = !isAttachedToWindow
}
