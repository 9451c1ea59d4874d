/*
 * Holds one programme guide entry: channel identifiers and numbers, start, end and duration kept
 * as unparsed strings, tags, and a Related value.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.epgs

/**
 * Unlike Attributes, this class is not Parcelable.
 */
data class Data(
    val broadcaster_code: String,
    val channel_id: String,
    val channel_name: String,
    val dth_dvb_triplet: String,
    val dth_lcn: Int,
    val duration: String,
    val dvb_triplet: String,
    val end: String,
    val episode_id: String,
    val id: String,
    val lcn: Int,
    val related: Related,
    val start: String,
    val tags: List<String>,
    val title: String,
    val parental_rating: String,
    val updated_at: String
)
