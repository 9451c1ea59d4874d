/*
 * Fetches the channel list from the EPG service, gives each channel its logo and a schedule that
 * covers the TimeScale window with placeholders in every hole, then replaces the stored channels
 * in the database. refresh is the only public entry point. It assigns the lateinit database field,
 * runs loadAllChannels on an IO scope and closes the database afterwards, so the private loaders
 * rely on that field being set first. Day pages for one channel are requested concurrently, but
 * channels are handled one after another.
 */
package app.channels

import app.analytics.AppLogger
import app.epg.EpgService
import app.focus.TimeScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.zaldelio.FreeviewLiveTV.DemoApplication
import nz.co.zaldelio.FreeviewLiveTV.R
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.DVBChannel
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.EpgProgram
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels.ChannelLogo
import nz.co.zaldelio.FreeviewLiveTV.room.DVBChannelDatabase
import kotlin.math.max

object ChannelRepository {
    private val TAG = ChannelRepository::class.java.simpleName
    private lateinit var mTvMediaDatabase: DVBChannelDatabase
    private val epgService = EpgService()
    /**
     * The SupervisorJob keeps a failed refresh from cancelling the scope, so later refresh calls
     * can still launch.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.IO + SupervisorJob()) }
    /**
     * Holds the most recently launched refresh so that refresh can ignore calls made while one is
     * still active.
     */
    private var refreshJob: Job? = null

