/*
 * Loads the user's settings to get the current terms, lets the user accept them, and emits Finish
 * when acceptance succeeds, the session becomes unauthenticated, or an illegal-state or
 * unauthorized error arrives. Settings outcomes feed termsState, both request flows feed
 * loadingState, and state combines the stored state with those two. Collecting state therefore
 * starts the settings load. An Accept action logs an event and submits the id of the loaded terms,
 * and failures from either request become message effects.
 */
package de.tortanix.user.feature.account.terms

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isAnyLoading
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.user.domain.model.Settings
import de.tortanix.user.domain.model.contract.TermsContracts
import de.tortanix.user.domain.usecase.AcceptTermsUseCase
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.GetUserSettingsUseCase
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.user.feature.account.terms.AcceptTermsContract.Action
import de.tortanix.user.feature.account.terms.AcceptTermsContract.Effect
import de.tortanix.user.feature.account.terms.AcceptTermsContract.State
import de.tortanix.whitelabel.domain.model.TermsAndConditions
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

@HiltViewModel
class AcceptTermsViewModel @Inject constructor(
    authentication: AuthenticationUseCase,
    private val getSettings: GetUserSettingsUseCase,
    private val acceptTerms: AcceptTermsUseCase,
    private val eventLogger: UserEventLogger,
) : MviViewModel<AcceptTermsContract.State, AcceptTermsContract.Effect, AcceptTermsContract.Action>() {

    /**
     * Each unauthenticated event emits Finish; the property is never read, so this side effect is
     * its only use.
     */
    private val onUnauthorized = authentication.onUnauthenticated
        .onEach { emit(Effect.Finish) }
        .shareInEagerly()

    /**
     * These effects run only while this flow is collected, which happens here only through
     * loadingState.
     */
    private val acceptTermsFlow = acceptTerms.flow
        .onEach { if (it is Outcome.Failure) emitError(it.error) }
        .onEach { if (it is Outcome.Success) emit(Effect.Finish) }

    // Unwraps the settings outcomes, skipping those that carry no data.
    val termsState = flow<Settings> {
        // The settings flow is also collected by loadingState, so a settings failure may emit its
        // message once per collector.
        getSettings.flow
            .onEach { if (it is Outcome.Failure) emitError(it.error) }
            .collect { outcome -> outcome.data?.let { emit(it) } }
    }
        .filterNotNull()
        .mapLatest { it.terms }
        .stateInWhileSubscribed(initialValue = null)

    /**
     * Loading shows while either the settings request or the accept request is still running.
     */
    val loadingState = isAnyLoading(getSettings.flow, acceptTermsFlow)
        .stateInWhileSubscribed(initialValue = false)

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    override fun initialState(): State = State()

    /**
     * The combine waits for a value from all three sources, with null terms and false loading as
     * their starting values. onStart requests the settings load again each time collection starts.
     */
    override val state: StateFlow<State> = combine(_state, termsState, loadingState) { state, terms, isLoading ->
        state.update(terms, isLoading)
    }.onStart { getData(Request.load()) }.stateInWhileSubscribed(initialStateFlow = _state)

    // Applies the function to the current combined state rather than the raw stored one.
    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { function(state.value) }

    override fun onEvent(action: Action) = when (action) {
        is Action.Accept -> onSubmitClicked()
    }

    private fun onSubmitClicked() {
        eventLogger.onAcceptTerms()
        // The click is logged before the terms are checked, so it is counted even when no terms
        // are loaded.
        withTerms { submitData(TermsContracts.AcceptTerms.Request(it.id)) }
    }

    private fun withTerms(block: (TermsAndConditions) -> Unit) {
        // Accepting before the terms are loaded reports an illegal-state error, which shows a
        // message and then finishes.
        termsState.value?.let(block) ?: emitError(Error.IllegalState())
    }

    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        // Only illegal-state and unauthorized errors close the screen; any other error just shows
        // its message.
        emitIf(error.isIllegalState, Effect.Finish)
        emitIf(error.isUnauthorized, Effect.Finish)
    }

    private fun getData(request: Request) {
        viewModelScope.launch {
            // Results arrive through the use case's flow, so only thrown exceptions are caught
            // here, and they are logged and dropped.
            runCatching { getSettings(request) }.onFailure { it.log(this@AcceptTermsViewModel) }
        }
    }

    private fun submitData(request: TermsContracts.AcceptTerms.Request) {
        viewModelScope.launch {
            // As with loading, the accept outcome reaches the screen only through acceptTermsFlow.
            runCatching { acceptTerms(request) }.onFailure { it.log(this@AcceptTermsViewModel) }
        }
    }
}
