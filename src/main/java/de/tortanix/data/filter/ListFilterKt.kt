package de.tortanix.data.filter

import de.tortanix.data.Error
import de.tortanix.data.Result

/**
 * Extension function to apply a filter to a [Result].
 *
 * @param T Filtered item type.
 * @param filter The filter to apply.
 */
infix fun <T> Result<List<T>, Error>.filterBy(filter: ListFilter<T>): Result<List<T>, Error> {
    return when (this) {
        is Result.Success -> {
            // An empty result is still a success; unlike the ItemFilter overload, never NotFound.
            val filtered = filter(value)
            Result.Success(filtered)
        }
        is Result.Failure -> Result.Failure(error)
    }
}
