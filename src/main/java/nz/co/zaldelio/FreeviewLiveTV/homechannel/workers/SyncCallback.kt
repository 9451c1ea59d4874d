/*
 * Receives the parsed feed and hands it to updateDatabase; a null feed is ignored.
 */
package nz.co.zaldelio.FreeviewLiveTV.homechannel.workers

import android.content.Context
import callback.SuccessCallback

class SyncCallback(private val context: Context) : SuccessCallback {
    override fun onSuccess(feed: Any?) {
        val feed1 = feed as TvMediaSynchronizer.FeedParseResult?;
        feed1?.let {
            TvMediaSynchronizer.TvMediaSynchronizerCompanion.updateDatabase(context, it)
        }
    }

}
