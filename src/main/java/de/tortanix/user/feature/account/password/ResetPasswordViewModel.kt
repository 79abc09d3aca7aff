/*
 * Runs a password reset form. User actions come in through onEvent and edit the email and optional
 * security answer fields held in the private form state. On submit the fields are validated and a
 * reset request is launched. The results come back through the reset use case's flow, not through
 * the launching call. A request for a security answer adds an answer field, other failures clear
 * it and show a message, and success shows a confirmation and finishes. The exposed state combines
 * the form with a loading flag derived from that same flow, and every value from the authenticated
 * flow emits Finish.
 */
package de.tortanix.user.feature.account.password

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.update
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.domain.model.contract.PasswordContracts
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.ResetPasswordUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.user.feature.account.password.ResetPasswordContract.Action
import de.tortanix.user.feature.account.password.ResetPasswordContract.Action.EmailChanged
import de.tortanix.user.feature.account.password.ResetPasswordContract.Action.SecurityAnswerChanged
import de.tortanix.user.feature.account.password.ResetPasswordContract.Action.Submit
import de.tortanix.user.feature.account.password.ResetPasswordContract.Effect.AskForSecurityAnswer
import de.tortanix.user.feature.account.password.ResetPasswordContract.Effect.DisplayMessage
import de.tortanix.user.feature.account.password.ResetPasswordContract.Effect.Finish
import de.tortanix.user.feature.account.password.ResetPasswordContract.Form
import de.tortanix.user.feature.account.password.ResetPasswordContract.State
import de.tortanix.user.feature.validation.MandatoryTextFieldValidator
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getConfirmationMessage
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class ResetPasswordViewModel @Inject constructor(
    authentication: AuthenticationUseCase,
    private val resetPassword: ResetPasswordUseCase,
    private val eventLogger: UserEventLogger,
) : MviViewModel<ResetPasswordContract.State, ResetPasswordContract.Effect, ResetPasswordContract.Action>() {

    /**
     * Nothing in this class reads this property, so its Finish side effect happens only through
     * the sharing set up by shareInEagerly.
     */
    private val onUnauthorized: SharedFlow<Authentication.Authenticated> = authentication.onAuthenticated
        .onEach { emit(Finish) }
        .shareInEagerly()

    /**
     * These onEach steps run only while the flow is collected, and the only collector shown is
     * loadingState, which is in turn combined into state.
     */
    private val resetPasswordFlow = resetPassword.flow
        .onEach { if (it is Outcome.Failure) onFailure(it.error) }
        .onEach { if (it is Outcome.Success) emitSuccess(it.data) }

    /**
     * Each outcome is mapped to its isLoading flag, and the value is false until the first outcome
     * arrives.
     */
    val loadingState: StateFlow<Boolean> = resetPasswordFlow
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(initialValue = false)

    private val _state = mutableStateFlow()
    /**
     * Each form state is paired with the latest loading flag through State.update(isLoading), and
     * the starting value is taken from _state.
     */
    override val state: StateFlow<State> = combine(_state, loadingState) { state, isLoading ->
        state.update(isLoading)
    }.stateInWhileSubscribed(initialStateFlow = _state)

    override fun onEvent(action: Action) {
        when (action) {
            is EmailChanged -> onEmailChanged(action.value)
            is SecurityAnswerChanged -> onSecurityAnswerChanged(action.value)
            is Submit -> onSubmitClicked()
        }
    }

    override fun initialState() = State()

    /**
     * updateAndGet applies the block as an atomic read-modify-write and returns the new state,
     * which updateForm reads its form from.
     */
    override fun updateState(block: State.() -> State): State {
        return _state.updateAndGet { block(it) }
    }

    /**
     * When no form exists, this returns null without touching the state, and submitForm turns that
     * null into an IllegalState error.
     */
    private fun updateForm(block: Form.() -> Form): Form? {
        val form = _state.value.form ?: return null
        return updateState { copy(form = block(form)) }.form
    }

    @Deprecated("Move to mapper")
    private fun emitSuccess(result: PasswordContracts.ResetPassword.Success) {
        emit(
            DisplayMessage(
                getConfirmationMessage(
                    R.string.reset_password.toUiText(),
                    R.string.success_reset_password.toUiText()
                )
            ),
            Finish
        )
    }

    /**
     * A message is always emitted, and illegal-state or unauthorized errors also emit Finish.
     */
    private fun emitError(error: Error) {
        emit(DisplayMessage(error.getMessage(message = error.messageText)))
        emitIf(error.isIllegalState, Finish)
        emitIf(error.isUnauthorized, Finish)
    }

    /**
     * autoValidate stays false until a submit or an answer change, so before then typing in the
     * email updates the text without live validation.
     */
    private fun onEmailChanged(value: String): Form? {
        return updateForm {
            copy(
                email = email
                    .update(value)
                    .validate(autoValidate)
            )
        }
    }

    /**
     * Every change to the answer revalidates the email, turns on autoValidate and submits right
     * away, so each keystroke can launch a request. If no answer field exists yet, securityAnswer
     * stays null.
     */
    private fun onSecurityAnswerChanged(value: String) {
        eventLogger.onSecurityAnswer()
        updateForm {
            copy(
                email = email
                    .validate(),
                securityAnswer = securityAnswer
                    ?.update(value)
                    ?.validate(autoValidate),
                autoValidate = true
            )
        }.also { submitForm(it) }
    }

    /**
     * Updates only the answer field and does not log, revalidate the email or submit.
     */
    private fun onSecurityAnswerChangedSingleForm(value: String): Form? {
        return updateForm {
            copy(
                securityAnswer = securityAnswer
                    ?.update(value)
                    ?.validate(autoValidate)
            )
        }
    }

    /**
     * Both fields are validated whatever autoValidate is, and autoValidate is then turned on so
     * that later edits validate as they are typed.
     */
    private fun onSubmitClicked() {
        eventLogger.onClickResetPassword()
        updateForm {
            copy(
                email = email.validate(),
                securityAnswer = securityAnswer?.validate(),
                autoValidate = true
            )
        }.also { submitForm(it) }
    }

    /**
     * For example, a null form emits IllegalState and so a message plus Finish, while an invalid
     * form emits ValidationFailed with its message.
     */
    private fun submitForm(form: Form?) {
        when {
            form == null -> emitError(Error.IllegalState())
            form.isValid -> performReset(form.toRequest())
            else -> emitError(Error.Data.ValidationFailed)
        }
    }

    /**
     * The use case's return value is ignored here because outcomes arrive through
     * resetPasswordFlow, and thrown exceptions are only logged.
     */
    private fun performReset(request: PasswordContracts.ResetPassword.Request) {
        viewModelScope.launch {
            try {
                resetPassword(request)
            } catch (e: Throwable) {
                e.log(this@ResetPasswordViewModel)
            }
        }
    }

    /**
     * Any failure other than SecurityAnswerRequired clears the question and the answer field
     * before the error message is emitted.
     */
    private fun onFailure(result: Error) {
        when (result) {
            is PasswordContracts.ResetPassword.Error.SecurityAnswerRequired -> {
                onSecurityAnswerRequired(result.securityQuestion)
            }
            else -> {
                updateForm {
                    copy(
                        securityQuestion = null,
                        securityAnswer = null
                    )
                }
                emitError(result)
            }
        }
    }

    /**
     * The new answer field starts empty with no validator, and AskForSecurityAnswer is emitted
     * after the form has been updated.
     */
    private fun onSecurityAnswerRequired(securityQuestion: String) {
        updateForm {
            copy(
                securityQuestion = securityQuestion,
                securityAnswer = TextField(
                    "",
                    label = R.string.security_answer.toUiText(),
                    validator = null
                )
            )
        }
        emit(AskForSecurityAnswer(securityQuestion))
    }

    /**
     * Sets up the same empty answer field as onSecurityAnswerRequired but with a mandatory
     * validator, and emits no effect.
     */
    private fun onSecurityAnswerRequiredSingleForm(securityQuestion: String) {
        updateForm {
            copy(
                securityQuestion = securityQuestion,
                securityAnswer = TextField(
                    "",
                    label = R.string.security_answer.toUiText(),
                    validator = MandatoryTextFieldValidator()
                )
            )
        }
    }
}
