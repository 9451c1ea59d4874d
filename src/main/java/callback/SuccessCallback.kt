package callback

/**
 * Receives the result of a finished request.
 */
interface SuccessCallback {
    fun onSuccess(feed: Any?)
}
