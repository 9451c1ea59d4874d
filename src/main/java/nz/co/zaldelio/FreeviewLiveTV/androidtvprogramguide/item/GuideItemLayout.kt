/*
 * A program-guide row for one channel: a channel-number and logo column beside a horizontal list
 * of programs, with a background color chosen by row parity and the list scrolled to the program
 * airing now. The lateinit views are looked up in onFinishInflate, which must run before bindList,
 * clearChannelLogo or getRecyclerView touch them. bindList builds a ProgramGuideAdapter on its
 * first call, and on later calls points the same adapter at the current control. release drops the
 * adapter, so the next bindList builds a new one and attaches it to the row.
 */
package nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.item

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AppLogger
import app.focus.TimeScale
import async.list.control.ListControl
import async.list.view.ListItemChange
import async.list.view.ListItemView
import com.bumptech.glide.Glide
import epg.adapter.ProgramGuideAdapter
import epg.channel.ChannelBinder
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.DVBChannel
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.EpgProgram
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.row.ProgramRowView
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels.LogoData
import nz.co.galmedex.on_demand_library.R

class GuideItemLayout : ListItemView {

    private lateinit var mRecyclerView: ProgramRowView
    private lateinit var mTitle: TextView
    private lateinit var mChannelLogo: ImageView
    private lateinit var mFlChannelInfo: FrameLayout

    private var adapter: ProgramGuideAdapter? = null
    private var channelBinder: ChannelBinder? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )


    private fun updateChannelInfo(channel: DVBChannel?) {
        channel?.run {

            // Strips one leading zero from a number longer than one character, then pads a single
            // digit to two: 7 becomes "07", 12 stays "12", and a text of "012" becomes "12".
            var number = this.lcn.toString()
            if (number.length > 1 && number.startsWith("0")) {
                number = number.substring(1)
            }
            if (number.length == 1) {
                number = "0$number"
            }
            mTitle.text = number
        }
        val data = channel?.channelLogo?.data
        var logoEntry: LogoData? = null
        // The last logo tagged as dark wins
        data?.forEach {
            // find returns the matching tag or null, so only entries whose tags contain
            // "channel-logo-dark" qualify, and entries with null tags are skipped.
            if (it.tags?.find { data -> data == "channel-logo-dark" }.isNullOrEmpty().not()) {
                logoEntry = it
            }
        }
        logoEntry?.run {
            val url = this.url
            Glide.with(context)
                .load(url)
                .override(140 /*width*/, 50 /*height*/)
                .into(mChannelLogo)
        } ?: run {
            // With no dark logo, or no channel, an empty source with no placeholder or error image
            // still gets a request, so this reused view does not keep showing the logo it had
            // before.
            Glide.with(context)
                .load("")
                .placeholder(0)
                .error(0)
                .override(140 /*width*/, 50 /*height*/)
                .into(mChannelLogo)
        }
    }

    override fun bindList(list: List<Any?>?) {

        AppLogger.logDebug(TAG, "bindList start... size : ${list?.size ?: "null"}, adapter : $adapter")
        // Even positions use even_program_color and odd ones use odd_row_color, for both the info
        // column and the program row.
        if (position % 2 == 0) {
            mFlChannelInfo.setBackgroundColor(context.resources.getColor(R.color.even_program_color))
            mRecyclerView.setBackgroundColor(context.resources.getColor(R.color.even_program_color))
        } else {
            mFlChannelInfo.setBackgroundColor(context.resources.getColor(R.color.odd_row_color))
            mRecyclerView.setBackgroundColor(context.resources.getColor(R.color.odd_row_color))
        }

        viewTreeObserver.addOnGlobalLayoutListener(mRecyclerView.layoutListener)
        control?.listener?.extra = list

        if (adapter == null) {
            // setHasStableIds is set inside apply, before the adapter is attached, because
            // RecyclerView rejects that change once the adapter has observers.
            adapter = ProgramGuideAdapter(control as ListControl<DVBChannel, EpgProgram>).apply {
                this.setHasStableIds(true)
            }
            mRecyclerView.adapter = adapter
        } else {
            // A reused view may now stand for another channel, so the adapter gets the current
            // control and a full rebind.
            adapter?.setControl(control as ListControl<DVBChannel, EpgProgram>)
            adapter?.notifyDataSetChanged()
        }

        val value: DVBChannel? = control?.listener?.value as DVBChannel?

        updateChannelInfo(channel = value)
        // Scroll the row to the program that is airing now
        list.takeIf { !it.isNullOrEmpty() }?.let {
            // If no program is airing now, these defaults scroll the row to its first item with no
            // offset.
            var pos = 0
            var startToday = 0
            for (i in it.indices) {
                // Every element must be an EpgProgram, or the cast throws.
                val chInfo = it[i] as EpgProgram
                if (chInfo.entryStartUtcMillis <= TimeScale.nowUtcMillis() && chInfo.entryEndUtcMillis > TimeScale.nowUtcMillis()) {
                    // The start is at or before now, so the offset is zero or negative. A program
                    // that started 30 minutes (1,800,000 ms) ago at 0.005 px/ms gives -9000, which
                    // moves its start left of the edge so "now" lines up with the row's start.
                    val diffTime = ((chInfo.entryStartUtcMillis - TimeScale.nowUtcMillis()) * TimeScale.pixelsPerMilli()).toInt()
                    startToday = diffTime
                    pos = i
                    break
                }
            }
            ((mRecyclerView.layoutManager) as LinearLayoutManager).scrollToPositionWithOffset(pos, startToday)
        }


    }

    /**
     * Clears the references only. The adapter stays set on the row until the next bindList
     * replaces it.
     */
    fun release() {
        channelBinder = null
        adapter = null
    }

    fun refresh() {
        adapter?.notifyDataSetChanged()
    }

    override fun clearChannelLogo() {
        mChannelLogo.setImageResource(0)
    }

    override fun notifyItemChanged(change: ListItemChange?) {
        // Drops null changes, negative starts and empty or negative counts before they reach the
        // adapter.
        if (change == null || change.start <= -1 || change.count <= 0) {
            return
        }
        AppLogger.logDebug(TAG, "notifyItemChanged start : ${change.start}, count : ${change.count}, action : ${change.action}")
        // The action goes to the adapter as the payload, so it can do a partial rebind instead of
        // a full one.
        adapter?.notifyItemRangeChanged(change.start, change.count, change.action)
    }

    fun getRecyclerView(): ProgramRowView {
        return mRecyclerView
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mRecyclerView = findViewById(R.id.hg_program_row_view) as ProgramRowView
        mTitle = findViewById(R.id.tv_lcn) as TextView
        mChannelLogo = findViewById(R.id.iv_channel_logo) as ImageView
        mFlChannelInfo = findViewById(R.id.fl_channel_info) as FrameLayout
        if (channelBinder == null) {
            channelBinder = ChannelBinder()
        }
    }
}
