/*
 * Drives a payment-method detail screen. It reads the method id from the saved navigation
 * arguments, loads the method through the use case and turns the results into detail rows, a
 * loading flag and one combined screen state. The first load starts when the combined state is
 * collected. Failed outcomes become message effects, and illegal-state, unauthorized or not-found
 * errors also finish the screen. Click actions log an event and ask the screen to confirm rename,
 * activation or deletion; a confirmed activation resyncs and a confirmed deletion finishes.
 */
package de.tortanix.wallet.feature.paymentmethod.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isDataNotFound
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.data.withId
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.Details
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.usecase.GetPaymentMethodByIdUseCase
import de.tortanix.wallet.feature.paymentmethod.PaymentMethodEventLogger
import de.tortanix.wallet.feature.paymentmethod.detail.PaymentMethodDetailsContract.Action
import de.tortanix.wallet.feature.paymentmethod.detail.PaymentMethodDetailsContract.Arguments
import de.tortanix.wallet.feature.paymentmethod.detail.PaymentMethodDetailsContract.Effect
import de.tortanix.wallet.feature.paymentmethod.detail.PaymentMethodDetailsContract.State
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class PaymentMethodDetailsViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    authentication: AuthenticationUseCase,
    private val getPaymentMethod: GetPaymentMethodByIdUseCase,
    private val eventLogger: PaymentMethodEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * The id is null when no arguments are stored under that key. getData then reports
     * IllegalState, which shows a message and finishes the screen.
     */
    override fun initialState(): State =
        State(id = savedState.get<Arguments>(getBundleKey(Arguments::class.java))?.id)

    /**
     * Each unauthenticated signal emits Finish, closing the screen.
     */
    private val onUnauthorized: SharedFlow<Authentication.Anonymous> =
        authentication.onUnauthenticated
            .onEach { emit(Effect.Finish) }
            .shareInEagerly()

    /**
     * Failures are reported as they pass through. mapNotNull keeps the last loaded method, so a
     * failure or an outcome without data leaves the previous value in place. The value stays null
     * until the first data arrives.
     */
    private val paymentMethodState = getPaymentMethod.flow
        .onEach {
            if (it is Outcome.Failure) emitError(it.error)
        }
        .mapNotNull { it.data }
        .stateInWhileSubscribed(null)

    /**
     * filterNotNull keeps the rows empty until a method loads. mapLatest drops an unfinished
     * getDetails when a newer method arrives. The rows receive onEvent, so their clicks feed back
     * in as actions.
     */
    val detailsState: StateFlow<List<Details>> = paymentMethodState
        .filterNotNull()
        .mapLatest { it.getDetails(this::onEvent) }
        .stateInWhileSubscribed(emptyList())

    val loadingState: StateFlow<Boolean> = getPaymentMethod.flow
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(false)

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    /**
     * combine emits only once all four flows have a value. onStart triggers the initial load each
     * time collection starts.
     */
    override val state: StateFlow<State> = combine(
        _state,
        paymentMethodState,
        detailsState,
        loadingState,
    ) { current, paymentMethod, details, loading ->
        current.update(paymentMethod, details, loading)
    }
        .onStart { getData(Request.load()) }
        .stateInWhileSubscribed(_state)

    // Each update is computed from the combined state, not from the raw mutable one.
    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { function(state.value) }

    override fun onEvent(action: Action) {
        when (action) {
            is Action.Refresh -> onRefresh()
            is Action.ClickActivate -> onActivateClicked()
            is Action.Activated -> onActivated()
            is Action.ClickDelete -> onDeleteClicked()
            is Action.Deleted -> onDeleted()
            is Action.ClickRename -> onRenameClicked()
            is Action.Renamed -> onRenamed()
        }
    }

    /**
     * Runs the action only when a method is loaded. A click before data arrives becomes
     * IllegalState, which shows a message and finishes the screen.
     */
    private fun withPaymentMethod(action: (UserPaymentMethod) -> Unit) = paymentMethodState.value
        ?.let { action(it) }
        ?: emitError(Error.IllegalState())

    /**
     * The message is always shown first. Each matching error kind then adds its own Finish, so an
     * error that matches several checks emits several.
     */
    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, Effect.Finish)
        emitIf(error.isUnauthorized, Effect.Finish)
        emitIf(error.isDataNotFound, Effect.Finish)
    }

    private fun onRefresh() {
        eventLogger.onRefresh()
        // Refresh uses a sync request, unlike the load request made on start.
        getData(Request.sync())
    }

    private fun onRenameClicked() = withPaymentMethod {
        eventLogger.onUpdatePaymentMethod(it)
        emit(Effect.AskForRename(it.id))
    }

    private fun onActivateClicked() = withPaymentMethod {
        eventLogger.onClickActivatePaymentMethod(it)
        emit(Effect.AskForActivate(it.id))
    }

    /**
     * After activation the method is fetched again, so the screen reflects the new status.
     */
    private fun onActivated() = getData(Request.sync())

    private fun onDeleteClicked() = withPaymentMethod {
        eventLogger.onClickDeletePaymentMethod(it)
        emit(Effect.AskForDelete(it.id))
    }

    private fun onDeleted() = emit(Effect.Finish)

    private fun onRenamed() = Unit

    private fun getData(request: Request) {
        viewModelScope.launch {
            try {
                // The id comes from the state seeded by initialState. It never changes here.
                val id = state.value.id
                if (id != null) {
                    getPaymentMethod.invoke(request.withId(id))
                } else {
                    emitError(Error.IllegalState())
                }
            } catch (e: Throwable) {
                // Thrown exceptions are only logged. Errors reach the user only through Failure
                // outcomes on the use case's flow.
                e.log(this@PaymentMethodDetailsViewModel)
            }
        }
    }
}
