/*
 * Creates one random UUID string when the object first loads, and keeps it for the rest of the
 * process.
 */
package app.telemetry

import java.util.UUID

object SessionIdProvider {
    val sessionId: String = UUID.randomUUID().toString()
}
