/*
 * Drives the login screen. User actions arrive in onEvent and edit or validate the email and
 * password form, which is held in a private state flow. Submissions run LoginUseCase in
 * viewModelScope. The exposed state merges that stored state with the loading flag of login.flow.
 * Results go out as one-shot effects: a success toast plus Finish, an error message, or a
 * replace-device prompt carrying a token, while Retry submits a token request. A completed
 * authentication seen from AuthenticationUseCase also emits Finish.
 */
package de.tortanix.user.feature.account.login

import androidx.lifecycle.viewModelScope
import de.tortanix.app.ui.message.Toast
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.validation.update
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.domain.model.contract.AuthContracts.Login
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.LoginUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.user.feature.account.login.LoginContract.Action.ClickResetPassword
import de.tortanix.user.feature.account.login.LoginContract.Action.ClickSignUp
import de.tortanix.user.feature.account.login.LoginContract.Action.EmailChanged
import de.tortanix.user.feature.account.login.LoginContract.Action.PasswordChanged
import de.tortanix.user.feature.account.login.LoginContract.Action.Retry
import de.tortanix.user.feature.account.login.LoginContract.Action.Submit
import de.tortanix.user.feature.account.login.LoginContract.Effect.AskForReplaceDevice
import de.tortanix.user.feature.account.login.LoginContract.Effect.DisplayMessage
import de.tortanix.user.feature.account.login.LoginContract.Effect.Finish
import de.tortanix.user.feature.account.login.LoginContract.Effect.NavigateToResetPassword
import de.tortanix.user.feature.account.login.LoginContract.Effect.NavigateToSignUp
import de.tortanix.user.feature.account.login.LoginContract.Form
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    authentication: AuthenticationUseCase,
    private val login: LoginUseCase,
    private val eventLogger: UserEventLogger
) : MviViewModel<LoginContract.State, LoginContract.Effect, LoginContract.Action>() {

    // Shared eagerly so that a completed authentication always finishes the screen.
    private val onUnauthorized: SharedFlow<Authentication.Authenticated> = authentication.onAuthenticated.onEach {
        emit(Finish)
    }.shareInEagerly()

    /**
     * Loading flag taken from login.flow, where mapLatest keeps only the newest emission; it reads
     * false until the first value arrives.
     */
    val loadingState: StateFlow<Boolean> =
        login.flow.mapLatest { it.isLoading }.stateInWhileSubscribed(false)

    private val _state: MutableStateFlow<LoginContract.State> = mutableStateFlow()

    /**
     * Views observe this merged state, but all writes go to _state, so loading is recomputed from
     * the use case and never stored.
     */
    override val state: StateFlow<LoginContract.State> =
        combine(_state, loadingState) { current, loading -> current.update(loading) }.stateInWhileSubscribed(_state)

    override fun initialState() = LoginContract.State()

    // The function is applied to the stored state, not to the combined one.
    override fun updateState(function: LoginContract.State.() -> LoginContract.State): LoginContract.State =
        _state.updateAndGet { it.function() }

    /**
     * Returns null and changes nothing when the stored state has no form; otherwise it returns the
     * form as it is after the update.
     */
    private fun updateForm(function: Form.() -> Form): Form? {
        val form = _state.value.form ?: return null
        return updateState { copy(form = form.function()) }.form
    }

    @Suppress("ReturnCount")
    override fun onEvent(action: LoginContract.Action) {
        when (action) {
            is EmailChanged -> onEmailChanged(action.value)
            is PasswordChanged -> onPasswordChanged(action.value)
            is Submit -> onSubmitClicked()
            is ClickResetPassword -> onResetPasswordClicked()
            is ClickSignUp -> onSignUpClicked()
            is Retry -> onRetry(action.token)
        }
    }

    /**
     * Validation while typing follows autoValidate, which stays false until the first submit turns
     * it on.
     */
    private fun onEmailChanged(value: String) = updateForm {
        copy(email = email.update(value).validate(autoValidate))
    }

    private fun onPasswordChanged(value: String) = updateForm {
        copy(password = password.update(value).validate(autoValidate))
    }

    /**
     * Logs the login event first. It then validates both fields whatever autoValidate is, and
     * switches autoValidate on so later edits are checked as they are typed. The updated form, or
     * null, goes to submitForm.
     */
    private fun onSubmitClicked() = eventLogger.onLogin().also {
        updateForm {
            copy(
                email = email.validate(),
                password = password.validate(),
                autoValidate = true
            )
        }.let(::submitForm)
    }

    private fun onResetPasswordClicked() = eventLogger.onClickResetPassword().also {
        emit(NavigateToResetPassword)
    }

    private fun onSignUpClicked() = eventLogger.onClickSignUp().also {
        emit(NavigateToSignUp)
    }

    /**
     * Resubmits with only a token rather than the credentials from the form.
     */
    private fun onRetry(token: String) {
        submitData(Login.Request.TokenRequest(token))
    }

    private fun submitForm(form: Form?) {
        when {
            // A missing form is reported as an illegal-state error, which emitError may also turn
            // into Finish.
            form == null -> emitError(Error.IllegalState())
            form.isValid() -> {
                // The request is built before the password is cleared; reversing these calls would
                // send an empty password.
                submitData(form.toRequest())
                clearPasswordField()
            }
            else -> emitError(Error.Data.ValidationFailed)
        }
    }

    private fun submitData(request: Login.Request) {
        // Each outcome the use case emits is handled as it arrives. Exceptions thrown while
        // collecting are only logged, so the user sees no message for them.
        viewModelScope.launch {
            try {
                login.invoke(request).onEach { result ->
                    if (result is Outcome.Success) emitSuccess()
                }.onEach { result ->
                    if (result is Outcome.Failure) onError(request, result.error)
                }.collect()
            } catch (e: Throwable) {
                e.log(this@LoginViewModel)
            }
        }
    }

    /**
     * A device-count error keeps the original request inside IntermediateLogin so its token can be
     * offered for replacing a device; every other error shows a message.
     */
    private fun onError(request: Login.Request, result: Error) = when (result) {
        is Login.Error.DeviceCountExceeded -> emitDeviceCountExceeded(IntermediateLogin(request, result))
        else -> emitError(result)
    }

    /**
     * The message is always shown, and Finish follows for illegal-state or unauthorized errors.
     */
    private fun emitError(error: Error) {
        emit(DisplayMessage(error.getMessage(message = error.getMessageText())))
        emitIf(error.isIllegalState, Finish)
        emitIf(error.isUnauthorized, Finish)
    }

    @Deprecated("Move to mapper")
    private fun emitSuccess() = emit(
        DisplayMessage(Toast(R.string.success_login)),
        Finish
    )

    @Deprecated("Move to mapper")
    private fun emitDeviceCountExceeded(login: IntermediateLogin) = emit(
        DisplayMessage(Toast(R.string.error_too_many_devices)),
        AskForReplaceDevice(login.token)
    )

    /**
     * Resetting autoValidate returns the emptied password field to the validation mode used before
     * the first submit.
     */
    private fun clearPasswordField() = updateForm {
        copy(password = "".let(password::update), autoValidate = false)
    }
}
