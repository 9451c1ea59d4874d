/*
 * A cell in a program guide row that shows one program's title. bind stores the program, marks the
 * cell selected unless the program has expired, shows the title or a placeholder, measures the
 * title's natural width, and sizes the cell from the program's duration. alignToParent pads the
 * title by the part of the cell lying past the parent's edge. applyTextPadding limits that padding
 * so the measured title still fits. While the padding changes in left-to-right rows, requestLayout
 * only marks this view for relayout instead of asking the whole tree.
 */
package nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import app.analytics.AppLogger

import app.guide.ProgramItemView

import nz.co.zaldelio.FreeviewLiveTV.MainPlayerActivity
import nz.co.zaldelio.FreeviewLiveTV.R
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.EpgProgram

import app.focus.TimeScale

/**
 * The program item view inside a EPG row.
 *
 *
 * Item contains program name.
 *
 *
 * The program duration is used to calculate the view width.
 */
class EpgProgramItemLayout : RelativeLayout, ProgramItemView<EpgProgram> {
    private val tag: String = EpgProgramItemLayout::class.java.simpleName
    private lateinit var mTvEpgName: TextView

    /**
     * Gets the bound data object.
     */
    override var data: EpgProgram? = null
        private set

    /**
     * Horizontal padding applied to the program name.
     */
    private val itemPaddingPx: Int = resources.getDimensionPixelOffset(R.dimen.epg_program_item_padding)

    /**
     * Title width without its padding, measured in bind; applyTextPadding keeps padding from
     * squeezing the cell below this width plus padding.
     */
    private var availableTextWidth: Int = 0

    /**
     * When true, layout calls are suppressed.
     */
    private var suppressLayout: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun getView(): EpgProgramItemLayout {
        return this
    }

    /**
     * Duration times pixels per millisecond, minus the margin, truncated. For example, 1,800,000
     * ms at 0.001 px/ms gives 1800 px before the margin. Returns 0 when start is not positive or
     * end is not after start.
     */
    private fun calculateProgramWidth(program: EpgProgram): Int {
        return if (program.entryStartUtcMillis > 0 && program.entryEndUtcMillis > program.entryStartUtcMillis) {
            (((program.entryEndUtcMillis - program.entryStartUtcMillis)
                    * TimeScale.pixelsPerMilli()) - resources.getDimensionPixelSize(R.dimen.epg_program_margin)).toInt()
        } else 0
    }

    /**
     * Apply safe padding to the content based on left and right visibility (in px).
     */
    private fun applyTextPadding(leftPadPx: Int, rightPadPx: Int) {
        val programWidth = data?.let { calculateProgramWidth(it) } ?: 0
        val lPad = max(0, leftPadPx)
        val rPad = max(0, rightPadPx)
        // Space the title needs, with padding on both sides, capped at the cell width.
        val reqTextSpace = min(programWidth,
            (availableTextWidth + (itemPaddingPx * 2)) // include padding in measure
        )
        // Some sanity checks
        val leftPad = if (lPad > 0 && (programWidth - lPad) < reqTextSpace) {
            max(0, programWidth - reqTextSpace)
        } else {
            lPad
        }
        val rightPad = if (rPad > 0 && (programWidth - rPad) < reqTextSpace) {
            max(0, programWidth - reqTextSpace)
        } else {
            rPad
        }
        // Reads the parent's direction, while alignToParent reads this view's own direction.
        val layoutDirection = this.parent.layoutDirection
        if (layoutDirection == View.LAYOUT_DIRECTION_LTR)  {
            // Padding the title requests a layout that reaches this view; the flag turns that
            // request into forceLayout for the duration of the call.
            suppressLayout = true
            mTvEpgName.setPaddingRelative(leftPad + itemPaddingPx, 0, rightPad + itemPaddingPx, 0)
            suppressLayout = false
        } else if (leftPad + itemPaddingPx != paddingEnd || rightPad + itemPaddingPx != paddingStart) {
            mTvEpgName.setPaddingRelative(rightPad + itemPaddingPx, 0, leftPad + itemPaddingPx, 0)
        }
    }

    /**
     * The focused background is set whether focus is gained or lost.
     */
    override fun onFocusChanged(view: View, hasFocus: Boolean) {
        setBackgroundResource(R.drawable.program_guide_table_item_background_focused)
    }

    override fun onRecycled() {
    }

    override fun bind(program: EpgProgram) {
        AppLogger.logDebug(tag,"bind program : $program")
        this.data = program
        // Update the selected state to ensure proper background is set immediately
        refreshSelectedState()
        mTvEpgName.text = if (program.isNotEmpty && !program.displayTitle.isNullOrEmpty()) program.displayTitle else resources.getString(R.string.empty_program_title)
        // Unspecified specs let the title take its natural width, with no limit from the cell.
        mTvEpgName.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        availableTextWidth = mTvEpgName.measuredWidth - (mTvEpgName.paddingLeft + mTvEpgName.paddingRight)
        // Layout params must already be set on this view before bind is called.
        val params = this.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // Uses the same formula as calculateProgramWidth; times that are not valid make the cell
        // fill its parent.
        params.width = if (program.entryStartUtcMillis > 0 && program.entryEndUtcMillis > program.entryStartUtcMillis) {
            val startPositionIntoCurDay = program.entryStartUtcMillis
            val endPositionIntoCurDay = program.entryEndUtcMillis
            (((endPositionIntoCurDay - startPositionIntoCurDay)
                    * TimeScale.pixelsPerMilli()) - resources.getDimensionPixelSize(R.dimen.epg_program_margin)).toInt()
        } else ViewGroup.LayoutParams.MATCH_PARENT
        this.layoutParams = params
    }

    /**
     * Refresh selected state for the current program.
     */
    fun refreshSelectedState() {
        val currentData = data ?: return
        setSelected(!currentData.isExpiredProgram())
    }

    override fun getContentImageView(): ImageView? {
        // Not applicable
        return null
    }

    fun focusCurrentProgram() {
        val currentData = this.data ?: return
        // The program's channel id is matched against the hash of the mini guide's channel's serviceId.
        if (currentData.getChannelUniqueId() == MainPlayerActivity.channelList.get(MainPlayerActivity.miniGuideChannelIndex).serviceId.hashCode().toLong()) {
            if (currentData.isCurrentProgram()){
                requestFocus()
            }
        }
    }

    fun alignToParent() {
        val pl = this.parent as View
        if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            // A negative left means the cell starts before the parent's left edge, so the title is
            // pushed right by that overhang.
            val currentDayPadding = if (left < 0) abs(left) else 0
            applyTextPadding(currentDayPadding, 0)
        } else {
            val currentDayPadding = pl.left - left
            applyTextPadding(currentDayPadding, 0)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mTvEpgName = findViewById(R.id.tv_epg_name)
    }

    override fun requestLayout() {
        // Set only by applyTextPadding while it pads the title in left-to-right rows.
        if (suppressLayout) {
            forceLayout()
        } else {
            super.requestLayout()
        }
    }
}
