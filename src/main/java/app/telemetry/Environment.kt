package app.telemetry

/**
 * The telemetry service's environments. Each has its own config host, telemetryconfig<region>; production's
 * region is empty.
 */
enum class Environment(val region: String) {
    Production("")
}
