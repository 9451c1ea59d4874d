/*
 * Reads the stub server's request log, in which each request is a text line that starts with its
 * method and host path. The test checks that the config GET comes before the event POST and that
 * the POSTed JSON holds each expected param.
 */
package app.telemetry

import android.os.Build
import nz.co.zaldelio.FreeviewLiveTV.DemoApplication
import nz.co.galmedex.on_demand_library.settings.Remote.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** As DemoApplication starts, it loads its telemetry config from the telemetry service and sends the params event. */
@RunWith(RobolectricTestRunner::class)
class TelemetryTest {

    companion object {
        private const val HOST = "telemetryconfig.telemetry-vendor.example"
        private var firstRequest = 0

        /** The server is up before the application starts. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
            // Requests that earlier tests already sent to the shared server are skipped, so
            // indexes in this test start here.
            firstRequest = StubServer.requests().size
        }
    }

    private fun requests() = StubServer.requests().let { it.subList(firstRequest, it.size) }

    @Test
    fun theAppsStartLoadsTheConfigThenSendsTheParamsEvent() {
        assertTrue(RuntimeEnvironment.getApplication() is DemoApplication)
        // The event is posted asynchronously, so the test waits until it appears.
        waitFor { requests().any { it.startsWith("POST $HOST/collect/FVNZ ") } }

        val config = requests().indexOf("GET $HOST/Android/FVNZ/v1")
        val post = requests().indexOfFirst { it.startsWith("POST $HOST/collect/FVNZ ") }
        // The config request must be present (index 0 or more) and come before the post.
        assertTrue(config in 0 until post)
        // The logged line carries the body after the path. Cutting at " {" and adding the brace
        // back rebuilds the JSON object.
        val event = JSONObject("{" + requests()[post].substringAfter(" {"))
        // The expected osName is the running JVM's os.name property.
        val os = System.getProperty("os.name")
        // device, service and user params, the session, and the description
        for ((key, value) in listOf("osName" to os, "deviceModel" to "Android", "deviceType" to Build.MODEL,
                "brand" to Build.BRAND, "appVersion" to "1.9.38", "tenant" to "FVNZ", "service" to "Android",
                "version" to "v1", "pSessionID" to SessionIdProvider.sessionId, "userID" to "", "uFlag" to "Y",
                "description" to "Brand:${Build.BRAND} Model:Android App Version:1.9.38")) {
            assertEquals(key, value, event.getString(key))
        }
    }
}
