/*
 * Adapts a lambda to ExecutionUseCase so that the lambda supplies the result.
 */
package de.tortanix.data.flow.execute

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Result
import de.tortanix.log.Log

import kotlinx.coroutines.flow.FlowCollector

class ExecutionFlow<T>(
    private val doWork: suspend (FlowCollector<Outcome<T, Error>>) -> Result<T, Error>
) : ExecutionUseCase<T>() {

    /**
     * doWork calls this overload with its own collector, so the lambda can emit outcomes between
     * progress and the final outcome.
     */
    override suspend fun execute(collector: FlowCollector<Outcome<T, Error>>) =
        doWork.invoke(collector)

    override suspend fun execute(): Result<T, Error> {
        Log.warning(this, "Invalid operation.")
        return Result.failure(Error.Failure)
    }
}
