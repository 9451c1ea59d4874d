/*
 * Builds a placeholder subscription state for a channel with no guide data. The state holds the
 * channel, an owner callback wrapping the guide caller, and a one-item list. That item is a
 * programme titled from the empty-guide string resource and spanning the time-scale range. The
 * reference count is reset before the state is returned.
 */
package app.epg

import app.channels.ChannelCallback
import app.focus.TimeScale
import app.state.SubscriptionState

import guide.GuideCaller

import nz.co.zaldelio.FreeviewLiveTV.DemoApplication
import nz.co.zaldelio.FreeviewLiveTV.R
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.DVBChannel
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.EpgProgram

abstract class EpgStateFactory {
    companion object {
        @JvmStatic
        fun createEmptyState(dvbChannel: DVBChannel, caller: GuideCaller): SubscriptionState {
            val state = SubscriptionState()
            state.value = dvbChannel
            // Setting the owner also registers this state as the callback's listener.
            state.owner = ChannelCallback(caller)
            val entries = ArrayList<EpgProgram>()
            // Both time pairs come from the same range calls, so the second start and end follow
            // the first.
            val start = TimeScale.rangeStart()
            val end = TimeScale.rangeEnd()
            val secondStart = TimeScale.rangeStart()
            val secondEnd = TimeScale.rangeEnd()
            // This is read through the application singleton, so the application must already
            // exist.
            val title = DemoApplication.instance.resources.getString(R.string.title_epg_empty)
            val extra = EpgProgram(
                "",
                null,
                null,
                start,
                end,
                secondStart,
                secondEnd,
                false,
                title,
                false,
                null,
                "",
                "",
                "",
                0,
                0,
                "",
                "",
                "",
                "",
                null,
                "",
                ""
            )
            entries.add(extra)
            state.extra = entries
            // This sets the count to zero, so isUnreferenced is true for the new state.
            state.reset()
            return state
        }
    }
}
