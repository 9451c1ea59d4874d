package nz.co.zaldelio.FreeviewLiveTV.programguide.models.epgs

import app.analytics.DateTimeHelper

import com.google.gson.annotations.SerializedName

import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.EpgProgram

data class EpgModelBean(
    @SerializedName("data")
    var data: List<EPGData>,
    val meta: Meta?
) {
    /**
     * Maps each entry one-to-one in order, and empty data gives an empty list. Every program is
     * marked clickable and not empty whatever the input. start and end are kept both as raw
     * strings and as parsed epoch millis.
     */
    fun convertToEpgProgramList(): List<EpgProgram> {
        return data.map {
            EpgProgram(
                id = it.id,
                dvb_triplet = it.dvb_triplet,
                dth_dvb_triplet = it.dth_dvb_triplet,
                startsAtMillis = DateTimeHelper.parseToEpochMillis(it.start),
                endsAtMillis = DateTimeHelper.parseToEpochMillis(it.end),
                entryStartUtcMillis = DateTimeHelper.parseToEpochMillis(it.start),
                entryEndUtcMillis = DateTimeHelper.parseToEpochMillis(it.end),
                isClickable = true,
                displayTitle = it.title,
                isNotEmpty = true,
                related = it.related,
                broadcaster_code = it.broadcaster_code,
                channel_id = it.channel_id,
                channel_name = it.channel_name,
                lcn = it.lcn,
                dth_lcn = it.dth_lcn,
                duration = it.duration,
                start = it.start,
                end = it.end,
                episode_id = it.episode_id,
                tags = it.tags,
                updated_at = it.updated_at,
                startDisplay = it.startDisplay ?: ""
            )
        }.toList()
    }
}
