package de.tortanix.data.filter

import de.tortanix.data.Error
import de.tortanix.data.Result

/**
 * Extension function to apply an item filter to a [Result].
 *
 * @param T Filtered item type.
 * @param filter The filter to apply.
 */
infix fun <T> Result<List<T>, Error>.filterBy(filter: ItemFilter<T>): Result<T, Error> {
    return when (this) {
        is Result.Success -> {
            // A null item means nothing matched, reported as Error.Data.NotFound instead of
            // success.
            val filtered = filter(value) ?: return Result.Failure(Error.Data.NotFound)
            Result.Success(filtered)
        }
        is Result.Failure -> Result.Failure(error)
    }
}
