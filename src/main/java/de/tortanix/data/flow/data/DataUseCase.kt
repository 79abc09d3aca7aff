/*
 * Use-case base whose data access and mapping are delegated to the given interface. The helper
 * below fetches remote data, saves it before mapping, and passes fetch failures through unchanged.
 */
package de.tortanix.data.flow.data

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.data.flow.OutcomeUseCase
import de.tortanix.data.interfaces.DataTransformInterface

abstract class DataUseCase<T : Any, R : Any>(dataInterface: DataTransformInterface<T, R>):
    OutcomeUseCase<R>(), DataTransformInterface<T, R> by dataInterface {

    // Loads remote data, saves it and maps it to the result type
    protected suspend fun getUpdatedData(): Result<R, Error> =
        getRemoteData().run {
            when (this) {
                is Result.Success -> {
                    // The raw remote value is saved before mapping, so it is stored even if
                    // mapData then returns a failure.
                    save(value)
                    mapData(value)
                }
                is Result.Failure -> Result.Failure(error)
            }
        }
}
