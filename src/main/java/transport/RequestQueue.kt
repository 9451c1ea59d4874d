package transport

import callbacks.ResultCallback
import java.io.IOException
import model.ResultData
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import result.Result

/**
 * Fetches the URL given as the key on OkHttp's queue and hands the JSON answer, or the error, to the result
 * callback on OkHttp's thread. An answer other than 2xx is an error.
 */
class RequestQueue(private val client: OkHttpClient = OkHttpClient()) : ResultCallback {

    override fun onResult(key: String, result: ResultData) {
        client.newCall(Request.Builder().url(key).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                result.onResult(Result.Failure(e))
            }

            override fun onResponse(call: Call, response: Response) {
                val answer = response.use {
                    try {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code()} from $key")
                        Result.Success(JSONObject(it.body()!!.string()))
                    } catch (e: IOException) {
                        Result.Failure(e)
                    } catch (e: JSONException) {
                        Result.Failure(e)
                    }
                }
                result.onResult(answer)
            }
        })
    }
}
