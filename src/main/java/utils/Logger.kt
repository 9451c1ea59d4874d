package utils

import app.analytics.AppLogger

/**
 * The telemetry classes' logger: each line goes to AppLogger's debug log under the page "Telemetry".
 */
class Logger {
    fun log(message: String) {
        AppLogger.logDebug("Telemetry", message)
    }
}
