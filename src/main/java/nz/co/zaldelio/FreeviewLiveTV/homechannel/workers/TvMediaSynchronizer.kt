/*
 * Runs as a WorkManager Worker that refreshes the home-screen channel content. doWork calls sync,
 * which calls fetchFeed with a SyncCallback. fetchFeed builds a Retrofit service and requests the
 * featured belt for the current half-hour slot in UTC. FeaturedFeedCallback parses the response,
 * and SyncCallback passes the result to updateDatabase. updateDatabase starts a thread that runs
 * cleanupStaleItems against the database and the TV provider.
 */
package nz.co.zaldelio.FreeviewLiveTV.homechannel.workers

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import callback.SuccessCallback
import app.analytics.AppLogger
import network.ApiClient
import nz.co.zaldelio.FreeviewLiveTV.R
import nz.co.zaldelio.FreeviewLiveTV.homechannel.models.OnDemandItem
import nz.co.zaldelio.FreeviewLiveTV.homechannel.models.TvMediaCollection
import nz.co.zaldelio.FreeviewLiveTV.homechannel.models.TvMediaDatabase
import tvprovider.TvProviderUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 *  Fetches the featured feed and removes stale content and collections from the TV provider.
 */
class TvMediaSynchronizer(private val context: Context, params: WorkerParameters) : Worker(context, params) {

    /**
     * Only exceptions thrown while starting the request become failure; success means the request
     * was started, not that the feed has arrived.
     */
    override fun doWork(): Result {
        return try {
            AppLogger.logDebug("Home Channel Sync: ", Build.BRAND)
            TvMediaSynchronizerCompanion.sync(context)
            Result.success()
        } catch (e:Exception) {
            Result.failure()
        }
    }

    /**
     * Result of parsing the featured feed.
     */
    data class FeedParseResult(
            val metadata: List<OnDemandItem>,
            val collections: List<TvMediaCollection>
    )

    /**
     * Companion object for TvMediaSynchronizer
     */
    companion object TvMediaSynchronizerCompanion {
        private val TAG = TvMediaSynchronizer::class.java.simpleName

        private fun fetchFeed(context: Context, callback: SuccessCallback) {

            val apiClient = ApiClient();
            // The base URL comes from resources and is replaced by the sandbox URL when the
            // isSandbox flag in the "data" preferences is true.
            var clientUrl = context.getString(R.string.epg_base_url);
            val sharedPref: SharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE)
            val isSandbox = sharedPref.getBoolean("isSandbox", false)
            if(isSandbox)
            {
                clientUrl = context.getString(R.string.epg_base_sandbox_url);
            }
            // The HTTP client with its interceptor is passed into Retrofit for clientUrl, and the
            // service is created from that Retrofit instance.
            val userDetail = apiClient.createHttpClient(context, apiClient.createInterceptor(), "");
            val preferences= apiClient.createRetrofit(clientUrl, userDetail);
            val service = apiClient.createService(preferences)

            val dbDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val dbDateFormatHours = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH)
            val currentDate = LocalDateTime.now()
            AppLogger.logError("Date: ", currentDate.toString())
            // Rounds down to the half hour: 14:47 gives 14:00 plus (47/30)*30 = 30 minutes, so
            // 14:30; 14:12 gives 14:00. With seconds zeroed, toString yields the
            // yyyy-MM-dd'T'HH:mm form parsed next.
            val currentDateRound = currentDate.truncatedTo(ChronoUnit.HOURS).plusMinutes(((currentDate.minute/30)*30).toLong())
            var convertedDate: Date? = null
            try {
                convertedDate = dbDateFormatHours.parse(currentDateRound.toString())
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // The rounded time is parsed in the device zone and formatted in UTC. For example,
            // 14:30 local in a zone twelve hours ahead of UTC becomes 02:30:00.
            dbDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
            val currentDateString = dbDateFormat.format(convertedDate)

            AppLogger.logError("Homescreen Channel Run: ", currentDateString)

            // New lists are made for each fetch and filled by FeaturedFeedCallback.
            val metadataList = mutableListOf<OnDemandItem>()
            val collections = mutableListOf<TvMediaCollection>()

            // subscribe on a background scheduler, observe on the main thread
            service.getFeaturedBelt(currentDateString).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FeaturedFeedCallback(collections, callback, metadataList))
        }

        /**
         * Remove stored programs and stale collections, then clear all tables.
         */
        private fun cleanupStaleItems(database: TvMediaDatabase,
                                      context: Context, metadataIdList: List<String>,
                                      feed: FeedParseResult) {

//delete metadatas in database
            database.onDemandDao.items.forEach {
                // Every stored item is removed from the DAO and from the provider's programs and
                // watch-next programs.
                database.onDemandDao.delete(it)
                TvProviderUtil.deleteProgram(context, it)
                TvProviderUtil.deleteWatchNextProgram(context, it)
            }

//delete stale metadatas
            database.onDemandDao.items.filter {
                // An item is stale when its id is absent from the new feed's ids.
                !metadataIdList.contains(it.id)
            }.forEach {
                database.onDemandDao.delete(it)
                TvProviderUtil.deleteProgram(context, it)
                TvProviderUtil.deleteWatchNextProgram(context, it)
            }

//delete collections
            database.collectionDao.collections.filter {
                // Collections are compared with the feed's collections by equals; any collection
                // not found there has its row and provider channel deleted.
                !feed.collections.contains(it)
            }.forEach {
                database.collectionDao.delete(it)
                TvProviderUtil.deleteChannel(context, it)
            }

            // Finally, every table is emptied, including rows not removed above.
            database.clearAllTables()
        }

        /**
         * The lock covers only collecting the ids and starting the thread; the cleanup itself runs
         * after this method returns.
         */
        @Synchronized
        fun updateDatabase(context: Context, feed: FeedParseResult) {
            val database = TvMediaDatabase.getDatabase(context)


            // The new feed's ids, used for the stale check in cleanupStaleItems.
            val metadataIdList = feed.metadata.map { metadata -> metadata.id }

            // Create a new thread to remove stale items from the data store.
            val thread = Thread { cleanupStaleItems(database, context, metadataIdList, feed) }

            // The callback arrives on the main thread, so database and provider work is moved to
            // this thread.
            thread.start()
        }

        /**
         * Synchronized on the companion, so concurrent sync calls start their requests one at a
         * time.
         */
        @Synchronized
        fun sync(context: Context) {
            fetchFeed(context, SyncCallback(context))
        }

    }

}
