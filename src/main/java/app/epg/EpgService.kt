package app.epg

import android.content.Context
import app.analytics.AppLogger
import app.analytics.DateTimeHelper
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import nz.co.zaldelio.FreeviewLiveTV.DemoApplication
import nz.co.zaldelio.FreeviewLiveTV.R
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels.ChannelDataResponse
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels.ChannelLogo
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.epgs.EpgModelBean
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The guide's calls to the content API (the sandbox one once "isSandbox" is stored): the platform's channels, a
 * channel's logos, and one day of a channel's guide by its DTH or DVB triplet, day 0 starting at this hour.
 * Each call blocks; an error, an empty answer or a failed connection gives null.
 */
class EpgService {
    private val client = OkHttpClient()
    private val gson = Gson()

    fun getChannelData(): ChannelDataResponse? =
        get("channels?include_related=1&tags=platform_ip&limit=100", ChannelDataResponse::class.java)

    fun getChannelLogo(channelCode: String): ChannelLogo? =
        get("search?categories=channel_id/$channelCode&entity_type=images", ChannelLogo::class.java)

    fun getEpgPage(dthTriplet: String, day: Int): EpgModelBean? =
        get("epgs/dth/$dthTriplet?${dayQuery(day)}", EpgModelBean::class.java)

    fun getEpgFallbackPage(dvbTriplet: String, day: Int): EpgModelBean? =
        get("epgs/$dvbTriplet?${dayQuery(day)}", EpgModelBean::class.java)

    private fun dayQuery(day: Int) = "start=${DateTimeHelper.getDateOffsetString(day, true)}" +
            "&end=${DateTimeHelper.getDateOffsetString(day, false)}" +
            "&sort=start:asc&include_related=1&related_entity_types=shows,episodes&limit=100"

    private fun <T> get(path: String, type: Class<T>): T? {
        val context = DemoApplication.instance
        val sandbox = context.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("isSandbox", false)
        val baseUrl = context.getString(if (sandbox) R.string.epg_base_sandbox_url else R.string.epg_base_url)
        return try {
            client.newCall(Request.Builder().url("$baseUrl/$path").build()).execute().use { response ->
                val body = response.body()?.string()
                if (!response.isSuccessful) AppLogger.logError("EpgService", "$path: ${response.code()}")
                if (!response.isSuccessful || body.isNullOrEmpty()) null else gson.fromJson(body, type)
            }
        } catch (e: IOException) {
            AppLogger.logError("EpgService", "$path: $e")
            null
        } catch (e: JsonParseException) {
            AppLogger.logError("EpgService", "$path: $e")
            null
        }
    }
}
