/*
 * Drives a screen that confirms deleting one payment method. It loads the method by the id in the
 * saved arguments, then turns the user's cancel or delete action into a logged event and either a
 * finish effect or a delete request. Load and delete outcomes become effects: a failure shows a
 * message and, for some error kinds, finishes the screen, while a successful delete shows a toast
 * and then signals Deleted. The public state merges the internal state with the loaded method and
 * a loading flag, and the load starts whenever collection of that state begins.
 */
package de.tortanix.wallet.feature.paymentmethod.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import de.tortanix.app.components.getBundleKey
import de.tortanix.app.ui.message.Toast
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
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.model.contract.UserPaymentMethodContracts
import de.tortanix.wallet.domain.usecase.DeletePaymentMethodUseCase
import de.tortanix.wallet.domain.usecase.GetPaymentMethodByIdUseCase
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.paymentmethod.PaymentMethodEventLogger
import de.tortanix.wallet.feature.paymentmethod.form.DeletePaymentMethodContract.Action
import de.tortanix.wallet.feature.paymentmethod.form.DeletePaymentMethodContract.Arguments
import de.tortanix.wallet.feature.paymentmethod.form.DeletePaymentMethodContract.Effect
import de.tortanix.wallet.feature.paymentmethod.form.DeletePaymentMethodContract.State
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getMessage

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class DeletePaymentMethodViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    authentication: AuthenticationUseCase,
    private val getPaymentMethod: GetPaymentMethodByIdUseCase,
    private val deletePaymentMethod: DeletePaymentMethodUseCase,
    private val eventLogger: PaymentMethodEventLogger
) : MviViewModel<State, Effect, Action>() {

    /**
     * Whenever the authentication use case reports an unauthenticated user, a Finish effect is
     * emitted and the screen closes.
     */
    private val onUnauthorized: SharedFlow<Authentication.Anonymous> = authentication.onUnauthenticated
        .onEach { emit(Effect.Finish) }
        .shareInEagerly()

    /**
     * These onEach side effects run only while something collects this flow, which here happens
     * through loadingState. Each outcome triggers at most one branch: a failure goes to emitError,
     * a success to emitSuccess.
     */
    private val deletePaymentMethodFlow: Flow<Outcome<UserPaymentMethodContracts.DeletePaymentMethod.Success, Error>> =
        deletePaymentMethod.flow
            .onEach { if (it is Outcome.Failure) emitError(it.error) }
            .onEach { if (it is Outcome.Success) emitSuccess() }

    // Only the loaded payment methods are kept, failures are reported as errors
    private val paymentMethodState: StateFlow<UserPaymentMethod?> = getPaymentMethod.flow
        .onEach { if (it is Outcome.Failure) emitError(it.error) }
        .mapNotNull { it.data }
        .stateInWhileSubscribed(null)

    /**
     * Load and delete outcomes share one flag, so it follows whichever emitted last. For example,
     * delete loading gives true, then delete success gives false.
     */
    val loadingState: StateFlow<Boolean> = merge(getPaymentMethod.flow, deletePaymentMethodFlow)
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(false)

    @Deprecated(message = "Move to mapper")
    internal fun emitSuccess() {
        // The toast is emitted before Deleted, so the message is queued before any effect that
        // reacts to the deletion.
        emit(Effect.DisplayMessage(Toast(R.string.success_delete_pm)), Effect.Deleted)
    }

    /**
     * Every error shows its message first. Each of the following checks that matches adds its own
     * Finish effect.
     */
    internal fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, Effect.Finish)
        emitIf(error.isUnauthorized, Effect.Finish)
        emitIf(error.isDataNotFound, Effect.Finish)
    }

    private val _state: MutableStateFlow<State> = mutableStateFlow()
    /**
     * Every change to the internal state, the loaded method or the loading flag is folded in
     * through State.update.
     */
    override val state: StateFlow<State> = combine(_state, paymentMethodState, loadingState) { state, pm, isLoading ->
        state.update(pm, isLoading)
    }.onStart {
        // Runs each time collection of the combined flow starts, so a fresh subscriber triggers a
        // new load.
        getData(Request.load())
    }.stateInWhileSubscribed(_state)

    /**
     * If the arguments are missing, the id is null, and getData then reports an IllegalState
     * error, which also finishes the screen.
     */
    override fun initialState() = State(id = savedState.get<Arguments>(getBundleKey(Arguments::class.java))?.id)

    /**
     * updateAndGet retries under contention, so function may run more than once and must have no
     * side effects.
     */
    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { function(it) }

    override fun onEvent(action: Action) = when (action) {
        Action.Cancel -> onCancel()
        Action.Delete -> onDelete()
    }

    /**
     * If no method is loaded, no event is logged. Instead, an IllegalState error shows a message
     * and finishes the screen.
     */
    private fun onCancel() = withPaymentMethod { pm ->
        eventLogger.onCancelDeletePaymentMethod(pm)
        emit(Effect.Finish)
    }

    private fun onDelete() = withPaymentMethod { pm ->
        eventLogger.onConfirmDeletePaymentMethod(pm)
        delete(UserPaymentMethodContracts.DeletePaymentMethod.Request(pm.id))
    }

    /**
     * Reads only the current value. It is null until a load succeeds, and it stays null if the
     * load failed.
     */
    private fun withPaymentMethod(block: (UserPaymentMethod) -> Unit) {
        val pm = paymentMethodState.value
        if (pm == null) emitError(Error.IllegalState())
        else block(pm)
    }

    // Loads the payment method for the id taken from the saved arguments
    private fun getData(request: Request) {
        // Exceptions are only logged, so a thrown failure emits no effect and leaves the screen as
        // it is.
        viewModelScope.launch {
            try {
                val id = state.value.id
                if (id != null) getPaymentMethod(request.withId(id))
                else emitError(Error.IllegalState())
            } catch (e: Throwable) {
                e.log(this@DeletePaymentMethodViewModel)
            }
        }
    }

    private fun delete(request: UserPaymentMethodContracts.DeletePaymentMethod.Request) {
        viewModelScope.launch {
            try {
                // The result arrives through deletePaymentMethod.flow, not from this call, and is
                // handled by deletePaymentMethodFlow.
                deletePaymentMethod(request)
            } catch (e: Throwable) {
                e.log(this@DeletePaymentMethodViewModel)
            }
        }
    }

}
