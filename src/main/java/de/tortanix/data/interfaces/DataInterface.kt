package de.tortanix.data.interfaces

import de.tortanix.data.Result

/**
 * stellt das Interface zur verfügung, wo JSON Parsing bereits erfolgt ist
 */
interface DataInterface<T: Any>: DataTransformInterface<T, T> {
    /**
     * Remote and local share type T here, so data passes through unchanged and never fails.
     */
    override fun mapData(data: T): Result.Success<T> = Result.Success(data)
}
