/*
 * Shows a TV programme guide made of a day selector row, a horizontal time scale and a vertical
 * grid of channel rows whose programme lists scroll together. onViewCreated calls setupViews,
 * which builds the day row, configures the shared TimeScale with this fragment as its
 * TimeScrollCallback, sets up the grid, and then starts a background load. That load reads
 * channels from DVBChannelDatabase, trims ended programmes, wraps each channel in a
 * SubscriptionState and hands the list to the grid adapter on the main thread. Timeline scrolls
 * are copied to every visible row and to the current-time indicator, which a main-thread handler
 * also refreshes every 30 seconds. A programme click either reports a schedule to the host
 * activity, which must implement OnEpgFragmentInteraction, or opens an options dialog.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.ui.epgFragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import epg.adapter.ChannelGuideAdapter
import callback.AsyncResultCallback
import channels.ProgramDayAdapter
import databinding.FragmentEpgBinding
import dialog.ProgramOptionsDialog
import app.epg.EpgStateFactory
import focus.DayRowFocus
import focus.ProgramFocus
import guide.DayItem
import guide.DayRowSpacing
import guide.FocusDateProvider
import app.focus.FocusFinder
import app.focus.TimeScale
import helper.DataHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ListItemListener
import async.list.loader.DelegatingListControl
import nz.co.zaldelio.FreeviewLiveTV.MainPlayerActivity
import nz.co.zaldelio.FreeviewLiveTV.R
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.DVBChannel
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.EpgProgram
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.ProgramGuideSchedule
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.item.EpgProgramItemLayout
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.item.GuideItemLayout
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.row.ProgramRowView
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.timeline.TimeLineAdapter
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.epgs.EPGData
import nz.co.zaldelio.FreeviewLiveTV.room.DVBChannelDatabase
import app.state.SubscriptionState
import timeline.TimeScrollCallback
import app.analytics.AnalyticsTracker
import app.analytics.AppLogger
import app.analytics.ViewUtils
import app.channels.ChannelCallback
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The fragment is passed as the focus callback of both the day row and the grid, which is how
 * focusSearch gets called. It is also the result callback of every channel state and the item
 * listener for programme clicks and focus changes.
 */
class EpgFragment : Fragment(), TimeScrollCallback, AsyncResultCallback, ListItemListener {

    /**
     * Set in onViewCreated by casting the activity, so the activity must implement
     * OnEpgFragmentInteraction. Otherwise the cast throws.
     */
    private lateinit var onEpgFragmentInteraction: OnEpgFragmentInteraction
    private lateinit var mBinding: FragmentEpgBinding
    private lateinit var mGuideAdapter: ChannelGuideAdapter
    private lateinit var mTimeLineAdapter: TimeLineAdapter

    private lateinit var dataHelper: DataHelper
    private lateinit var mTvMediaDatabase: DVBChannelDatabase

    /**
     * Cloned from the root at the end of setupViews. showProgramDetails edits its bias and applies
     * it, so the clone must exist before any details are shown.
     */
    private val constraintSet = ConstraintSet()


    /**
     * Turns programme focus into the highlighted state of the channel row that holds the
     * programme: on for the row gaining focus, off for the row losing it.
     */
    private val programFocusListener = object : ProgramFocus.Listener {
        override fun onFocusIn(lastFocus: View?, newFocus: View?) {
            handleProgramFocusRequest(newFocus, hasFocus = true)
        }

        override fun onFocusOut(lastFocus: View?, newFocus: View?) {
            handleProgramFocusRequest(lastFocus, hasFocus = false)
        }
    }

    /**
     * Hides the day row once focus leaves it. focusSearch makes it visible again when focus moves
     * up from the top channel row.
     */
    private val dayRowFocusListener = object : DayRowFocus.Listener {
        override fun onFocusIn(lastFocus: View?, newFocus: View?) {

        }

        override fun onFocusOut(lastFocus: View?, newFocus: View?) {
            mBinding.dayRow.visibility = View.GONE
        }

    }

