package nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.row

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Range
import android.view.View
import androidx.leanback.widget.VerticalGridView
import app.guide.ProgramItemView
import focus.ProgramFocus
import listeners.VisibilityListener
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.EpgProgram
import timeline.TimeScrollCallback

/**
 * The guide's grid, one row per channel. It keeps the last focused programme, so that a row entered from above
 * or below focuses the programme under it ([focusRange], on screen), or its running one if the last one was
 * running ([getFocusHint]); this is cleared when the grid is shown or hidden. The focus callback is asked first
 * for the next focus from inside the grid; the focus listener is called when a programme gains or loses focus.
 */
class ProgramGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : VerticalGridView(context, attrs, defStyle) {

    internal var focusListener: ProgramFocus.Listener? = null
        private set
    private var focusCallback: TimeScrollCallback? = null
    private val focusHelper by lazy(ProgramGridHelperFactory(this))
    private val visibilityListener: VisibilityListener = ProgramGridCallback(this)

    var focusRange: Range<Int> = Range(0, 0)
        private set
    private var focusHint = true

    fun getFocusHint(): Boolean = focusHint

    fun setFocusListener(listener: ProgramFocus.Listener?) {
        focusListener = listener
    }

    fun setFocusCallback(callback: TimeScrollCallback?) {
        focusCallback = callback
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalFocusChangeListener(focusHelper)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalFocusChangeListener(focusHelper)
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView === this) {
            visibilityListener.onVisibilityChanged(visibility == VISIBLE)
        }
    }

    override fun focusSearch(focused: View?, direction: Int): View? =
        focusCallback?.focusSearch(focused, direction) ?: super.focusSearch(focused, direction)

    companion object {
        /** Sets where focus is in [gridView] to [focused], or to nowhere (null). */
        @JvmStatic
        fun resetState(gridView: ProgramGridView, focused: View?) {
            if (focused == null) {
                gridView.focusRange = Range(0, 0)
                gridView.focusHint = true
                return
            }
            val rect = Rect()
            focused.getGlobalVisibleRect(rect)
            gridView.focusRange = Range(rect.left, maxOf(rect.left, rect.right))
            gridView.focusHint = ((focused as? ProgramItemView<*>)?.data as? EpgProgram)?.isCurrentProgram() == true
        }
    }
}
