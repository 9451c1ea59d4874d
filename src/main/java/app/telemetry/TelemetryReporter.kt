/*
 * Sends one event as soon as it is built, holding the merged parameters of the device, service
 * config and user. Reassigning the user or logger resets the event handler to the one given to the
 * constructor.
 */
package app.telemetry

import config.AppConfig
import config.DeviceInfo
import config.ServiceConfig
import kotlin.properties.Delegates
import transport.EventHandler
import utils.Logger

class TelemetryReporter(
    private val serviceConfig: ServiceConfig,
    private val appConfig: AppConfig,
    private val device: DeviceInfo,
    userRef: UserInfo?,
    logger: Logger?,
    eventHandler: EventHandler
) {
    private val initialEventHandler = eventHandler
    private var eventHandler: EventHandler = initialEventHandler
    private var userProvider: UserInfo? by Delegates.observable(userRef) { _, _, _ ->
        this.eventHandler = initialEventHandler
    }
    private var logger: Logger? by Delegates.observable(logger) { _, _, _ ->
        this.eventHandler = initialEventHandler
    }
    private var sessionId: String? = null
    private var sessionTimeout: Long = 60000

    /**
     * Kotlin runs this block after the property initializers above it, so the handler and user are
     * already set, while sessionId is still null and no pSessionID is added.
     */
    init {
        val params = collectParams()
        eventHandler.onEvent(params)
    }

    private fun collectParams(): Map<String, String> {
        val result = mutableMapOf<String, String>()
        // Each putAll overwrites earlier keys, so a key shared by the device and the user ends up
        // with the user's value. Null entries are skipped.
        listOf(device, serviceConfig, userProvider, null).forEach {
            it?.let {
                result.putAll(it.params)
            }
        }
        sessionId?.let {
            result["pSessionID"] = it
        }
        return result
    }
}