    private class TimelineScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
    }


    /**
     * Bound to the main looper so the posted runnable can touch views.
     */
    private val currentTimerHandler = Handler(Looper.getMainLooper())
    /**
     * Once started, it reposts itself after each run, so it keeps cycling until onDestroy removes
     * all callbacks. moveTimeIndicator cancels and reposts it, so only one run is pending at a
     * time.
     */
    private val currentTimerRunnable = object : Runnable {

        override fun run() {
            mGuideAdapter.refreshExpiredPrograms()
            mBinding.vTimeIndicator.let { indicator ->
                (indicator.layoutParams as RelativeLayout.LayoutParams).apply {
                    // The offset is the time since the window start converted to pixels, plus the
                    // header width. For example, 30 minutes is 1,800,000 ms; at 0.0002 px/ms that
                    // is 360 px, and with a 300 px header the margin is 660 px.
                    marginStart =
                        ((System.currentTimeMillis() - TimeScale.startMillis()) * TimeScale.pixelsPerMilli() +
                        resources.getDimensionPixelSize(R.dimen.program_guide_row_header_width)).toInt()
                    // A margin smaller than the header width means the current time is left of the
                    // visible window, so the line would sit over the channel headers. It is hidden
                    // in that case.
                    indicator.visibility = if(marginStart<resources.getDimensionPixelSize(R.dimen.program_guide_row_header_width)) View.GONE else View.VISIBLE
                    indicator.layoutParams = this
                }
            }

            // Fills the label template with the title held statically by MainPlayerActivity, which
            // can differ from the programmes in the grid.
            mBinding.timerLabel.text = this@EpgFragment.getString(
                R.string.epg_current_timer,
                MainPlayerActivity.currentProgrammeTitle)
            // Refresh every 30 seconds.
            currentTimerHandler.postDelayed(this, 30000)
        }
    }

    /**
     * The channel row whose info panel was last marked selected. It is used to clear that mark
     * when the selection moves.
     */
    var lastSelectedView:  View? = null
    /**
     * Lets the grid's first selection event only record the row, without changing any highlight.
     */
    var firstShow = true

    /**
     * Runs the database read and per-channel processing on Dispatchers.Default and switches to
     * Main only to update the adapter and views. It yields one state per channel, in database
     * order.
     */
    private fun initData2() {
        lifecycleScope.launch(Dispatchers.Default) {
            val epgStates = mutableListOf<SubscriptionState>()
            val channelList: MutableList<DVBChannel> = mTvMediaDatabase.DVBChannelDao().getChannels().orEmpty().toMutableList()
            // Closed after reading, as the refresh does.
            mTvMediaDatabase.close()
            AppLogger.logDebug(logTag, "initData(), the size of channels in the database: " + channelList.size)

            // Stays -1 unless the mini guide's current channel is found in the adapter. Only then
            // is a programme focused after layout.
            var selectedPosition = -1
            if(channelList.isNotEmpty()) {
                for (channelInfo in channelList) {
                    if(!channelInfo.programs.isNullOrEmpty()) {
                        // Drops programs that have already ended from the channel's list before it
                        // becomes the state's extra.
                        channelInfo.programs = channelInfo.programs?.filterNot {
                            // A programme ending exactly now is kept; only ones whose end is
                            // strictly before now are dropped.
                            it.entryEndUtcMillis < TimeScale.nowMillis()
                        }
                        channelInfo.programs?.let {programs ->
                            val program = programs.getOrNull(0)
                            // The first remaining program may already be running, so its start is
                            // moved to now and it is drawn from the current time. One that starts
                            // later gets an empty placeholder before it, as the refresh fills gaps.
                            if (program != null && program.entryStartUtcMillis > TimeScale.nowMillis()) {
                                // The id joins the two times as text. For example, now 1000 and
                                // start 5000 give "10005000".
                                channelInfo.programs = listOf(EpgProgram(id = "${TimeScale.nowMillis()}${program.entryStartUtcMillis}",
                                    displayTitle = getString(R.string.title_epg_empty),
                                    startsAtMillis = TimeScale.nowMillis(), endsAtMillis = program.entryStartUtcMillis,
                                    entryStartUtcMillis = TimeScale.nowMillis(), entryEndUtcMillis = program.entryStartUtcMillis,
                                    isClickable = false, isNotEmpty = false)) + programs
                            } else {
                                // Only entryStartUtcMillis is changed. startsAtMillis keeps the
                                // real start, so the time range in showProgramDetails still shows
                                // it.
                                program?.entryStartUtcMillis = TimeScale.nowMillis()
                            }
                        }

                        // Each state carries the channel as value, a ChannelCallback owner that
                        // reports back to this fragment, and the trimmed programme list as extra.
                        // It is retained before being added.
                        val state = SubscriptionState()
                        state.value = channelInfo
                        state.owner = ChannelCallback(this@EpgFragment)
                        state.owner?.resultCallback = this@EpgFragment
                        state.extra = channelInfo.programs
                        state.retain()
                        epgStates.add(state)
                    } else {
                        // Channels with no programmes get an empty state from the factory. Only
                        // its result callback is wired here.
                        val emptyState = EpgStateFactory.createEmptyState(channelInfo, this@EpgFragment)
                        emptyState.owner?.resultCallback = this@EpgFragment
                        epgStates.add(emptyState)
                    }
                }
            }

            // The adapter and grid may only be touched on the main thread, so the finished list is
            // handed over there.
            withContext(Dispatchers.Main) {
                mGuideAdapter.setChannels(epgStates)
                // If the mini guide's position miniGuideChannelIndex is out of range, getOrNull
                // gives null and no row is preselected.
                val currentChannelInfo = MainPlayerActivity.channelList.getOrNull(MainPlayerActivity.miniGuideChannelIndex)
                currentChannelInfo?.let { channel ->
                    val position = mGuideAdapter.findChannelIndex(channel)
                    if(position >-1) {
                        mBinding.vgProgramGridView.setSelectedPosition(position)
                    }
                    selectedPosition = position
                }
                // A full refresh follows setChannels, so every row rebinds with the new states.
                mGuideAdapter.notifyDataSetChanged()
                // Posted so the rows are laid out first. requestFocusOnProgram only searches
                // attached children, so an earlier call would find nothing.
                mBinding.root.post {
                    if(selectedPosition >-1) {
                        requestFocusOnProgram(selectedPosition)
                    }
                    // Shifts the TimeScale window by one hour (3,600,000 ms), after focus has been
                    // requested.
                    TimeScale.shiftWindow(TimeUnit.HOURS.toMillis(1), true)
                }
            }

        }
    }

    /**
     * Builds seven day entries starting from today. Index 0 is labelled with the "today" string
     * and starts selected; indices 1 to 6 show a weekday abbreviation. Each entry's filterDate is
     * the ISO local date.
     */
    private fun initDayFilters() {

        // Takes the date from FocusDateProvider and converts it to the system zone, so the seven
        // days follow the device's calendar.
        val now = FocusDateProvider.from(requireActivity()).withZoneSameInstant(systemZone)
        val dayItems = (0 until 7).map { index ->
            val indexLong = index.toLong()
            when (index) {
                -1 -> {
                    DayItem(
                    value = getString(R.string.programguide_day_yesterday),
                    filterDate = FILTER_DATE_FORMATTER.format(now.plusDays(indexLong)),
                    selected = false // Yesterday is not selected initially
                )}
                0 -> DayItem(
                    value =getString(R.string.programguide_day_today),
                    filterDate = FILTER_DATE_FORMATTER.format(now.plusDays(indexLong)),
                    selected = true // Today is selected by default
                )
                else -> DayItem(
                    value = DATE_WITH_DAY_FORMATTER.format(now.plusDays(indexLong)),
                    filterDate = FILTER_DATE_FORMATTER.format(now.plusDays(indexLong)),
                    selected = false
                )
            }
        }

        mBinding.dayRow.apply {
            addItemDecoration(
                DayRowSpacing(this@EpgFragment.resources.getDimensionPixelSize(R.dimen.program_guide_day_row_item_spacing))
            )
            adapter = ProgramDayAdapter(
                dayItems,
                onDayChangeListener = object : ProgramDayAdapter.OnDayChangeListener {
                    override fun onDayChange(day: DayItem) {
                        // Parses the ISO date as local midnight in the default time zone. The
                        // offset is that midnight minus the current window start. For example,
                        // with the window at 14:30 and the next day chosen, the offset is 9.5 h =
                        // 34,200,000 ms; an earlier day gives a negative offset.
                        val epgZoneId = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(day.filterDate)
                        epgZoneId?.let {
                            val time = it.time
                            val offset = time - TimeScale.startMillis()
                            // Posted so the shift runs on a later main-thread pass, after the day
                            // selection handling returns.
                            mBinding.root.post {
                                AppLogger.logDebug(logTag, "initDayFilters NewProgramGuideDayAdapter onDayChange day : $day")
                                TimeScale.shiftWindow(offset, true)
                            }
                        }
                    }
                }
            )
            setFocusListener(dayRowFocusListener)
            setFocusCallback(this@EpgFragment)
        }
    }

    /**
     * Sets up the channel grid: its adapter, its row alignment, focus routing, and the rule that
     * keeps one row's info panel highlighted.
     */
    private fun initGuideRecycler() {
        mGuideAdapter = ChannelGuideAdapter(requireContext()).apply {
            // Stable ids let the grid keep row views matched to channels across the full refreshes
            // from initData2.
            setHasStableIds(true)
        }
        (mBinding.vgProgramGridView.itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false

        val verticalOffset = resources.getDimensionPixelOffset(
            R.dimen.program_guide_row_height_with_spacing
        )
        mBinding.vgProgramGridView.apply {
            setVerticalSpacing(0)
            // With the percent at 0, the selected row is held at an absolute offset of three row
            // heights from the top. For example, 120 px rows give 360 px.
            windowAlignmentOffset = verticalOffset * 3
            windowAlignmentOffsetPercent = 0.0f
            itemAlignmentOffsetPercent = 0.0f
            adapter = mGuideAdapter
            setFocusListener(programFocusListener)
            setFocusCallback(this@EpgFragment)
            addOnScrollListener(TimelineScrollListener())
        }
        mBinding.vgProgramGridView.setOnChildViewHolderSelectedListener(object :
            OnChildViewHolderSelectedListener() {
            // The first call only records the row. After that, the highlight moves from
            // lastSelectedView to the newly selected row, but only while the grid itself has
            // focus; selection changes made in code without focus leave highlights unchanged.
            override fun onChildViewHolderSelected(parent: RecyclerView?, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
                AppLogger.logDebug(logTag, "setOnChildViewHolderSelectedListener position : " + position + ", firstShow : " + firstShow +
                        ", parent?.hasFocus() == true : " + (parent?.hasFocus() == true)
                        + ", mLastSelectedView : " + lastSelectedView)

                if (firstShow) {
                    lastSelectedView = child?.itemView
                    firstShow = false
                    return
                }

                if (parent?.hasFocus() == true) {
                    if (lastSelectedView is GuideItemLayout) {
                        setGuideItemSelectedState(lastSelectedView as GuideItemLayout, false)
                    }
                    if (child?.itemView is GuideItemLayout) {
                        setGuideItemSelectedState(child.itemView as GuideItemLayout, true)
                    }
                }
            }
        })
    }

    /**
     * Sets up the time scale header and links its scrolling to the programme rows.
     */
    private fun initTimeline() {
        // Clears earlier TimeScale state before configure, because TimeScale is shared and
        // outlives a single view.
        TimeScale.reset()
        // The guide fills the screen; its root isn't measured yet when the view is created.
        val totalWidth = resources.displayMetrics.widthPixels
        val rowHeaderWidth =
            resources.getDimensionPixelSize(R.dimen.program_guide_channel_column_width)
        val scaleEndOffset =
            resources.getDimensionPixelSize(R.dimen.program_guide_scale_end_offset)
        // Width left for the time scale. For example, 1920 − 300 − 60 = 1560 px.
        val rowWidth = totalWidth - rowHeaderWidth - scaleEndOffset

        // Registers this fragment as the TimeScrollCallback, so onTimeScroll receives the scale's
        // scroll requests.
        TimeScale.configure(rowWidth, this)
        mBinding.timeLineRecycler.adapter = mTimeLineAdapter
        // Posted so the indicator's layout params are read after the first layout pass.
        mBinding.root.post {
            refreshTimeIndicator()
        }
        mBinding.timeLineRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onTimelineScrolled(dx)
            }
        })
    }


    /**
     * The order matters: the timeline must configure TimeScale before the data load reads
     * nowMillis and shifts the window, and the grid adapter must exist before initData2 fills it.
     * The constraint set is cloned last, from the inflated layout.
     */
    private fun setupViews() {
        initDayFilters()
        initTimeline()
        initGuideRecycler()
        // initial data load
        initData2()
        constraintSet.clone(mBinding.root)
    }

    /**
     * Converts the programme to a schedule object and passes it to the host activity, together
     * with the grid position of its channel row.
     */
    private fun notifyScheduleSelected(program: EpgProgram, selectedPosition: Int) {
        val programGuideSchedule = program.convertToScheduleEPGData(requireActivity())
        onEpgFragmentInteraction.onScheduleSelected(programGuideSchedule, selectedPosition)
    }

    /**
     * Copies each horizontal timeline scroll to every ProgramRowView in the attached grid rows,
     * keeping them aligned with the scale. The date label follows the new window start.
     */
    private fun onTimelineScrolled(dx: Int) {
        moveTimeIndicator(dx)
        for (i in 0 until mBinding.vgProgramGridView.childCount) {
            val row = mBinding.vgProgramGridView.getChildAt(i)
            if (row is ViewGroup) {
                row.children.forEach { child ->
                    if (child is ProgramRowView) {
                        mBinding.dateLabel.text = formatDayLabel(TimeScale.startMillis())
                        child.scrollBy(dx, 0)
                    }

                }
            }
        }
    }

    /**
     * Moves the indicator by the opposite of the scroll; scrolling right by 120 px moves it 120 px
     * left. The 30-second refresh is rescheduled, so the next exact recompute comes 30 s after the
     * last scroll.
     */
    private fun moveTimeIndicator(dx: Int) {
        currentTimerHandler.removeCallbacks(currentTimerRunnable)
        currentTimerHandler.postDelayed(currentTimerRunnable, 30000)
        mBinding.vTimeIndicator.let {indicator ->
            (indicator.layoutParams as RelativeLayout.LayoutParams).apply {
                marginStart -= dx
                indicator.visibility = if(marginStart < resources.getDimensionPixelSize(R.dimen.program_guide_row_header_width))
                    View.GONE
                else View.VISIBLE
                indicator.layoutParams = this
            }
        }
    }

    /**
     * Walks up from a programme item to its list and then to the enclosing GuideItemLayout. Focus
     * on any other kind of view is ignored.
     */
    private fun handleProgramFocusRequest(program: View?, hasFocus: Boolean) {
        if (program is EpgProgramItemLayout) {
            val recyclerGuideItemParent = ViewUtils.findParentRecyclerView(program)
            if (recyclerGuideItemParent != null && recyclerGuideItemParent.parent is GuideItemLayout) {
                val guideItemLayout = recyclerGuideItemParent.parent as GuideItemLayout
                setGuideItemSelectedState(guideItemLayout, hasFocus)
            }
        }
    }

    /**
     * Matches attached grid children by adapter position, then asks every programme item in that
     * row to focus its current programme. A row that is not attached is silently skipped.
     */
    private fun requestFocusOnProgram(selectedPosition: Int) {
        AppLogger.logDebug(logTag, "setCurrentProgramRequestFocus selectedPosition: $selectedPosition")
        mBinding.vgProgramGridView.children.forEach { child ->
            run {
                if (ViewUtils.getViewPosition(child) == selectedPosition) {
                    if (child is GuideItemLayout) {
                        child.getRecyclerView().children.forEach { programItem ->
                            run {
                                if (programItem is EpgProgramItemLayout) {
                                    programItem.focusCurrentProgram()
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Marks only the row's info panel as selected. lastSelectedView is updated only when
     * selecting, so clearing a row leaves the reference pointing at it.
     */
    private fun setGuideItemSelectedState(itemView: GuideItemLayout, selected: Boolean) {
        AppLogger.logDebug(logTag, "setInfoSelector selected : $selected, itemView : $itemView")
        itemView.findViewById<FrameLayout>(R.id.group_info)?.isSelected = selected
        if (selected) {
            lastSelectedView = itemView
        }
    }

    /**
     * Fills the details panel from the programme's related data. Season comes first from show
     * categories, then from the seasons list. Episode number, synopsis and title come from the
     * episodes list. Any exception is logged, and the fields already set stay as they are.
     */
    private fun showProgramDetails(program: EpgProgram?) {
        mBinding.titleText.text = program?.displayTitle ?: resources.getString(R.string.epg_empty_program_text)
        mBinding.synopsisText.text = ""
        try {
            var season = ""
            var episode = ""
            var title: String? = ""
            val related = program?.related
            if (program != null && related != null) {
                val categories = related.shows.getOrNull(0)?.categories
                if (!categories.isNullOrEmpty()) {
                    categories.forEach {
                        if (it.contains("season")) {
                            // The first show's categories are scanned; the last one containing
                            // "season" wins. For example, "season_number/3" becomes "Season 3".
                            season = "Season ${it.replace("season_number/", "")}"
                        }
                    }
                }

                if (season.isEmpty()) {
                    if (related.seasons.isNotEmpty()) {
                        // The last season with a non-empty number wins, the same rule as for
                        // episodes below.
                        related.seasons.forEach {
                            if (!it.season_number.isNullOrEmpty()) {
                                season = "Season ${it.season_number}"
                            }
                        }
                    }
                }

                val episodes = related.episodes
                if (episodes.isNotEmpty()) {
                    episodes.forEach {
                        if (!it.episode_number.isNullOrEmpty()) {
                            episode = " Episode ${it.episode_number}"
                        }
                    }
                    mBinding.synopsisText.text = episodes.getOrNull(0)?.synopsis
                    title = episodes.getOrNull(0)?.title
                    var episodeTitle = ""
                    episodes.getOrNull(0)?.categories?.forEach { item ->
                        if (item[1] == 'l') {
                            episodeTitle = item.subSequence(15, item.length).toString()
                        }
                    }
                    val synopsis = mBinding.synopsisText.text
                    // The episode title is shown in colour before the synopsis, separated by two
                    // spaces.
                    mBinding.synopsisText.text = Html.fromHtml("<font color=\"#2DC4D3\">$episodeTitle</font>  $synopsis")
                }
            }

            // With no season or episode, the time range is biased to the top and the details line
            // is cleared. Otherwise it moves to the bottom under a line such as "Season 3 Episode
            // 5 | Pilot".
            if (season.isEmpty() && episode.isEmpty()) {
                constraintSet.setVerticalBias(mBinding.timeRange.id, 0.0f)
                mBinding.detailsText.text = ""
            } else {
                constraintSet.setVerticalBias(mBinding.timeRange.id, 1f)
                mBinding.detailsText.text = "$season$episode | $title"
            }

            constraintSet.applyTo(mBinding.root)

            // Both times are formatted in the default time zone as "h:mm a", for example "7:30 PM
            // - 8:00 PM". A null programme leaves the previous time range unchanged.
            program?.let {
                val timeZoneStart = SimpleDateFormat("h:mm a")
                timeZoneStart.timeZone= TimeZone.getDefault()
                val startTime: String = timeZoneStart.format(Date(program.startsAtMillis))

                val timeZoneEnd = SimpleDateFormat("h:mm a")
                timeZoneEnd.timeZone= TimeZone.getDefault()
                val endTime: String = timeZoneEnd.format(Date(program.endsAtMillis))

                mBinding.timeRange.text = "$startTime - $endTime"
            }
        } catch (e: Exception) {
            AppLogger.logError(logTag, e.toString())
        }
    }

    /**
     * Only the schedule action reports the programme to the activity. The other three actions just
     * close the dialog.
     */
    private fun showProgramOptions(program: EpgProgram, position: Int) {
        val programOptionsDialog = ProgramOptionsDialog(requireActivity())
        programOptionsDialog.setOnScheduleClick {
            notifyScheduleSelected(program, position)
            programOptionsDialog.dismiss()
        }
        programOptionsDialog.setOnNegativeClick {
            programOptionsDialog.dismiss()
        }
        programOptionsDialog.setOnCancelClick{
            programOptionsDialog.dismiss()
        }
        programOptionsDialog.setOnDismissClick{
            programOptionsDialog.dismiss()
        }
        programOptionsDialog.show()
    }

    /**
     * Sets the timeline's base time and runs the timer runnable at once, which also starts its
     * 30-second cycle. The same indicator margin is then computed again from the current time.
     */
    private fun refreshTimeIndicator() {
        mTimeLineAdapter.setBaseTime(TimeScale.nowMillis())
        currentTimerRunnable.run()
        mBinding.vTimeIndicator.let {
            (it.layoutParams as RelativeLayout.LayoutParams).apply {
                marginStart =
                    ((System.currentTimeMillis() - TimeScale.startMillis()) * TimeScale.pixelsPerMilli() +
                            resources.getDimensionPixelSize(R.dimen.program_guide_row_header_width)).toInt()
                it.visibility = if(marginStart<resources.getDimensionPixelSize(R.dimen.program_guide_row_header_width)) View.GONE else View.VISIBLE
                it.layoutParams = this
            }
        }
    }

    /**
     * Compares year and day of year in the default time zone. A matching day gives the "today"
     * string; any other day gives a short weekday, day number and month in the device locale.
     */
    fun formatDayLabel(timestampMillis: Long): String {
        val cal = Calendar.getInstance().apply {
            timeInMillis = timestampMillis
        }

        val today = Calendar.getInstance()
        val isToday = cal.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                cal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)

        return if (isToday) {
            getString(R.string.programguide_day_today)
        } else {
            val sdf = SimpleDateFormat("EEE d MMM", Locale.getDefault())
            sdf.format(cal.time)
        }

    }


    /**
     * Currently airing programmes go straight to the activity. An entry ending at Long.MAX_VALUE
     * is ignored, and any other clickable programme opens the options dialog. The grid's selected
     * position stands for the channel row. The method returns false on every path.
     */
    override fun onItemClick(
        listControl: DelegatingListControl?,
        item: Any,
        view: View,
        position: Int
    ): Boolean {
        AppLogger.logDebug(logTag, "onItemClickListener program: $item")
        if (item is EpgProgram) {
            when {
                item.clickable().not() -> return false
                item.isCurrentProgram(System.currentTimeMillis()) -> {
                    notifyScheduleSelected(item, mBinding.vgProgramGridView.selectedPosition)
                }
                item.entryEndUtcMillis == Long.MAX_VALUE -> {
                    return false
                }
                else -> showProgramOptions(item, mBinding.vgProgramGridView.selectedPosition)
            }
        }
        return false
    }

    /**
     * Down is refused. Up reaches the day row only from the top channel row. Left and right return
     * the focused view itself only when it is a direct child of the grid, which keeps focus on
     * that row; in every other case the method returns null.
     */
    override fun focusSearch(focused: View?, direction: Int): View? {
        AppLogger.logDebug(logTag, "focusSearch direction : " + direction + ", focused : " + focused)
        when(direction) {
            View.FOCUS_DOWN -> return null
            View.FOCUS_UP -> {
                // The grid asks with the focused programme, which sits in a row of the grid.
                if (FocusFinder.isDescendantOf(mBinding.vgProgramGridView, focused)) {
                    val recyclerView = ViewUtils.findParentRecyclerView(focused)
                    if (recyclerView != null) {
                        val layoutParams = ViewUtils.getRecyclerLayoutParams(recyclerView)
                        // A layout position of 0 marks the top row, so moving up from it reveals
                        // and returns the day row.
                        if (layoutParams != null && layoutParams.viewLayoutPosition == 0) {
                            mBinding.dayRow.visibility = View.VISIBLE
                            return mBinding.dayRow
                        }
                    }
                }
                return null
            }
            View.FOCUS_LEFT -> {
                return if (mBinding.vgProgramGridView.children.contains(focused)) {
                    focused
                } else null
            }
            View.FOCUS_RIGHT -> {
                return if (mBinding.vgProgramGridView.children.contains(focused)) {
                    focused
                } else null
            }
            else -> return null
        }
    }

    /**
     * Turns the shifted window time into pixels. For example, 3,600,000 ms at 0.0002 px/ms scrolls
     * the timeline to 720 px.
     */
    override fun onTimeScroll(animated: Boolean) {
        // Scrolls the timeline to the offset of the shifted window time
        val shiftedTime: Long = TimeScale.shiftedTime()
        val relativeScroll = shiftedTime * TimeScale.pixelsPerMilli()

        AppLogger.logDebug(logTag, "shiftedTime: $shiftedTime, scrollOffset: $relativeScroll")
        mBinding.timeLineRecycler.scrollToTime(relativeScroll.toInt(), animated)
    }

    /**
     * Details update only when a programme gains focus. Losing focus and non-programme items leave
     * the panel unchanged.
     */
    override fun onItemFocusChange(
        listControl: DelegatingListControl?,
        item: Any,
        view: View,
        position: Int,
        selected: Boolean
    ) {
        if(selected && item is EpgProgram) {
            showProgramDetails(item)
        }
    }


    /**
     * Logs the screen view and turns the host's parent_layout white, if the activity has one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker(requireContext()).logScreenView("TV Guide")

        getActivity()?.findViewById<ConstraintLayout>(R.id.parent_layout)?.setBackgroundColor(
            Color.parseColor("#ffffff")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container here; the fragment manager adds the returned
        // root.
        mBinding = FragmentEpgBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Releases the attached rows, detaches both adapters, cancels every pending timer run so the
     * runnable stops reposting, and releases the shared TimeScale.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.vgProgramGridView.children.forEach {
            if (it is GuideItemLayout) {
                it.release()
            }
        }
        mBinding.vgProgramGridView.adapter = null
        mBinding.dayRow.adapter = null
        currentTimerHandler.removeCallbacksAndMessages(null)
        TimeScale.release()
    }

    /**
     * Creates the database, the helper, the activity link and the timeline adapter before
     * setupViews, because initTimeline and initData2 use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTvMediaDatabase = DVBChannelDatabase.getInstance()
        dataHelper = DataHelper(requireActivity())
        onEpgFragmentInteraction = requireActivity() as OnEpgFragmentInteraction
        mTimeLineAdapter = TimeLineAdapter()
        setupViews()
    }

    /**
     * The host activity's side: it receives the chosen schedule and the channel row's position.
     */
    interface OnEpgFragmentInteraction {
        fun onScheduleSelected(
            epgScheduledData: ProgramGuideSchedule<EPGData>,
            adapterPosition: Int
        )

    }

    companion object {
        private val logTag = EpgFragment::class.java.name

        /**
         * ISO_LOCAL_DATE writes yyyy-MM-dd, the same pattern onDayChange parses back.
         */
        private val FILTER_DATE_FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE
        private val defaultLocale = Locale("en", "US")
        /**
         * Read once when the class loads, so a later change of the device time zone is not picked
         * up here.
         */
        private val systemZone = ZoneId.systemDefault()
        private val DATE_WITH_DAY_FORMATTER = DateTimeFormatter.ofPattern("EEE")
            .withLocale(defaultLocale)

    }
}
