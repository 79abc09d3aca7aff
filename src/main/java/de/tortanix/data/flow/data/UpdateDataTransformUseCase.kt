/*
 * Turns one getUpdatedData call into an outcome flow: first progress, then success carrying the
 * value or failure carrying the error.
 */
package de.tortanix.data.flow.data

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Result
import de.tortanix.data.interfaces.DataTransformInterface

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

open class UpdateDataTransformUseCase<I : Any, O : Any>(dataInterface: DataTransformInterface<I, O>) :
    DataUseCase<I, O>(dataInterface) {

    override suspend fun doWork(): Flow<Outcome<O, Error>> = flow {
        // Progress is emitted before getUpdatedData runs, so collectors see it while the update
        // suspends.
        emit(Outcome.progress())
        emit(
            when (val updateResult = getUpdatedData()) {
                is Result.Success -> {
                    Outcome.success(updateResult.value)
                }
                is Result.Failure -> Outcome.failure(updateResult.error)
            }
        )
    }
}
