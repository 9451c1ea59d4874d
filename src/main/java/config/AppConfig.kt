package config

/**
 * The telemetry configuration that the service hands out (ConfigLoader parses it): where events go, the key
 * they are sent with, the intervals, and whether telemetry is on.
 */
class AppConfig(
    val pollingConfigurationInterval: Int,
    val heartBeatInterval: Int,
    val collectionEndpoint: String,
    val apiKey: String,
    val isTelemetryEnabled: Boolean
)
