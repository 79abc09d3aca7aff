/*
 * Drives an account-activation screen. It reads the activation code from the saved navigation
 * arguments and sends one activation request when the state is first collected. Each result from
 * the use case flow becomes effects: a dialog and then Finish on success, or an error message and
 * then Finish on failure. The loading flag of that flow is merged into the exposed state. Any
 * authenticated event also finishes the screen.
 */
package de.tortanix.user.feature.account.activate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.ui.message.Dialog
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.user.domain.usecase.ActivateAccountUseCase
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.user.feature.account.activate.ActivateAccountContract.Action
import de.tortanix.user.feature.account.activate.ActivateAccountContract.Arguments
import de.tortanix.user.feature.account.activate.ActivateAccountContract.Effect
import de.tortanix.user.feature.account.activate.ActivateAccountContract.State
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class ActivateAccountViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    authentication: AuthenticationUseCase,
    private val activateAccount: ActivateAccountUseCase,
    private val eventLogger: UserEventLogger
) : MviViewModel<State, Effect, Action>() {

    /**
     * Every value from onAuthenticated emits Finish, which closes the screen as soon as the user
     * is authenticated.
     */
    private val onUnauthorized: SharedFlow<Authentication.Authenticated> = authentication.onAuthenticated
        .onEach { emit(Effect.Finish) }
        .shareInEagerly()

    /**
     * This flow is cold and is collected only through loadingState, so its error and success
     * effects fire only while loadingState has a subscriber.
     */
    private val activationFlow: Flow<Outcome<AccountContracts.Activate.Success, Error>> = activateAccount.flow
        .onEach { outcome -> if (outcome is Outcome.Failure) emitError(outcome.error) }
        .onEach { outcome -> if (outcome is Outcome.Success) emitSuccess(outcome.data) }

    override fun onEvent(action: Action) = Unit

    /**
     * Starts as false and follows isLoading of each outcome; mapLatest drops a stale mapping when
     * a newer outcome arrives.
     */
    val loadingState = activationFlow
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(initialValue = false)

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    // The activation starts as soon as the state is first collected.
    override val state: StateFlow<State> = _state
        .combine(loadingState) { state, loading -> state.update(loading) }
        .onStart { activate() }
        .stateInWhileSubscribed(_state)

    override fun initialState(): State {
        // If no Arguments are stored under this key, code stays null, and activate later reports
        // Error.IllegalState.
        val arguments: Arguments? = savedState[Arguments::class.java.getBundleKey()]
        return State(code = arguments?.code)
    }

    // The new value is computed from the raw stored state, not from the combined one.
    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { function(it) }

    @Deprecated("Move to mapper")
    private fun emitSuccess(result: AccountContracts.Activate.Success) {
        // Both effects go in one call, with the dialog first and Finish second.
        emit(Effect.DisplayMessage(Dialog(
            title = R.string.activate_account.toUiText(),
            message = R.string.success_activate_account.toUiText(),
            positiveButton = R.string.action_ok.toUiText()
        )), Effect.Finish)
    }

    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage(message = error.getMessageText())))
        emit(Effect.Finish)
    }

    @Suppress("TooGenericExceptionCaught")
    private fun activate() {
        viewModelScope.launch {
            try {
                // The code was set once by initialState and is not changed by any shown action, so
                // this reads the saved argument.
                val code = state.value.code
                if (code != null) {
                    val request = AccountContracts.Activate.Request(code)
                    activate(request)
                } else {
                    emitError(Error.IllegalState())
                }
            } catch (e: Throwable) {
                e.log(this)
            }
        }
    }

    private suspend fun activate(request: AccountContracts.Activate.Request) {
        // The event is logged before the request, so it is recorded even if invoke fails.
        eventLogger.onActivateAccount()
        activateAccount.invoke(request)
    }
}
