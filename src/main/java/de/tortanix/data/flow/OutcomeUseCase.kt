package de.tortanix.data.flow

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.log.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Implementation of this class should be used for every use case that returns a [Flow] of [Outcome] with a possible [Error].
 *
 * Exceptions thrown by the flow are logged and emitted as an [Outcome.Failure] with [Error.Failure].
 *
 * @see OutcomeFlow
 */
abstract class OutcomeUseCase<T> : OutcomeFlow<T, Error> {

    /**
     * Goes through getFlow so the catch wrapper always applies.
     */
    suspend operator fun invoke(): Flow<Outcome<T, Error>> {
        return getFlow()
    }

    protected abstract suspend fun doWork(): Flow<Outcome<T, Error>>

    /**
     * catch sees only upstream exceptions from doWork; failures in the collector still propagate.
     */
    override suspend fun getFlow(): Flow<Outcome<T, Error>> = doWork().catch {
        Log.warning(this, it)
        // The flow ends after this one failure; the cause is logged, not emitted.
        emit(Outcome.Failure(Error.Failure))
    }
}
