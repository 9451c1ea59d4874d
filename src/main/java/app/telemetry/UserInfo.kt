/*
 * Implementers supply a user ID and a login status. The default params map exposes them as
 * "userID" and "uFlag", with the status written as Y, N or R.
 */
package app.telemetry

import config.ParamSource

interface UserInfo : ParamSource {
    fun getUserID(): String
    fun getStatus(): LoginStatus

    override val params: Map<String, String>
        get() = mapOf(
            "userID" to getUserID(),
            "uFlag" to getStatus().toString()
        )

    enum class LoginStatus(private val value: String) {
        LoggedIn("Y"),
        Anonymous("N"),
        PreviousLoggedIn("R");

        override fun toString(): String = value
    }
}
