package tvprovider

import android.content.Context
import android.media.tv.TvContract
import android.net.Uri
import nz.co.zaldelio.FreeviewLiveTV.homechannel.models.OnDemandItem
import nz.co.zaldelio.FreeviewLiveTV.homechannel.models.TvMediaCollection

/**
 * Removes the app's entries from the TV provider. Entries are found by their internal provider id, which holds
 * the id of the item or collection they were published for.
 */
object TvProviderUtil {

    fun deleteProgram(context: Context, item: OnDemandItem) =
        delete(context, TvContract.PreviewPrograms.CONTENT_URI, item.id)

    fun deleteWatchNextProgram(context: Context, item: OnDemandItem) =
        delete(context, TvContract.WatchNextPrograms.CONTENT_URI, item.id)

    fun deleteChannel(context: Context, collection: TvMediaCollection) =
        delete(context, TvContract.Channels.CONTENT_URI, collection.id)

    private fun delete(context: Context, uri: Uri, id: String): Int =
        context.contentResolver.delete(uri, "${TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID} = ?", arrayOf(id))
}
