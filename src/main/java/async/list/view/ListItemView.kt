package async.list.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import async.list.loader.DelegatingListControl

/**
 * A list's row that shows the items its [control] holds for the row at [position]. It is the binder that an
 * async load (DialogCallback.asyncLoad) hands its result to: the result binds while the row still shows the
 * position it was asked for, and a row that left the window is released.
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
