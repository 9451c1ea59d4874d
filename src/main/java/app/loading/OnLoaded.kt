package app.loading

import config.AppConfig
import result.Result

/**
 * Calls block with the loaded telemetry config if the load succeeded and telemetry is enabled; otherwise does
 * nothing.
 */
fun onLoaded(result: Result<AppConfig, Exception>, block: (AppConfig) -> Unit) {
    if (result is Result.Success && result.value.isTelemetryEnabled) {
        block(result.value)
    }
}
