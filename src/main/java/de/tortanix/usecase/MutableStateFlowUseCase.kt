/*
 * Reruns an abstract flow-producing action on demand and exposes its latest output through
 * resultFlow.
 */
package de.tortanix.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.MutableStateFlow as stateFlowOf

@Deprecated("NO")
abstract class MutableStateFlowUseCase<T> : UseCase<T> {

    private val trigger = stateFlowOf(true)

    /**
     * transformLatest cancels the running performAction collection whenever trigger changes, and
     * the initial true value runs it once for each new collector.
     */
    val resultFlow: Flow<T> =
        trigger.transformLatest {
            emitAll(performAction())
        }

    protected abstract suspend fun performAction(): Flow<T>

    // Flipping the value forces a new emission, which restarts performAction
    public suspend fun launch() {
        trigger.emit(!trigger.value)
    }

}
