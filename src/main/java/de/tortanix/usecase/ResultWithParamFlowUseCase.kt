/*
 * Wraps a parameterised work flow so that an upstream exception is logged and replaced by one
 * final value from getError. After that value, the returned flow completes normally.
 */
package de.tortanix.usecase

import de.tortanix.log.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

abstract class ResultWithParamFlowUseCase<Param, Result>: UseCase<Result> {

    protected abstract suspend fun doWork(params: Param): Flow<Result>
    protected abstract fun getError(cause: Throwable): Result

    public suspend operator fun invoke(params: Param): Flow<Result> {
        return getFlow(params)
    }

    public suspend fun getFlow(params: Param): Flow<Result> {
        return doWork(params)
            .catch {
                Log.warning(this, it)
                emit(getError(it))
            }
    }

}
