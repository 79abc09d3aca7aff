package de.tortanix.data

import de.tortanix.log.Log

/**
 * A null receiver becomes Data.NotFound, never a generic failure.
 */
fun <T : Any> T?.asResult(): Result<T, Error> {
    return this?.let { Result.success(it) } ?: Result.failure(Error.Data.NotFound)
}

inline fun <T> Any.catch(block: () -> T): Result<T, Error> {
    return try {
        // A null block result means NotFound; any Throwable is logged and mapped to Failure.
        block.invoke()?.let { Result.success(it) } ?: Result.failure(Error.Data.NotFound)
    } catch (cause: Throwable) {
        Log.warning(this, cause)
        Result.failure(Error.Failure)
    }
}
