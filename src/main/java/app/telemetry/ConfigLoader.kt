/*
 * Builds a config URL from the ServiceConfig fields and requests it through a RequestQueue. A
 * successful JSON payload is turned into an AppConfig, and a failure is logged. The completion
 * handler then receives either that config or the error from the queue.
 */
package app.telemetry

import config.AppConfig
import config.ServiceConfig
import org.json.JSONObject
import result.Result
import result.map
import result.onError
import transport.RequestQueue
import callbacks.ResultCallback
import utils.Logger

class ConfigLoader(
    private val serviceConfig: ServiceConfig,
    private val logger: Logger?
) {
    private val requestQueue: ResultCallback = RequestQueue()

    fun loadConfig(completionHandler: (Result<AppConfig, Exception>) -> Unit) {
        // With region "eu", the host becomes "telemetryconfigeu.telemetry-vendor.example",
        // followed by service, tenant and version as path segments.
        val endpoint = "https://telemetryconfig${serviceConfig.region}.telemetry-vendor.example/" +
                "${serviceConfig.service}/${serviceConfig.tenant}/${serviceConfig.version}"

        logger?.log("Loading config from $endpoint")
        // The handler is called from inside this callback, so it runs only when the queue delivers
        // a result.
        requestQueue.onResult(endpoint) { responseResult ->
            val configResult = responseResult.map { payload ->
                logger?.log("Get config $payload")
                parseConfig(payload)
            }
            configResult.onError { error ->
                logger?.log("Failed to get config $error")
            }
            completionHandler(configResult)
        }
    }

    private fun parseConfig(json: JSONObject): AppConfig {
        // A null fallback makes a missing key come back as null, which is how parseConfig tells an
        // absent value from a present one.
        val collectionEndpoint: String? = json.optString("collectionEndpoint", null)
        val apiKey: String? = json.optString("apiKey", null)
        // Missing intervals default to 3600 and 60. optBoolean returns false when the key is
        // absent, so telemetry also needs an explicit true flag.
        return AppConfig(
            pollingConfigurationInterval = json.optInt("pollingConfigurationInterval", 3600),
            heartBeatInterval = json.optInt("heartBeatInterval", 60),
            collectionEndpoint = collectionEndpoint ?: "",
            apiKey = apiKey ?: "",
            // Telemetry stays off unless both the endpoint and the key are present
            isTelemetryEnabled = apiKey != null && collectionEndpoint != null && json.optBoolean("enableTelemetry")
        )
    }
}
