package nz.co.zaldelio.FreeviewLiveTV.homechannel.workers

import android.net.Uri
import callback.SuccessCallback
import l8.s_2
import app.analytics.AppLogger
import nz.co.zaldelio.FreeviewLiveTV.homechannel.models.OnDemandItem
import nz.co.zaldelio.FreeviewLiveTV.homechannel.models.TvMediaCollection
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.FeaturedBeltResponse
import s4.j_2
import v4.b_2

/**
 * Observer for the featured feed request; builds the feed result from the response.
 */
class FeaturedFeedCallback(private val collections: MutableList<TvMediaCollection>, private val callback: SuccessCallback, private val metadataList: MutableList<OnDemandItem>) : j_2<s_2<*>> {


    override fun onSubscribe(d: b_2) {
    }

    override fun onSuccess(t: s_2<*>) {
        // Any other value is only logged, and the callback is never called, so nothing is cleaned
        // up.
        if (t.b() == 200) {
            AppLogger.logError("Homescreen Channel Run: ","Success")

                val unknownChannelUri = Uri.parse("")

                // Create new collection
                val collection = TvMediaCollection(
                        "Featured on Brightcast",
                        "Featured on Brightcast",
                        "Featured On Demand Content",
                        unknownChannelUri
                )


                // This cast throws if the body is of any other type.
                t.a()?.let {
                    (it as FeaturedBeltResponse)
                    it.data?.let {
                        it.items?.forEach {
                            // Only the first related image is used as artwork.
                            var thumbnail = it?.related?.images?.get(0)

                            // Each item must have a non-null id and title. A null here throws out
                            // of onSuccess, and no result is delivered.
                            AppLogger.logError("Homescreen Channel Run: ", it!!.title)
                            // Add new metadata
                            metadataList.add(
                                    OnDemandItem(
                                            id = it.id!!,
                                            collectionId = collection.id,
                                            title = it.title!!,
                                            contentUri = Uri.parse( it.id)!!,
                                            description = it.synopsis,
                                            artUri = Uri.parse(thumbnail?.url)
                                    )
                            )

                        }
                    }
                }

                // Add new collection
                collections.add(collection)


            // These lists are the ones passed into the constructor, so a reused callback keeps
            // appending to them.
            callback.onSuccess(TvMediaSynchronizer.FeedParseResult(metadataList, collections))
        }
        else {
            AppLogger.logError("Homescreen Channel Run: ","Error "+ t.b())
        }
    }

    /**
     * Errors are only logged. The success callback is not called, so stored items stay.
     */
    override fun onError(e: Throwable) {
        AppLogger.logError("Homescreen Channel Run: ","Error")
    }

}
