/*
 * Builds the terms screen state from the navigation arguments kept in the saved state handle, then
 * checks each state that passes through the exposed flow. initialState turns the arguments into
 * text, updateState changes the shared mutable flow, and a state without text triggers emitError.
 */
package de.tortanix.campaign.feature.terms

import androidx.lifecycle.SavedStateHandle
import de.tortanix.app.components.getBundleKey
import de.tortanix.data.Error
import de.tortanix.data.isIllegalState
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.updateAndGet

class AcceptTermsViewModel @Inject constructor(
    private val savedState: SavedStateHandle
) : MviViewModel<AcceptTermsContract.State, AcceptTermsContract.Effect, AcceptTermsContract.Action>() {

    private val _state: MutableStateFlow<AcceptTermsContract.State> = mutableStateFlow()

    // Without terms text there is nothing to accept, so report an illegal state
    override val state: StateFlow<AcceptTermsContract.State> = _state.onEach {
        if (it.text == null) {
            val error = Error.IllegalState()
            emitError(error)
        }
    }.stateInWhileSubscribed(_state)

    override fun initialState(): AcceptTermsContract.State {
        val arguments =
            savedState.get<AcceptTermsContract.Arguments>(getBundleKey(AcceptTermsContract.Arguments::class.java))
        // Missing arguments and missing text both leave text null, which the check on the exposed
        // flow then reports.
        val text: UiText? = arguments?.text?.toUiText()
        return AcceptTermsContract.State(text = text)
    }

    override fun updateState(
        function: (AcceptTermsContract.State) -> AcceptTermsContract.State
    ): AcceptTermsContract.State =
        _state.updateAndGet { function(it) }

    override fun onEvent(action: AcceptTermsContract.Action) {

    }

    /**
     * The message is always emitted; Finish follows only when the error counts as an illegal
     * state.
     */
    private fun emitError(error: Error) {
        emit(AcceptTermsContract.Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, AcceptTermsContract.Effect.Finish)
    }
}
