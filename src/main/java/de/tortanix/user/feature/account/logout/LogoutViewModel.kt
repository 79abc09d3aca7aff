/*
 * Runs a logout screen where Cancel logs a click event and finishes, while Logout logs a click and
 * calls the logout use case in the view model's scope. Outcomes on the use case's flow become
 * effects: a failure shows its message and finishes only if unauthorized, and a success shows a
 * toast then finishes. The same flow's loading flag is merged into the stored state to form the
 * exposed state, and an unauthenticated signal also finishes the screen.
 */
package de.tortanix.user.feature.account.logout

import de.tortanix.app.ui.message.Toast
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.isUnauthorized
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.LogoutUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.user.feature.account.logout.LogoutContract.Action
import de.tortanix.user.feature.account.logout.LogoutContract.Effect
import de.tortanix.user.feature.account.logout.LogoutContract.State
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class LogoutViewModel @Inject constructor(
    authentication: AuthenticationUseCase,
    private val logout: LogoutUseCase,
    private val eventLogger: UserEventLogger
) : MviViewModel<State, Effect, Action>() {

    private val onUnauthorized = authentication.onUnauthenticated
        .onEach { emit(Effect.Finish) }
        .shareInEagerly()

    private val logoutFlow = logout.flow
        .onEach { outcome ->
            if (outcome is Outcome.Failure) {
                emitError(outcome.error)
            }
        }.onEach { outcome ->
            if (outcome is Outcome.Success) {
                emitSuccess()
            }
        }

    /**
     * The effects in logoutFlow run only while something collects it, and it is reached only
     * through this flow and so through state. Before the first outcome, loading reads false.
     */
    val loadingState = logoutFlow.mapLatest { outcome -> outcome.isLoading }
        .stateInWhileSubscribed(false)

    private val _state = mutableStateFlow()

    /**
     * The loading flag is taken from logoutFlow on each combine, so it is never driven by the
     * stored state alone.
     */
    override val state = combine(_state, loadingState) { state, isLoading -> state.update(isLoading) }
        .stateInWhileSubscribed(_state)

    override fun initialState(): State = State()

    // The function is applied to the combined state, not to the raw stored one
    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { function(state.value) }

    @Deprecated("Move to mapper")
    private fun emitSuccess() {
        // The toast effect is passed before Finish, so the message is queued ahead of closing.
        emit(Effect.DisplayMessage(Toast(R.string.success_logout)), Effect.Finish)
    }

    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        // Other errors leave the screen open so the user can try again.
        emitIf(error.isUnauthorized, Effect.Finish)
    }

    override fun onEvent(action: Action) {
        when (action) {
            Action.Cancel -> onCancelClicked()
            Action.Logout -> onLogoutClicked()
        }
    }

    private fun onCancelClicked() {
        eventLogger.onClickCancel()

        emit(Effect.Finish)
    }

    private fun onLogoutClicked() {
        eventLogger.onClickLogout()

        performLogout()
    }

    private fun performLogout() {
        viewModelScope.launch {
            try {
                // A thrown exception is only logged, and no message or Finish effect is emitted
                // for it.
                logout()
            } catch (throwable: Throwable) {
                throwable.log(this@LogoutViewModel)
            }
        }
    }
}
