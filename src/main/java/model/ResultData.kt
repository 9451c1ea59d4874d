package model

import org.json.JSONObject
import result.Result

/**
 * Result of a fetched URL: the JSON answer or the error, passed in by ResultCallback.onResult.
 */
fun interface ResultData {
    fun onResult(result: Result<JSONObject, Exception>)
}
