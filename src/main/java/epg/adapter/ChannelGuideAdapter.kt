package epg.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.epg.ChannelInfo
import app.state.SubscriptionState
import async.list.loader.DelegatingListControl
import async.list.view.ListItemChange
import async.list.view.ListItemView
import nz.co.zaldelio.FreeviewLiveTV.R
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.DVBChannel

/**
 * Adapter of the guide's rows, one per channel state (value: the channel, extra: its programmes, owner: the row's
 * control). Loaded programmes are bound at once; a state never loaded (refCount 0) is loaded by its owner, and
 * the result is bound if the row still shows that channel.
 */
class ChannelGuideAdapter(private val context: Context) : RecyclerView.Adapter<ChannelGuideAdapter.RowHolder>() {

    class RowHolder(val row: ListItemView) : RecyclerView.ViewHolder(row)

    private var channels: List<SubscriptionState> = emptyList()

    fun setChannels(channels: List<SubscriptionState>) {
        this.channels = channels
    }

    /** The row of [channel] (matched by its service: the DVB triplet, or the DTH triplet when it has none), or -1. */
    fun findChannelIndex(channel: ChannelInfo): Int = channels.indexOfFirst { state ->
        (state.value as? DVBChannel)?.let { channel.matchesService(it.dvbTriplet.ifEmpty { it.dthDvbTriplet }, it.dthDvbTriplet) } == true
    }

    /** Binds every row's programmes again, so that those that ended since show as such. */
    fun refreshExpiredPrograms() {
        notifyItemRangeChanged(0, itemCount, EXPIRED)
    }

    override fun getItemCount(): Int = channels.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(context).inflate(R.layout.item_guide, parent, false) as ListItemView)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val state = channels[position]
        holder.row.position = position
        holder.row.control = state.owner as? DelegatingListControl
        if (state.isUnreferenced) {
            state.owner?.asyncLoad(context, holder.row, position)
        } else {
            holder.row.bindList(state.extra as? List<Any?>)
        }
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val count = (channels[position].extra as? List<*>)?.size ?: 0
            holder.row.notifyItemChanged(ListItemChange(0, count, payloads[0]))
        }
    }

    override fun onViewRecycled(holder: RowHolder) {
        holder.row.clearChannelLogo()
    }

    private companion object {
        const val EXPIRED = "expired"
    }
}
