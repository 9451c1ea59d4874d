/*
 * Turns a suspending block with a receiver into a two-step continuation that starts it without a
 * dispatcher. resumeWith drives a label-based state machine: it starts the block, returns early if
 * the block suspends, and otherwise resumes the wrapped completion with the value or the thrown
 * exception.
 */
package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Runs [block] on [receiver] on the first resume, hands the block's result on
// the second resume and rejects any further resume.
internal class UndispatchedCoroutine<R, T>(
    completion: Continuation<T>,
    private val block: suspend R.() -> T,
    private val receiver: R
) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val completion = completion as Continuation<Any?>
    private var label = 0

    /**
     * No ContinuationInterceptor is present, so resumes run on whatever thread calls them.
     */
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result)
            // When the block suspends, it later resumes this object with label 1, and that call
            // forwards the outcome.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        completion.resumeWith(outcome)
    }

    private fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            // A failure passed to the first resume is rethrown here, so the block never starts and
            // completion receives that exception.
            result.getOrThrow()
            @Suppress("UNCHECKED_CAST")
            block.startCoroutineUninterceptedOrReturn(receiver, this as Continuation<T>)
        }
        1 -> {
            label = 2
            result.getOrThrow()
        }
        else -> throw IllegalStateException("This coroutine had already completed")
    }
}
