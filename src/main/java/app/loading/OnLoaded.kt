package app.loading

import config.AppConfig
import result.Result

/**
 * Hands a loaded telemetry config to block when the load succeeded and the config turns telemetry on; a failed
 * load, or telemetry off, ends here and nothing is reported.
 */
fun onLoaded(result: Result<AppConfig, Exception>, block: (AppConfig) -> Unit) {
    if (result is Result.Success && result.value.isTelemetryEnabled) {
        block(result.value)
    }
}
