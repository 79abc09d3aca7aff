/*
 * Builds the terms screen state by merging a locally held UI state with the terms data and loading
 * flag from the use case's outcome flow. Collecting the state starts an initial load, and a
 * Refresh action logs the event and then requests a sync. Failures in the outcome stream are
 * turned into message effects, plus a Finish effect for illegal-state errors.
 */
package de.tortanix.terms.feature

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.info.feature.InfoEventLogger
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.terms.domain.usecause.GetTermsUseCase
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class TermsViewModel @Inject constructor(
    private val getTerms: GetTermsUseCase,
    private val eventLogger: InfoEventLogger,
) : MviViewModel<TermsContract.State, TermsContract.Effect, TermsContract.Action>() {

    /**
     * A failure emits effects, but the last good terms stay in place, because transform passes on
     * only outcomes that carry data.
     */
    private val termsState = getTerms.flow
        .onEach { if (it is Outcome.Failure) emitError(it.error) }
        .transform { outcome -> outcome.data?.let { emit(it) } }
        .stateInWhileSubscribed(null)
    val termsText = termsState.filterNotNull()
        .mapLatest { it.text }
        .stateInWhileSubscribed(null)
    val loadingState = getTerms.flow
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(false)

    private val _state: MutableStateFlow<TermsContract.State> = mutableStateFlow()

    /**
     * The terms and isLoading fields always come from the flows, so whatever _state holds for them
     * is overwritten.
     */
    override val state = combine(_state, termsState, loadingState) { currentState, terms, loading ->
        currentState.copy(terms = terms?.text, isLoading = loading)
    }
        .onStart { getData(Request.load()) }
        .stateInWhileSubscribed(_state)

    override fun initialState() = TermsContract.State()

    // Applies the function to the combined state and stores the result.
    override fun updateState(function: (TermsContract.State) -> TermsContract.State): TermsContract.State =
        _state.updateAndGet { function(state.value) }

    private fun emitError(error: Error) {
        emit(TermsContract.Effect.DisplayMessage(error.getMessage()))
        // Finish follows the message only when the error is an illegal state.
        emitIf(error.isIllegalState, TermsContract.Effect.Finish)
    }

    override fun onEvent(action: TermsContract.Action) = when (action) {
        is TermsContract.Action.Refresh -> onRefresh()
    }

    private fun onRefresh() {
        eventLogger.onRefresh()
        getData(Request.sync())
    }

    /**
     * Exceptions thrown by the use case are logged and swallowed here, so a failed request does
     * not cancel viewModelScope.
     */
    private fun getData(request: Request) {
        viewModelScope.launch {
            try {
                getTerms(request)
            } catch (e: Throwable) {
                e.log(this@TermsViewModel)
            }
        }
    }
}
