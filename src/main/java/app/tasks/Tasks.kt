/*
 * Lets a coroutine suspend until a Play services Task finishes and return its result, rethrow its
 * exception, or throw CancellationException if it was cancelled. A finished task is read at once;
 * otherwise a completion listener resumes the cancellable continuation.
 */
package app.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Passes no token source, so cancelling the awaiting coroutine does not cancel the task.
 */
suspend fun <T> Task<T>.await(): T = awaitImpl(this, null)

private suspend fun <T> awaitImpl(task: Task<T>, source: CancellationTokenSource?): T {
    if (task.isComplete) {
        val exception = task.exception
        // The exception is checked before isCanceled, so a failed task always rethrows its own
        // exception.
        return if (exception != null) {
            throw exception
        } else {
            if (task.isCanceled) throw CancellationException("Task $task was cancelled normally.") else task.result
        }
    } else {
        return suspendCancellableCoroutine { cont ->
            task.addOnCompleteListener(ListenerExecutor) {
                val exception = it.exception
                if (exception == null) {
                    // A cancelled task cancels the continuation, so the awaiting call throws
                    // CancellationException.
                    if (it.isCanceled) cont.cancel() else cont.resume(it.result)
                } else {
                    cont.resumeWithException(exception)
                }
            }

            if (source != null) cont.invokeOnCancellation { source.cancel() }
        }
    }
}
