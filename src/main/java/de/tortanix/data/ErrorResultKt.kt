package de.tortanix.data

import de.tortanix.log.Log
import kotlin.coroutines.cancellation.CancellationException

/**
 * A null receiver becomes Data.NotFound, never a generic failure.
 */
fun <T : Any> T?.asResult(): Result<T, Error> {
    return this?.let { Result.success(it) } ?: Result.failure(Error.Data.NotFound)
}

inline fun <T> Any.catch(block: () -> T): Result<T, Error> {
    return try {
        // A null block result means NotFound; cancellation is rethrown, any other Throwable is logged and mapped to Failure.
        block.invoke()?.let { Result.success(it) } ?: Result.failure(Error.Data.NotFound)
    } catch (cause: Throwable) {
        if (cause is CancellationException) throw cause
        Log.warning(this, cause)
        Result.failure(Error.Failure)
    }
}
