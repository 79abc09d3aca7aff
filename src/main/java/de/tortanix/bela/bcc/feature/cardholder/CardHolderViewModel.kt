/*
 * Holds the card holder dialog's State in a flow and turns each Action into a state change or
 * Effects. A text change rewrites the form field. A submit forces validation and then either
 * finishes with the entered text or reports an error, and a cancel logs the click and finishes.
 * All form changes go through updateForm, which leaves the state untouched and returns null when
 * there is no form.
 */
package de.tortanix.bela.bcc.feature.cardholder

import androidx.lifecycle.SavedStateHandle
import de.tortanix.bela.bcc.feature.cardholder.CardHolderContract.Effect
import de.tortanix.bela.bcc.feature.cardholder.CardHolderContract.Form
import de.tortanix.data.Error
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.validation.update
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.updateAndGet

internal class CardHolderViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val eventLogger: UserEventLogger
) : MviViewModel<CardHolderContract.State, CardHolderContract.Effect, CardHolderContract.Action>() {

    private val _state = mutableStateFlow()
    override val state = _state.stateInWhileSubscribed(_state)

    override fun initialState() = CardHolderContract.State()

    // Applies the function to the current state and stores the result
    override fun updateState(
        function: CardHolderContract.State.() -> CardHolderContract.State
    ): CardHolderContract.State = _state.updateAndGet { it.function() }

    /**
     * The form is read before the update, and a null result tells submitForm that no form existed,
     * which it reports as an illegal state.
     */
    private fun updateForm(function: Form.() -> Form): Form? {
        val form = _state.value.form ?: return null
        return updateState { copy(form = form.function()) }.form
    }

    override fun onEvent(action: CardHolderContract.Action) {
        when (action) {
            is CardHolderContract.Action.CardHolderChanged -> onSecurityAnswerChanged(action.value)
            is CardHolderContract.Action.Submit -> onSubmitClicked()
            is CardHolderContract.Action.Cancel -> onCancelClicked()
        }
    }

    private fun onSecurityAnswerChanged(value: String) = updateForm {
        copy(
            cardHolder = cardHolder
                .update(value)
                .validate(autoValidate)
        )
    }

    /**
     * Validation is forced here while autoValidate is switched on, so later edits pass true to
     * validate.
     */
    private fun onSubmitClicked() {
        eventLogger.onSecurityAnswer()
        submitForm(updateForm {
            copy(
                cardHolder = cardHolder.validate(),
                autoValidate = true
            )
        })
    }

    private fun onCancelClicked() {
        eventLogger.onClickCancel()
        emit(Effect.Finish)
    }

    private fun submitForm(form: Form?) {
        if (form == null) {
            emitError(Error.IllegalState())
            return
        }

        // Valid means the field has no error after the forced validation in onSubmitClicked.
        if (form.isValid()) {
            emit(
                Effect.Finish,
                Effect.SecurityAnswer(form.cardHolder.text)
            )
            return
        }
        emitError(Error.Data.ValidationFailed)
    }

    /**
     * The message is emitted for every error, and emitIf then receives Finish together with the
     * error's illegal-state and unauthorized checks.
     */
    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, Effect.Finish)
        emitIf(error.isUnauthorized, Effect.Finish)
    }
}
