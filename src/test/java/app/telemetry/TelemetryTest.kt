package app.telemetry

import app.loading.onLoaded
import config.DeviceInfo
import config.ServiceConfig
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import transport.EventHandler
import utils.Logger

/** J29: the telemetry config comes from the telemetry service (the server stand-in); the params event follows it. */
@RunWith(RobolectricTestRunner::class)
class TelemetryTest {

    private val host = "telemetryconfig.telemetry-vendor.example"

    @Before
    fun startServer() = StubServer.start()

    /** Loads the tenant's config and reports as DemoApplication.onCreate and buildTracker join it; true if it reported. */
    private fun startTelemetry(tenant: String): Boolean {
        val service = ServiceConfig(tenant, "Android", Environment.Production, "v1", SessionIdProvider.sessionId,
            "Brand:Acme Model:Android App Version:1.9.38")
        val device = DeviceInfo(osName = "Linux", model = "Android", type = "Box 4K", brand = "Acme", appId = "a1",
            appVersion = "1.9.38")
        val user = object : UserInfo {
            override fun getUserID() = "viewer1"
            override fun getStatus() = UserInfo.LoginStatus.LoggedIn
        }
        val loaded = CountDownLatch(1)
        var reporter: TelemetryReporter? = null
        ConfigLoader(service, Logger()).loadConfig { config ->
            onLoaded(config) { session ->
                reporter = TelemetryReporter(service, session, device, userRef = user, logger = null,
                    eventHandler = EventHandler(Logger(), session.collectionEndpoint, session.apiKey,
                        service.description, null))
            }
            loaded.countDown()
        }
        assertTrue("no telemetry config", loaded.await(20, TimeUnit.SECONDS))
        assertTrue(StubServer.requests().contains("GET $host/Android/$tenant/v1"))
        return reporter != null
    }

    private fun events(tenant: String) = StubServer.requests().filter { it.startsWith("POST $host/collect/$tenant ") }

    @Test
    fun configThatEnablesTelemetryLeadsToTheParamsEvent() {
        assertTrue(startTelemetry("FVNZ"))

        var events = events("FVNZ")
        for (i in 0 until 100) {
            if (events.isNotEmpty()) break
            Thread.sleep(200)
            events = events("FVNZ")
        }
        assertEquals(1, events.size)
        val event = JSONObject(events[0].substringAfter(" {").let { "{$it" })
        // device, service and user params, the session, and the description
        for ((key, value) in listOf("deviceModel" to "Android", "deviceType" to "Box 4K", "brand" to "Acme",
                "appVersion" to "1.9.38", "tenant" to "FVNZ", "service" to "Android", "version" to "v1",
                "pSessionID" to SessionIdProvider.sessionId, "userID" to "viewer1", "uFlag" to "Y",
                "description" to "Brand:Acme Model:Android App Version:1.9.38")) {
            assertEquals(key, value, event.getString(key))
        }
    }

    @Test
    fun configWithTelemetryOffSendsNothing() {
        assertFalse(startTelemetry("TRIAL"))
        assertTrue(events("TRIAL").isEmpty())
    }
}
