package model

import org.json.JSONObject
import result.Result

/**
 * Receives what a fetched URL gave: its JSON answer, or the error (ResultCallback.onResult hands it over).
 */
fun interface ResultData {
    fun onResult(result: Result<JSONObject, Exception>)
}
