/*
 * Runs parameterised work and funnels its results into one shared, replaying flow that callers
 * observe. invoke records the parameters and collects doWork's flow into that shared flow, turning
 * an upstream exception into a result value through getResult. It returns the shared flow only
 * after that collection finishes.
 */
package de.tortanix.usecase

import de.tortanix.log.Log
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update

abstract class ObservableFlowUseCase<P, R> : UseCase<R> {

    private val _paramsState = MutableStateFlow<P?>(null)
    protected val paramsState: StateFlow<P?> = _paramsState.asStateFlow()

    /**
     * Replays the latest value to new collectors. With one extra buffer slot and DROP_OLDEST,
     * emitting never suspends, and slow collectors may miss intermediate values.
     */
    private val _workerFlow = MutableSharedFlow<R>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    protected val workerFlow = _workerFlow as Flow<R>

    open val flow = workerFlow

    protected suspend fun emit(value: R) = _workerFlow.emit(value)
    suspend fun emitAll(flow: Flow<R>) = _workerFlow.emitAll(flow)

    protected abstract suspend fun doWork(params: P): Flow<R>
    protected abstract fun getResult(cause: Throwable): R

    public suspend operator fun invoke(params: P): Flow<R> {
        _paramsState.update {
            params
        }
        val result = doWorkCatching(params)
        emitAll(result)
        return flow
    }

    private suspend fun doWorkCatching(params: P): Flow<R> {
        return doWork(params)
            .catch {
                Log.warning(this, it)
                emit(getResult(it))
            }
    }

}
