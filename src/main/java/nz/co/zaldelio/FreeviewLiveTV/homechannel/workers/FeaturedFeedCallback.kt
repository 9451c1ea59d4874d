/*
 * Turns the featured-feed HTTP response into a FeedParseResult. On a 200 response it builds one
 * featured collection and maps each feed item into an OnDemandItem linked to that collection's id.
 * It then adds the collection and passes both caller-supplied lists, filled in place, to the
 * SuccessCallback. Other status codes and stream errors are only logged, so the callback is not
 * called.
 */
package nz.co.zaldelio.FreeviewLiveTV.homechannel.workers

import android.net.Uri
import callback.SuccessCallback
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import app.analytics.AppLogger
import nz.co.zaldelio.FreeviewLiveTV.homechannel.models.OnDemandItem
import nz.co.zaldelio.FreeviewLiveTV.homechannel.models.TvMediaCollection
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.FeaturedBeltResponse
import retrofit2.Response

/**
 * Observer for the featured feed request; builds the feed result from the response.
 */
class FeaturedFeedCallback(private val collections: MutableList<TvMediaCollection>, private val callback: SuccessCallback, private val metadataList: MutableList<OnDemandItem>) : SingleObserver<Response<*>> {


    /**
     * The Disposable is not kept, so this observer cannot cancel the request.
     */
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Only exactly 200 is handled as success; any other code, including other 2xx codes, goes to
     * the else branch.
     */
    override fun onSuccess(t: Response<*>) {
        if (t.code() == 200) {
            AppLogger.logError("Homescreen Channel Run: ","Success")

                val unknownChannelUri = Uri.parse("")

                // Create new collection
                val collection = TvMediaCollection(
                        "Featured on Brightcast",
                        "Featured on Brightcast",
                        "Featured On Demand Content",
                        unknownChannelUri
                )


                // With a null body no items are added, but the collection is still added and the
                // callback still runs with an empty metadata list.
                t.body()?.let {
                    (it as FeaturedBeltResponse)
                    it.data?.let {
                        it.items?.forEach {
                            // The first related image, if any, supplies the art URI; with no
                            // images the URL falls back to an empty string.
                            var thumbnail = it?.related?.images?.firstOrNull()

                            // Each entry must be non-null and have an id and title, because the !!
                            // operators here and below throw otherwise.
                            AppLogger.logError("Homescreen Channel Run: ", it!!.title)
                            // Add new metadata
                            metadataList.add(
                                    OnDemandItem(
                                            id = it.id!!,
                                            collectionId = collection.id,
                                            title = it.title!!,
                                            contentUri = Uri.parse( it.id)!!,
                                            description = it.synopsis,
                                            artUri = Uri.parse(thumbnail?.url ?: "")
                                    )
                            )

                        }
                    }
                }

                // Add new collection
                collections.add(collection)


            // The callback receives the same list instances this observer filled.
            callback.onSuccess(TvMediaSynchronizer.FeedParseResult(metadataList, collections))
        }
        else {
            AppLogger.logError("Homescreen Channel Run: ","Error "+ t.code())
        }
    }

    /**
     * An error is only logged, so no FeedParseResult is produced and the database is left
     * unchanged.
     */
    override fun onError(e: Throwable) {
        AppLogger.logError("Homescreen Channel Run: ","Error")
    }

}
