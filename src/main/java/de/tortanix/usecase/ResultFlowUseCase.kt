/*
 * Exposes a subclass's parameterless work flow, and both invoke and getFlow return doWork's flow
 * unchanged.
 */
package de.tortanix.usecase

import kotlinx.coroutines.flow.Flow

abstract class ResultFlowUseCase<Result> : UseCase<Result> {

    protected abstract suspend fun doWork(): Flow<Result>

    public suspend operator fun invoke(): Flow<Result> {
        return getFlow()
    }

    public suspend fun getFlow(): Flow<Result> = doWork()

}
