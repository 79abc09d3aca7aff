/*
 * Runs the delete-account screen. Cancel logs a click event and closes the screen, while confirm
 * and a submitted security answer each start a deletion request. Results come back through the use
 * case's flow rather than from the call: failures turn into messages or a request for a security
 * answer, and success shows a toast and closes the screen. The loading flag of each result is
 * merged into the state the screen reads. A signal that the user is no longer authenticated also
 * closes the screen.
 */
package de.tortanix.user.feature.account.delete

import androidx.lifecycle.viewModelScope
import de.tortanix.app.ui.message.Toast
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.DeleteAccountUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.UserEventLogger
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
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class DeleteAccountViewModel @Inject constructor(
    authentication: AuthenticationUseCase,
    private val deleteAccount: DeleteAccountUseCase,
    private val eventLogger: UserEventLogger
) :
    MviViewModel<DeleteAccountContract.State,
            DeleteAccountContract.Effect,
            DeleteAccountContract.Action>() {

    /**
     * Each anonymous-authentication signal emits Finish, so the screen closes when the session is
     * lost.
     */
    private val onUnauthorized: SharedFlow<Authentication.Anonymous> = authentication.onUnauthenticated
        .onEach { emit(DeleteAccountContract.Effect.Finish) }
        .shareInEagerly()

    /**
     * This flow is only collected through loadingState, so its failure and success handlers run
     * only while that flow is being collected.
     */
    private val deletionFlow: Flow<Outcome<AccountContracts.Delete.Success, Error>> = deleteAccount.flow
        .onEach { outcome ->
            if (outcome is Outcome.Failure) {
                onFailure(outcome.error)
            }
        }
        .onEach { outcome ->
            if (outcome is Outcome.Success) {
                emitSuccess()
            }
        }

    val loadingState = deletionFlow
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(false)

    private val _state: MutableStateFlow<DeleteAccountContract.State> = mutableStateFlow()

    /**
     * The stored state never holds the loading flag from the deletion flow; it is laid over the
     * stored state here on every emission of either flow.
     */
    override val state: StateFlow<DeleteAccountContract.State> =
        combine(_state, loadingState) { state: DeleteAccountContract.State, isLoading: Boolean ->
            state.update(isLoading)
        }
            .stateInWhileSubscribed(_state)

    override fun initialState() = DeleteAccountContract.State()

    // The function is applied to the combined state, the result is stored in the mutable state.
    override fun updateState(
        function: (DeleteAccountContract.State) -> DeleteAccountContract.State
    ): DeleteAccountContract.State =
        _state.updateAndGet { function(state.value) }

    override fun onEvent(action: DeleteAccountContract.Action) {
        when (action) {
            is DeleteAccountContract.Action.Cancel -> onCancel()
            is DeleteAccountContract.Action.Confirm -> onConfirm()
            is DeleteAccountContract.Action.SubmitSecurityAnswer -> onSecurityAnswer(action.securityAnswer)
        }
    }

    private fun onCancel() {
        eventLogger.onClickCancel()
        emit(DeleteAccountContract.Effect.Finish)
    }

    private fun onConfirm() {
        eventLogger.onConfirmDeleteAccount()
        // The first attempt sends no security answer; if one is needed, the failure handler asks
        // for it and the answer comes back through SubmitSecurityAnswer.
        delete(AccountContracts.Delete.Request())
    }

    private fun onSecurityAnswer(securityAnswer: String) {
        eventLogger.onSecurityAnswer()
        delete(AccountContracts.Delete.Request(securityAnswer))
    }

    /**
     * The return value of the use case call is ignored, and a thrown exception is only logged
     * against this view model.
     */
    private fun delete(data: AccountContracts.Delete.Request) {
        viewModelScope.launch {
            try {
                deleteAccount(data)
            } catch (throwable: Throwable) {
                throwable.log(this@DeleteAccountViewModel)
            }
        }
    }

    /**
     * A SecurityAnswerRequired error carries the question to show the user; every other error goes
     * down the generic message path.
     */
    private fun onFailure(error: Error) {
        when (error) {
            is AccountContracts.Delete.Error.SecurityAnswerRequired -> emitSecurityAnswerRequired(error.securityQuestion)
            else -> emitError(error)
        }
    }

    /**
     * The toast is emitted before Finish so the message is queued before the screen closes.
     */
    private fun emitSuccess() {
        emit(
            DeleteAccountContract.Effect.DisplayMessage(
                Toast(
                    R.string.success_delete_account
                )
            ),
            DeleteAccountContract.Effect.Finish
        )
    }

    private fun emitSecurityAnswerRequired(securityQuestion: String) {
        emit(
            DeleteAccountContract.Effect.DisplayMessage(
                Toast(
                    R.string.error_security_answer_required
                )
            ),
            DeleteAccountContract.Effect.AskForSecurityAnswer(securityQuestion)
        )
    }

    /**
     * The message is always shown, but the screen closes only for illegal-state or unauthorized
     * errors. Other errors leave the screen open so the user can try again.
     */
    private fun emitError(error: Error) {
        this.emit(DeleteAccountContract.Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, DeleteAccountContract.Effect.Finish)
        emitIf(error.isUnauthorized, DeleteAccountContract.Effect.Finish)
    }
}
