package config

/**
 * A source of telemetry parameters: TelemetryReporter merges those of the device, the service and the user
 * into the one params event it sends.
 */
interface ParamSource {
    val params: Map<String, String>
}
