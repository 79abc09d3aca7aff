/*
 * Holds the state for a screen that asks the user to answer a security question read from saved
 * navigation arguments. The UI sends Actions to onEvent; every state change goes through
 * updateState into _state. Answer edits update the form's text field, and submit validates it.
 * Submit then emits either the answer followed by Finish, or an error message.
 */
package de.tortanix.user.feature.account.securityquestion

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import de.tortanix.app.components.getBundleKey
import de.tortanix.data.Error
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.update
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.feature.R
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.user.feature.account.securityquestion.SecurityQuestionContract.Action
import de.tortanix.user.feature.account.securityquestion.SecurityQuestionContract.Arguments
import de.tortanix.user.feature.account.securityquestion.SecurityQuestionContract.Effect
import de.tortanix.user.feature.account.securityquestion.SecurityQuestionContract.Form
import de.tortanix.user.feature.account.securityquestion.SecurityQuestionContract.State
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet

internal class SecurityQuestionViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val eventLogger: UserEventLogger
) : MviViewModel<State, Effect, Action>() {

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    override val state: StateFlow<State> =
        _state.onStart {
            // Without a security question there is nothing to answer
            if (state.value.securityQuestion == null) {
                emitError(Error.IllegalState())
            }
        }.stateInWhileSubscribed(_state)

    override fun initialState(): State {
        // A missing argument entry gives a null question, which the onStart check then reports as
        // an illegal state.
        val arguments = savedState.get<Parcelable>(getBundleKey(Arguments::class.java)) as Arguments?
        val securityQuestion = arguments?.securityQuestion
        // When there is no question, the title falls back to the generic security question string.
        return State(
            securityQuestion = securityQuestion,
            title = securityQuestion?.toUiText()
                ?: R.string.security_question.toUiText()
        )
    }

    override fun updateState(function: State.() -> State): State =
        _state.updateAndGet { it.function() }

    /**
     * Returns null without touching state when no form exists; otherwise returns the form as
     * stored after the update.
     */
    private fun updateForm(block: Form.() -> Form?): Form? = _state.value.form?.let {
        updateState {
            copy(form = form?.block())
        }.form
    }

    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        // Illegal-state and unauthorized errors close the screen after the message; any other
        // error only shows the message.
        emitIf(error.isIllegalState, Effect.Finish)
        emitIf(error.isUnauthorized, Effect.Finish)
    }

    override fun onEvent(action: Action) {
        when (action) {
            is Action.SecurityAnswerChanged -> onSecurityAnswerChanged(action.value)
            is Action.Submit -> onSubmitClicked()
            is Action.Cancel -> onCancelClicked()
        }
    }

    /**
     * Passes the form's current autoValidate flag to validate; it is false until the first submit.
     */
    private fun onSecurityAnswerChanged(value: String) = updateForm {
        copy(
            securityAnswer = securityAnswer.update(value)
                .validate(autoValidate)
        )
    }

    private fun onSubmitClicked() {
        eventLogger.onSecurityAnswer()
        // Forces validation and sets autoValidate, so later edits pass true to validate.
        updateForm {
            copy(
                securityAnswer = securityAnswer.validate(),
                autoValidate = true
            )
        }.also(::submitForm)
    }

    private fun onCancelClicked() {
        eventLogger.onClickCancel()
        emit(Effect.Finish)
    }

    private fun submitForm(form: Form?) {
        when {
            // A missing form is reported as an illegal state, so the screen closes.
            form == null -> emitError(Error.IllegalState())
            // The answer effect is emitted before Finish, so it is sent before the close request.
            form.isValid() -> emit(
                Effect.SecurityAnswer(form.securityAnswer.text),
                Effect.Finish
            )
            else -> emitError(Error.Data.ValidationFailed)
        }
    }
}
