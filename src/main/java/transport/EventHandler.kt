package transport

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import utils.Logger

/**
 * Sends telemetry events to the collection endpoint: each event is a JSON object of its params plus the
 * description, POSTed with the API key in the x-api-key header, on OkHttp's queue (a null client means a new
 * one).
 */
class EventHandler(
    private val logger: Logger?,
    private val endpoint: String,
    private val apiKey: String,
    private val description: String,
    client: OkHttpClient?
) {
    private val client = client ?: OkHttpClient()

    fun onEvent(params: Map<String, String>) {
        val event = JSONObject(params).put("description", description)
        val request = Request.Builder()
            .url(endpoint)
            .header("x-api-key", apiKey)
            .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), event.toString()))
            .build()
        logger?.log("Sending event $event")
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                logger?.log("Failed to send event $e")
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
                logger?.log("Event sent, HTTP ${response.code()}")
            }
        })
    }
}
