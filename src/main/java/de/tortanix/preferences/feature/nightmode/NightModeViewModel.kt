/*
 * Shows the night-mode options and turns a click into a selection result that closes the screen.
 * The options are every NightModeType entry, in declaration order. They are mapped to items and
 * merged into the exposed state, while `updateState` writes into `_state`. A click looks up the
 * type by its index. An index with no entry shows an error message instead, and an illegal-state
 * error also finishes the screen. Cancel only logs an analytics event.
 */
package de.tortanix.preferences.feature.nightmode

import de.tortanix.analytics.EventLogger
import de.tortanix.data.Error
import de.tortanix.data.isIllegalState
import de.tortanix.mvi.MviViewModel
import de.tortanix.preferences.domain.model.NightModeType
import de.tortanix.preferences.feature.nightmode.NightModeContract.Action
import de.tortanix.preferences.feature.nightmode.NightModeContract.Effect
import de.tortanix.preferences.feature.nightmode.NightModeContract.State
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.updateAndGet

internal class NightModeViewModel @Inject constructor(
    private val eventLogger: EventLogger
) : MviViewModel<State, Effect, Action>() {

    /**
     * The list is never replaced, so a click index maps directly to a position in
     * `NightModeType.entries`.
     */
    private val nightModesState =
        MutableStateFlow(NightModeType.entries.toList()).asStateFlow()

    val itemsState = nightModesState
        .mapLatest { it.toItems() }
        .stateInWhileSubscribed(initialValue = emptyList())

    private val _state = mutableStateFlow()

    /**
     * The items in `_state` are always overwritten by `itemsState`, so the item list comes only
     * from the night-mode list.
     */
    override val state = combine(
        _state,
        itemsState
    ) { state, items ->
        state.copy(
            items = items
        )
    }.stateInWhileSubscribed(initialStateFlow = _state)

    override fun initialState() = State()

    // The next state is derived from the combined state, not from the raw one.
    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { function(state.value) }

    override fun onEvent(action: Action) = when (action) {
        is Action.ClickItem -> onItemClicked(action.index)
        is Action.Cancel -> onCancel()
    }

    private fun withNightMode(index: Int, block: (NightModeType) -> Unit) {
        // `getOrNull` returns null for a negative index or one equal to or past the list size,
        // instead of throwing.
        val nightMode = nightModesState.value.getOrNull(index)
        if (nightMode == null) {
            emitError(Error.IllegalState())
            return
        }
        block(nightMode)
    }

    private fun emitError(error: Error) {
        emit(
            Effect.DisplayMessage(
                message = error.getMessage()
            )
        )
        // `Finish` follows the message only for illegal-state errors, which is the only kind
        // `withNightMode` reports.
        emitIf(error.isIllegalState, Effect.Finish)
    }

    private fun onItemClicked(index: Int) {
        // `Select` is emitted before `Finish` in the same call, so the chosen mode is delivered
        // before the screen closes.
        withNightMode(index) { nightMode ->
            emit(
                Effect.Select(
                    nightMode = nightMode
                ),
                Effect.Finish
            )
        }
    }

    private fun onCancel() {
        // Cancel emits no effect, so it does not finish the screen.
        eventLogger.onClickCancel()
    }
}
