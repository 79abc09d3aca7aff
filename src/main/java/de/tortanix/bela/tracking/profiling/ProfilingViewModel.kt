/*
 * Turns profiling actions from the UI into repository calls and keeps no real state. The state
 * flow stays Unit forever, and the state hooks do nothing.
 */
package de.tortanix.bela.tracking.profiling

import de.tortanix.mvi.MviViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProfilingViewModel @Inject constructor(
    private val profilingRepository: ProfilingRepository,
) : MviViewModel<Unit, Nothing, Profiling.Action>() {
    override val state: StateFlow<Unit> = MutableStateFlow(Unit).asStateFlow()

    override fun initialState() {}

    override fun updateState(function: (Unit) -> Unit) {}

    override fun onEvent(action: Profiling.Action) {
        // The when covers every Action subtype. Submit ends profiling exactly like Finish.
        when (action) {
            is Profiling.Action.Cancel -> profilingRepository.cancel()
            is Profiling.Action.Start -> profilingRepository.start()
            is Profiling.Action.Finish -> profilingRepository.finish()
            is Profiling.Action.Submit -> profilingRepository.finish()
        }
    }
}
