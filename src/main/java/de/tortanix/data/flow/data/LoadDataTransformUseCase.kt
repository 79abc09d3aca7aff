/*
 * Turns locally stored data into a flow of outcomes, and refreshes from the remote source when the
 * delegated isOutdated checks say so. doWork emits an empty progress marker, reads local data, and
 * then forwards the whole flow from onSuccess or onFailure. Both branches refresh through
 * getUpdatedData, so any refreshed value has already been saved when it is emitted.
 */
package de.tortanix.data.flow.data

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Result
import de.tortanix.data.interfaces.DataTransformInterface
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

open class LoadDataTransformUseCase<T : Any, R : Any>(dataInterface: DataTransformInterface<T, R>):
    DataUseCase<T, R>(dataInterface) {

    private suspend fun onSuccess(result: Result.Success<R>): Flow<Outcome<R, Error>> {
        return flow {
            when {
                // A stale local value is emitted as progress first, and the refresh result becomes
                // the final emission.
                isOutdated(result.value) -> {
                    emit(Outcome.Progress(result.value))
                    emit(
                        getUpdatedData().run {
                            when (this) {
                                is Result.Success -> Outcome.Success(value)
                                is Result.Failure -> Outcome.Failure(error)
                            }
                        }
                    )
                }
                else -> {
                    emit(
                        (result as Result<R, Error>).run {
                            when (this) {
                                is Result.Success -> Outcome.Success(value)
                                is Result.Failure -> Outcome.Failure(error)
                            }
                        }
                    )
                }
            }
        }
    }

    private suspend fun onFailure(failure: Result.Failure<Error>): Flow<Outcome<R, Error>> =
        flow {
            when {
                // With no local data, the no-argument check decides whether a remote fetch is
                // tried; otherwise the local failure is emitted.
                isOutdated() -> {
                    emit(
                        getUpdatedData().run {
                            when (this) {
                                is Result.Success -> Outcome.Success(value)
                                is Result.Failure -> Outcome.Failure(error)
                            }
                        }
                    )
                }
                else -> {
                    emit(
                        (failure as Result<R, Error>).run {
                            when (this) {
                                is Result.Success -> Outcome.Success(value)
                                is Result.Failure -> Outcome.Failure(error)
                            }
                        }
                    )
                }
            }
        }

    override suspend fun doWork(): Flow<Outcome<R, Error>> = flow {
        // A null progress value means loading has started before any value exists.
        emit(Outcome.Progress(null))
        emitAll(getLocalData().run {
            when (this) {
                is Result.Success -> onSuccess(this)
                is Result.Failure -> onFailure(this)
            }
        })
    }
}
