/*
 * Runs a handler on a value that a coroutine could not deliver and routes any failure of that
 * handler to the coroutine exception handling for a context. The wrapper packages this as a
 * cancellation callback, reportUndeliveredElement runs the handler and reports the result, and
 * callUndeliveredHandler can fold several handler failures into one exception.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.UndeliveredElementException

internal object UndeliveredElements {

    // Builds a cancellation callback that hands the undelivered value to its handler.
    fun wrapUndeliveredHandler(handler: (Any?) -> Unit, value: Any?, context: CoroutineContext): (Throwable) -> Unit =
       CancellationHandler(handler, value, context)::onCancellation

    private class CancellationHandler(private val handler: (Any?) -> Unit, private val value: Any?, private val context: CoroutineContext) {
        /**
         * The cancellation cause is ignored; only the stored handler, value and context are used.
         */
        fun onCancellation(cause: Throwable) {
            reportUndeliveredElement(handler, value, context)
        }
    }

    fun reportUndeliveredElement(handler: (Any?) -> Unit, value: Any?, context: CoroutineContext) {
        // Because no earlier exception is passed, any handler failure yields a fresh exception to
        // report, and a successful handler reports nothing.
        callUndeliveredHandler(handler, value)?.let { handleCoroutineException(context, it) }
    }

    // Returns a new exception for the first failure, otherwise adds the failure to the given one.
    fun callUndeliveredHandler(
        handler: (Any?) -> Unit,
        value: Any?,
        exception: UndeliveredElementException? = null): UndeliveredElementException? {
        try {
            handler(value)
        } catch (ex: Throwable) {
            when {
                // A throwable identical to the existing cause gets a fresh wrapper instead of
                // being added as suppressed.
                exception == null || exception.cause === ex -> return UndeliveredElementException("Exception in undelivered element handler for $value", ex)
                else -> exception.addSuppressed(ex)
            }
        }
        return exception
    }
}
