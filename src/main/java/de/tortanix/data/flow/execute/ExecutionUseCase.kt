package de.tortanix.data.flow.execute

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Result
import de.tortanix.data.flow.OutcomeUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Execute use case calls [execute] and maps the [Result] to a [Outcome] flow.
 */
abstract class ExecutionUseCase<T> : OutcomeUseCase<T>() {

    abstract suspend fun execute(): Result<T, Error>

    /**
     * Execute use case calls [execute] with a flow collector and maps the [Result] to a [Outcome]
     * flow. Collecting not recommended for internal flow work but allows to collect
     * internal flow.
     *
     * Override function if any internal flow exists to collect.
     */
    open suspend fun execute(
        collector: FlowCollector<Outcome<T, Error>>
    ): Result<T, Error> =
        execute()

    override suspend fun doWork(): Flow<Outcome<T, Error>> = flow {
        emit(Outcome.progress())

        // Passing this flow's collector lets execute emit its own outcomes, which arrive after
        // progress and before the final outcome.
        emit(
            when (val result = execute(this)) {
                is Result.Success -> {
                    val success = result.value
                    // Both hooks run before the final outcome is emitted, so an exception thrown
                    // from one ends the flow without it.
                    onSuccess(success)
                    Outcome.success(success)
                }
                is Result.Failure -> {
                    val failure = result.error
                    onFailure(failure)
                    Outcome.failure(failure)
                }
            }
        )
    }

    protected open suspend fun onSuccess(result: T) {}
    protected open fun onFailure(error: Error) {}
}
