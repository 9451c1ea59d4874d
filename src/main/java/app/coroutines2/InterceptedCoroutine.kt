/*
 * Wraps a suspending block with a receiver as a continuation that carries a caller-supplied
 * context, so the block and its suspensions see that context. The first resumeWith starts the
 * block without interception on the calling thread; a value returned at once goes straight to
 * completion, while a suspended block later resumes this object, whose second resumeWith forwards
 * the result.
 */
package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Same as UndispatchedCoroutine, but runs in the given [context].
internal class InterceptedCoroutine<R, T>(
    completion: Continuation<T>,
    override val context: CoroutineContext,
    private val block: suspend R.() -> T,
    private val receiver: R
) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val completion = completion as Continuation<Any?>
    /**
     * Counts resumes: 0 before start, 1 while the block runs, 2 once its result has been
     * forwarded.
     */
    private var label = 0

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result)
            // A suspended block calls resumeWith again itself, so completion must not be resumed
            // yet.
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
