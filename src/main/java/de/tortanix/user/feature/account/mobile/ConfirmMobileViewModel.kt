/*
 * Runs a mobile-number confirmation screen. Code edits and submit taps come in through onEvent and
 * change the form held in _state. On submit, a valid form becomes a request that confirmMobile
 * runs in viewModelScope. Results come back separately through confirmMobile.flow: failures and
 * successes become effects, and its loading flag is merged into the exposed state. Each
 * unauthenticated event from authentication emits Finish.
 */
package de.tortanix.user.feature.account.mobile

import androidx.lifecycle.viewModelScope
import de.tortanix.app.ui.message.Toast
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.update
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.domain.model.contract.MobileContracts
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.ConfirmMobileUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.user.feature.account.mobile.ConfirmMobileContract.Action
import de.tortanix.user.feature.account.mobile.ConfirmMobileContract.Effect
import de.tortanix.user.feature.account.mobile.ConfirmMobileContract.Form
import de.tortanix.user.feature.account.mobile.ConfirmMobileContract.State
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class ConfirmMobileViewModel @Inject constructor(
    authentication: AuthenticationUseCase,
    private val confirmMobile: ConfirmMobileUseCase,
    private val eventLogger: UserEventLogger,
) : MviViewModel<ConfirmMobileContract.State, ConfirmMobileContract.Effect, ConfirmMobileContract.Action>() {

    /**
     * Each value from onUnauthenticated emits Effect.Finish; the values themselves are not
     * otherwise used here.
     */
    private val onUnauthorized: SharedFlow<Authentication.Anonymous> = authentication
        .onUnauthenticated
        .onEach { emit(Effect.Finish) }
        .shareInEagerly()

    /**
     * Outcomes come from this flow, not from the performUpdate call. A Failure goes to emitError
     * and a Success to emitSuccess, while any other outcome passes through with no effect.
     */
    private val confirmMobileFlow: Flow<Outcome<MobileContracts.ConfirmMobile.Success, Error>> = confirmMobile
        .flow
        .onEach { outcome -> if (outcome is Outcome.Failure) emitError(outcome.error) }
        .onEach { outcome -> if (outcome is Outcome.Success) emitSuccess() }

    /**
     * Stays false until the first outcome arrives; mapLatest drops the mapping of an outcome if a
     * newer one comes in first.
     */
    val loadingState: StateFlow<Boolean> = confirmMobileFlow.mapLatest { it.isLoading }.stateInWhileSubscribed(
        initialValue = false,
    )

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    /**
     * The isLoading stored in _state is always replaced by loadingState, so only the combined
     * value carries the real loading flag.
     */
    override val state: StateFlow<State> = combine(_state, loadingState) { state, loading ->
        state.copy(isLoading = loading)
    }.stateInWhileSubscribed(_state)

    override fun onEvent(action: Action) {
        when (action) {
            is Action.CodeChanged -> onCodeChanged(action.value)
            is Action.Submit -> onSubmitClicked()
        }
    }

    override fun initialState(): State = State()

    // The update is applied to the stored value, not to the combined state
    override fun updateState(function: State.() -> State): State = _state.updateAndGet {
        it.function()
    }

    /**
     * Returns null and changes nothing if there is no form. The null check reads the combined
     * state, but the block is applied to the stored form inside updateState.
     */
    private fun updateForm(block: Form.() -> Form): Form? {
        val form = state.value.form ?: return null
        return updateState {
            copy(form = this.form?.block())
        }.form
    }

    @Deprecated("Move to mapper")
    internal fun emitSuccess() {
        // Three effects are emitted in this order: the success toast, MobileConfirmed, then
        // Finish.
        emit(
            Effect.DisplayMessage(Toast(R.string.success_mobile_confirmed.toUiText())),
            Effect.MobileConfirmed,
            Effect.Finish,
        )
    }

    /**
     * The message text comes from getMessageText, and illegal-state or unauthorized errors also
     * close the screen.
     */
    internal fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage(message = error.getMessageText())))
        emitIf(error.isIllegalState, Effect.Finish)
        emitIf(error.isUnauthorized, Effect.Finish)
    }

    /**
     * Once a submit has set autoValidate to true, every later edit is validated at once.
     */
    private fun onCodeChanged(value: String) = updateForm {
        copy(code = code.update(value).validate(autoValidate))
    }

    /**
     * The event is logged before validation, so taps that fail validation are counted too.
     */
    private fun onSubmitClicked() {
        eventLogger.onConfirmMobile()
        updateForm {
            copy(
                code = code.validate(),
                autoValidate = true,
            )
        }.submitForm()
    }

    /**
     * An invalid form sends ValidationFailed and no request; a missing form is reported as an
     * illegal state.
     */
    private fun Form?.submitForm() {
        if (this != null) {
            if (isValid()) {
                performUpdate(request = toRequest())
            } else {
                emitError(Error.Data.ValidationFailed)
            }
        } else {
            emitError(Error.IllegalState())
        }
    }

    private fun performUpdate(request: MobileContracts.ConfirmMobile.Request) {
        // The call's result is not read here; the screen reacts through confirmMobileFlow.
        viewModelScope.launch {
            // Failures are logged, not rethrown
            try {
                confirmMobile(request)
            } catch (e: Throwable) {
                e.log(this@ConfirmMobileViewModel)
            }
        }
    }
}
