/*
 * Wraps a remote and a local source, and turns each remote value into the local type with the
 * given transform.
 */
package de.tortanix.data.interfaces

import de.tortanix.data.Error
import de.tortanix.data.Result

open class DataTransformInterfaceDelegate<T: Any, R: Any>(
    remote: RemoteDataInterface<T>,
    local: LocalDataInterface<R>,
    val transform: (T) -> R?,
) : DataTransformInterface<T, R>, RemoteDataInterface<T> by remote, LocalDataInterface<R> by local {
    override fun mapData(data: T): Result<R, Error> {
        // A null from transform becomes a Failure with Error.Data.NotFound instead of a Success.
        val result: R = transform(data) ?: return Result.Failure(Error.Data.NotFound)
        return Result.Success(result)
    }
}
