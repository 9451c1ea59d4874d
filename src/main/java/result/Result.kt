package result

/**
 * The outcome of a request: its value, or the error that stopped it.
 */
sealed class Result<out V, out E : Exception> {
    class Success<out V>(val value: V) : Result<V, Nothing>()
    class Failure<out E : Exception>(val error: E) : Result<Nothing, E>()
}

/** A success's value through transform; a failure stays as it is. */
inline fun <V, R, E : Exception> Result<V, E>.map(transform: (V) -> R): Result<R, E> = when (this) {
    is Result.Success -> Result.Success(transform(value))
    is Result.Failure -> this
}

/** Runs action on a failure's error; the result is returned unchanged. */
inline fun <V, E : Exception> Result<V, E>.onError(action: (E) -> Unit): Result<V, E> {
    if (this is Result.Failure) action(error)
    return this
}
