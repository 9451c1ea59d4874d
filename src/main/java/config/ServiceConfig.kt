package config

import app.telemetry.Environment

/**
 * Which telemetry service the app reports to (tenant, service, environment, version) and the session it reports
 * under. ConfigLoader builds the config URL from it; its params go into the params event.
 */
class ServiceConfig(
    val tenant: String,
    val service: String,
    environment: Environment,
    val version: String,
    val sessionId: String,
    val description: String
) : ParamSource {
    val region: String = environment.region

    override val params: Map<String, String>
        get() = mapOf(
            "tenant" to tenant,
            "service" to service,
            "version" to version,
            "pSessionID" to sessionId
        )
}
