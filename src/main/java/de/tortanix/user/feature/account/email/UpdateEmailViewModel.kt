/*
 * Backs a screen where the signed-in user changes the account email address. Account data and
 * email-update results come from use case flows, and their failures and successes become one-time
 * effects such as messages and Finish. The public state merges a private mutable state with the
 * loaded account and a loading flag, and starting to collect it triggers the account load. Edit
 * actions validate the two email fields against the current email and each other, and submit
 * validates everything before sending the update request.
 */
package de.tortanix.user.feature.account.email

import androidx.lifecycle.viewModelScope
import de.tortanix.app.ui.message.Message
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.onSuccess
import de.tortanix.ui.text.validation.update as updateField
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.domain.model.Account
import de.tortanix.user.domain.model.contract.EmailContracts
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.GetAccountUseCase
import de.tortanix.user.domain.usecase.UpdateEmailUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.user.feature.account.email.UpdateEmailContract.Action
import de.tortanix.user.feature.account.email.UpdateEmailContract.Effect
import de.tortanix.user.feature.account.email.UpdateEmailContract.Form
import de.tortanix.user.feature.account.email.UpdateEmailContract.State
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getConfirmationMessage
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class UpdateEmailViewModel @Inject constructor(
    authentication: AuthenticationUseCase,
    private val getAccount: GetAccountUseCase,
    private val updateEmail: UpdateEmailUseCase,
    private val eventLogger: UserEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Emits Finish each time the authentication use case reports an anonymous user. Nothing in
     * this class collects this flow, so the effect relies on the flow being shared from the start.
     */
    private val onUnauthorized: SharedFlow<Authentication.Anonymous> = authentication
        .onUnauthenticated
        .onEach { emit(Effect.Finish) }
        .shareInEagerly()

    /**
     * Its side effects only run while it is collected, and the only collector is the merge in
     * loadingState. So update errors and the success message reach the screen only while the state
     * is observed.
     */
    private val updateEmailFlow: Flow<Outcome<EmailContracts.UpdateEmail.Success, Error>> = updateEmail.flow
        .onEach { if (it is Outcome.Failure) emitError(it.error) }
        .onEach { if (it is Outcome.Success) emitSuccess(it.data) }

    // Only the loaded account data is passed on, failures are reported as messages
    private val accountState: StateFlow<Account?> = getAccount.flow
        .onEach { if (it is Outcome.Failure) emitError(it.error) }
        .let { accountFlow ->
            flow { accountFlow.collect { outcome -> outcome.data?.let { emit(it) } } }
        }
        .stateInWhileSubscribed(initialValue = null)

    /**
     * Takes the flag from whichever flow emitted last. If the account load finishes after an
     * update started, the flag shows not loading until the update flow emits again.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val loadingState: StateFlow<Boolean> = merge(getAccount.flow, updateEmailFlow)
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(initialValue = false)

    private val _state: MutableStateFlow<State> = mutableStateFlow()
    /**
     * Each emission from any of the three sources rebuilds the state, so account and loading
     * changes are folded into the form. The onStart load runs whenever collection starts again
     * after a stop.
     */
    override val state: StateFlow<State> = combine(
        _state,
        accountState,
        loadingState,
    ) { state, account, loading -> state.update(account, loading) }
        .onStart { getData(Request.load()) }
        .stateInWhileSubscribed(_state)

    override fun initialState(): State = State()

    // Applies the change to the combined state and stores the result
    override fun updateState(function: State.() -> State): State =
        _state.updateAndGet { state.value.function() }

    /**
     * Returns null and leaves the state unchanged while the current state has no form.
     */
    private fun updateForm(function: Form.() -> Form): Form? {
        val form = state.value.form ?: return null
        return updateState { copy(form = form.function()) }.form
    }

    override fun onEvent(action: Action) {
        when (action) {
            is Action.EmailChanged -> onEmailChanged(action.value)
            is Action.ConfirmEmailChanged -> onConfirmEmailChanged(action.value)
            is Action.Submit -> onSubmitClicked()
        }
    }

    /**
     * The difference check against the current email runs only if the field's own validation
     * succeeds. The confirm field is checked again against the new value, because the earlier
     * match may no longer hold.
     */
    private fun onEmailChanged(value: String) =
        updateForm {
            copy(
                email = email
                    .updateField(value)
                    .validate(autoValidate)
                    .onSuccess { it.validateIfEmailDiffers(currentEmail.text, autoValidate) },
                confirmEmail = confirmEmail
                    .validateIfEmailEquals(value, autoValidate)
                    .onSuccess { it.validate(autoValidate) }
            )
        }

    /**
     * The confirm field is only compared with the email field. The current-email check stays with
     * the email field.
     */
    private fun onConfirmEmailChanged(value: String) =
        updateForm {
            copy(
                confirmEmail = confirmEmail
                    .updateField(value)
                    .validate(autoValidate)
                    .onSuccess { it.validateIfEmailEquals(email.text, autoValidate) }
            )
        }

    /**
     * Logs the event before validating. The validate calls here take no autoValidate argument.
     * autoValidate is then switched on, so later edits pass true. The updated form, or null, goes
     * to submitForm.
     */
    private fun onSubmitClicked() = eventLogger.onUpdateEmail().let {
        submitForm(
            updateForm {
                copy(
                    email = email
                        .validate()
                        .onSuccess { it.validateIfEmailDiffers(currentEmail.text) },
                    confirmEmail = confirmEmail
                        .validate()
                        .onSuccess { it.validateIfEmailEquals(email.text) },
                    autoValidate = true,
                )
            }
        )
    }

    /**
     * Launches and returns at once. The account arrives through getAccount.flow, not from this
     * call. Exceptions are logged instead of reaching the collector that called onStart.
     */
    private suspend fun getData(request: Request) {
        viewModelScope.launch {
            try {
                getAccount(request)
            } catch (e: Throwable) {
                e.log(this@UpdateEmailViewModel)
            }
        }
    }

    /**
     * A missing form is reported as an illegal state, which also finishes the screen. An invalid
     * form only shows the validation message.
     */
    private fun submitForm(form: Form?) {
        if (form == null) emitError(Error.IllegalState()) else
            if (form.isValid) submitData(form.toRequest()) else
                emitError(Error.Data.ValidationFailed)
    }

    /**
     * The outcome is not read here. It reaches the screen through updateEmail.flow and the
     * handlers on updateEmailFlow.
     */
    private fun submitData(request: EmailContracts.UpdateEmail.Request) {
        viewModelScope.launch {
            try {
                updateEmail(request)
            } catch (e: Throwable) {
                e.log(this@UpdateEmailViewModel)
            }
        }
    }

    @Deprecated("Move to mapper")
    private fun emitSuccess(result: EmailContracts.UpdateEmail.Success) {
        val confirmationMessage: Message = getConfirmationMessage(
            R.string.update_email.toUiText(),
            R.string.success_email_pending_x.toUiText(result.pendingEmail),
        )

        emit(Effect.DisplayMessage(confirmationMessage), Effect.Finish)
    }

    /**
     * Always shows a message built from the error. Finish follows only for illegal-state or
     * unauthorized errors, so other failures keep the screen open.
     */
    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage(message = error.getMessageText())))
        emitIf(error.isIllegalState, Effect.Finish)
        emitIf(error.isUnauthorized, Effect.Finish)
    }
}