    private suspend fun loadAllChannels() = withContext(Dispatchers.IO) {
        // A null response or a failed conversion ends the load quietly and leaves the stored
        // channels untouched.
        val channelStream = epgService.getChannelData() ?: return@withContext
        val channelList = channelStream.convertToDvbChannelList() ?: return@withContext

        AppLogger.logInfo(TAG,"getAllChannels(), channelList size: ${channelList.size}")

        // Returning before the delete means an empty channel list never wipes the database.
        if (channelList.isEmpty()) {
            return@withContext
        }

        // Logos are fetched one by one, and a channel whose code is null gets a null logo.
        channelList.forEach { channelItem ->
            channelItem.channelLogo = loadChannelLogo(channelItem.channelCode)
        }

        // Every channel gets its normalised programs before anything is written, so the database
        // only ever receives complete channels.
        channelList.forEach { channelItem ->
            val epgList = fetchProgramsForChannel(channelItem)
            val epgItems = fillProgramGaps(epgList)
            channelItem.programs = epgItems
        }

        withContext(Dispatchers.Default) {
            try {
                // The whole table is replaced in one call; an exception is printed and swallowed,
                // so the log line below reports the list size even when nothing was stored.
                mTvMediaDatabase.DVBChannelDao().deleteAllAndInsert(channelList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppLogger.logInfo(TAG,"getAllChannels(), " +
                    "delete all and insert, the size of channels in the database: ${channelList.size}")

        }
    }

    private suspend fun loadChannelLogo(channelCode: String?): ChannelLogo? =
        channelCode?.let {
            epgService.getChannelLogo(channelCode)
        }

    private suspend fun fetchProgramsForChannel(channelItem: DVBChannel): MutableList<EpgProgram> {
        val accumulator = mutableListOf<EpgProgram>()
        // An empty dvbTriplet sends the regular page requests keyed by dthDvbTriplet, otherwise
        // the fallback requests keyed by dvbTriplet are used; the excluded triplet returns an
        // empty list, which fillProgramGaps turns into one placeholder.
        if (channelItem.dvbTriplet.isEmpty()) {
           withContext(Dispatchers.IO) {
                fetchEpgPages(channelItem.dthDvbTriplet, accumulator)
           }
        } else if (channelItem.dvbTriplet!= "222A::05E0"){ // no EPG is fetched for this triplet
            withContext(Dispatchers.IO) {
                fetchEpgFallbackPages(channelItem.dvbTriplet, accumulator)
            }
        }
        return accumulator
    }

    private suspend fun CoroutineScope.fetchEpgPages(code: String, accumulator: MutableList<EpgProgram>) {
        // Starts one request per day index 0 through 7 in the caller's scope; awaiting in list
        // order appends programs day by day whatever order they finish in, and days that yield
        // null are skipped.
        val deferredDays = List(8) { day ->
            async {
                epgService.getEpgPage(code, day)
                    ?.convertToEpgProgramList()
            }
        }
        deferredDays.forEach { deferred ->
            deferred.await()?.let { programs ->
                accumulator += programs
            }
        }
    }

    private suspend fun CoroutineScope.fetchEpgFallbackPages(code: String, accumulator: MutableList<EpgProgram>) {
        // Works exactly like fetchEpgPages but calls the fallback endpoint.
        val deferredDays = List(8) { day ->
            async {
                epgService.getEpgFallbackPage(code, day)
                    ?.convertToEpgProgramList()
            }
        }
        deferredDays.forEach { deferred ->
            deferred.await()?.let { programs ->
                accumulator += programs
            }
        }
    }

    private fun fillProgramGaps(programs: MutableList<EpgProgram>): MutableList<EpgProgram> {
        val epgItems: MutableList<EpgProgram> =
            fillGaps(programs, TimeScale.startMillis(), TimeScale.endMillis())

        // This only happens when the fetched list was empty; the single non-clickable entry spans
        // the whole window so the row is never blank.
        if (epgItems.isEmpty()) {
            val epgVoidProgram = EpgProgram(
                id = "",
                displayTitle = DemoApplication.instance.resources.getString(R.string.title_epg_empty),
                startsAtMillis = TimeScale.startMillis(),
                endsAtMillis = TimeScale.endMillis(),
                entryStartUtcMillis = TimeScale.startMillis(),
                entryEndUtcMillis = TimeScale.endMillis(),
                isClickable = false,
                isNotEmpty = false
            )
            return mutableListOf(epgVoidProgram)
        }

        return epgItems
    }

    // Covers the range from startsAtMillis to endsAtMillis, inserting empty placeholder programs into the holes
     private fun fillGaps(programList: MutableList<EpgProgram>,
                                        startsAtMillis: Long, endsAtMillis: Long): MutableList<EpgProgram> {
        val filledList =  ArrayList<EpgProgram>()
        if (programList.isEmpty()) {
            return filledList
        }
        var lastEnd = startsAtMillis
        // Drops programs that ended before the window opens, mutating the caller's list; programs
        // running past endsAtMillis are kept unclipped.
        programList.removeIf { it.endsAtMillis < startsAtMillis }

        for (item in programList) {
            // Example: window 100–500 with programs 150–200, 180–300 and 400–450 gives placeholder
            // 100–150, 150–200, 200–300 (trimmed), placeholder 300–400, 400–450 and a trailing
            // placeholder 450–500.
            var effectiveStart = max(item.startsAtMillis, startsAtMillis)
            val effectiveEnd = item.endsAtMillis
            if (effectiveStart > lastEnd) {
                filledList.add(
                    EpgProgram(id = "$lastEnd$effectiveStart",
                        displayTitle = DemoApplication.instance.resources.getString(R.string.title_epg_empty),
                        startsAtMillis = lastEnd,
                        endsAtMillis = effectiveStart,
                        entryStartUtcMillis = lastEnd,
                        entryEndUtcMillis = effectiveStart,
                        isClickable = false,
                        isNotEmpty = false)
                )
            } else {
                // An overlapping program is moved to start at lastEnd; if that leaves nothing, the
                // check below skips it. The output is contiguous only when the input is ordered by
                // start time.
                effectiveStart = lastEnd
            }
            if (effectiveEnd > effectiveStart) {
                filledList.add(item.copy(isNotEmpty = true, startsAtMillis = effectiveStart, endsAtMillis = effectiveEnd,
                    isClickable = item.clickable()))
                lastEnd = effectiveEnd
            } else {
                lastEnd = effectiveStart
            }
        }
        // Fills any time left between the last program and the end of the window.
        if (endsAtMillis > lastEnd) {
            filledList.add(EpgProgram(id = "$lastEnd$endsAtMillis",
                displayTitle = DemoApplication.instance.resources.getString(R.string.title_epg_empty),
                startsAtMillis = lastEnd,
                endsAtMillis = endsAtMillis,
                entryStartUtcMillis = lastEnd,
                entryEndUtcMillis = endsAtMillis,
                isClickable = false,
                isNotEmpty = false)
            )
        }

        return filledList
    }

   fun refresh() {
       // Only one load runs at a time; a call made during an active refresh does nothing.
       if (refreshJob != null && refreshJob!!.isActive) {
           return
       }
       refreshJob = scope.launch(Dispatchers.IO){
            // The database is obtained for each refresh and closed once loading ends, even on failure.
            mTvMediaDatabase = DVBChannelDatabase.getInstance()
            try {
                loadAllChannels()
            } finally {
                mTvMediaDatabase.close()
            }
        }
    }

}
