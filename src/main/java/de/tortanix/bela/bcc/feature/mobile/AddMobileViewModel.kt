/*
 * View model for an add-mobile-number screen: it keeps a form with a channel and a number,
 * validates it on submit, and then either requests a code or moves on to the confirm step. User
 * actions enter through onEvent and change the stored state through updateForm. submitForm only
 * runs its block when the form is valid. Code request outcomes arrive on requestMobileCodeFlow,
 * where failures go to onFailure and successes to onResult, and both end as emitted effects. The
 * public state merges the stored state with the mobile number from the saved arguments and the
 * request's loading flag.
 */
package de.tortanix.bela.bcc.feature.mobile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.ui.message.Toast
import de.tortanix.bela.bcc.domain.model.MobileChannel
import de.tortanix.bela.bcc.domain.model.contract.MobileContracts
import de.tortanix.bela.bcc.feature.R
import de.tortanix.bela.bcc.feature.usecase.AddMobileUseCase
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.isIllegalState
import de.tortanix.log.log
import de.tortanix.model.asE164PhoneNumber
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.validation.update
import de.tortanix.ui.text.validation.validate
import de.tortanix.whitelabel.feature.message.getMessage
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class AddMobileViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val requestMobileCode: AddMobileUseCase,
    private val eventLogger: MobileEventLogger,
) : MviViewModel<AddMobileContract.State, AddMobileContract.Effect, AddMobileContract.Action>() {

    override fun initialState(): AddMobileContract.State {
        return AddMobileContract.State()
    }

    /**
     * These onEach handlers run as part of collecting the flow, and loadingState is built on top
     * of it. Results therefore reach onResult and onFailure while loadingState is being collected.
     */
    private val requestMobileCodeFlow = requestMobileCode.flow
        .onEach { if (it is Outcome.Failure) onFailure(it.error) }
        .onEach { if (it is Outcome.Success) onResult(it.data) }

    /**
     * The arguments are read once from the saved state under a key derived from the Arguments
     * class. If none were stored, the value is null, and the combined state gets a null
     * mobileNumber.
     */
    private val argumentsState: MutableStateFlow<AddMobileContract.Arguments?> =
        MutableStateFlow(
            value = savedState[getBundleKey(AddMobileContract.Arguments::class.java)],
        )

    private val loadingState = requestMobileCodeFlow
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(initialValue = false)

    private val _state: MutableStateFlow<AddMobileContract.State> = mutableStateFlow()

    /**
     * Any new value from the stored state, the arguments or the loading flag rebuilds the public
     * state. Each rebuild passes the argument number and the current isLoading into update.
     */
    override val state: StateFlow<AddMobileContract.State> = combine(
        _state,
        argumentsState,
        loadingState,
    ) { s, arguments, isLoading ->
        s.update(
            mobileNumber = arguments?.mobileNumber,
            isLoading = isLoading,
        )
    }.stateInWhileSubscribed(_state)

    // The transform is applied to the combined state, not to the raw stored value.
    override fun updateState(transform: AddMobileContract.State.() -> AddMobileContract.State): AddMobileContract.State {
        // The new value is written to _state and also returned. This lets updateForm hand back the
        // changed form straight away, without waiting for the combined flow to emit again.
        return _state.updateAndGet { state.value.transform() }
    }

    private fun updateForm(transform: AddMobileContract.Form.() -> AddMobileContract.Form): AddMobileContract.Form? {
        // If the current state has no form, nothing is changed and null is returned. submitForm
        // reports that null as an illegal-state error.
        val form = state.value.form ?: return null
        return updateState { copy(form = form.transform()) }.form
    }

    /**
     * Three effects are emitted in order: the success toast, then MobileNumberConfirmed with the
     * number, then Finish.
     */
    private fun emitMobileConfirmed(mobileNumber: String) {
        emit(
            AddMobileContract.Effect.DisplayMessage(
                message = Toast(
                    resId = R.string.success_mobile_confirmed,
                ),
            ),
            AddMobileContract.Effect.MobileNumberConfirmed(
                mobileNumber = mobileNumber,
            ),
            AddMobileContract.Effect.Finish,
        )
    }

    private fun emitPendingMobileNumber(mobileNumber: String) {
        emit(
            AddMobileContract.Effect.NavigateToConfirm(
                mobileNumber = mobileNumber,
            ),
        )
    }

    /**
     * Every error shows a message. Only errors that are an illegal state also emit Finish, so a
     * validation failure leaves the screen open.
     */
    private fun emitError(error: Error) {
        emit(
            AddMobileContract.Effect.DisplayMessage(
                message = error.getMessage(),
            ),
        )
        emitIf(error.isIllegalState, AddMobileContract.Effect.Finish)
    }

    override fun onEvent(action: AddMobileContract.Action) {
        when (action) {
            is AddMobileContract.Action.ClickSubmit -> onSubmitClicked()
            is AddMobileContract.Action.Skip -> onSkipClicked()
            is AddMobileContract.Action.ChannelChanged -> onChannelChanged(action.value)
            is AddMobileContract.Action.MobileNumberChanged -> onMobileNumberChanged(action.value)
            is AddMobileContract.Action.MobileConfirmed -> onMobileConfirmed(action.mobileNumber)
        }
    }

    /**
     * The edited field is validated with the form's current autoValidate flag, which submitForm
     * switches on during the first submit.
     */
    private fun onMobileNumberChanged(value: String): AddMobileContract.Form? {
        return updateForm {
            copy(
                mobileNumber = mobileNumber
                    .update(value)
                    .validate(autoValidate),
            )
        }
    }

    private fun onChannelChanged(value: MobileChannel): AddMobileContract.Form? {
        return updateForm {
            copy(
                channel = channel
                    .update(value)
                    .validate(autoValidate),
            )
        }
    }

    private fun onSkipClicked() {
        eventLogger.onMobileCode()

        submitForm {
            // Skip still requires a valid form, but it goes to the confirm step with the entered
            // number in E.164 and sends no code request.
            emitPendingMobileNumber(mobileNumber.text.asE164PhoneNumber(Locale.GERMANY))
        }
    }

    private fun onSubmitClicked() {
        eventLogger.onAddMobileNumber()

        submitForm {
            performRequestMobileCode(this.toMobileCodeRequest())
        }
    }

    private fun onMobileConfirmed(mobileNumber: String) {
        emitMobileConfirmed(mobileNumber)
    }

    /**
     * Both fields are validated regardless of the flag, and autoValidate is set to true before the
     * form is stored. The gate below then checks the stored result. For example, submitting an
     * empty form marks the fields, emits ValidationFailed and leaves the screen open without
     * calling the block.
     */
    private fun submitForm(block: AddMobileContract.Form.() -> Unit) {
        submitForm(
            form = updateForm {
                copy(
                    channel = channel.validate(),
                    mobileNumber = mobileNumber.validate(),
                    autoValidate = true,
                )
            },
            block = block,
        )
    }

    private fun submitForm(form: AddMobileContract.Form?, block: AddMobileContract.Form.() -> Unit) {
        if (form == null) {
            emitError(
                error = Error.IllegalState(),
            )
            return
        }
        if (form.isValid()) {
            form.block()
        } else {
            emitError(
                error = Error.Data.ValidationFailed,
            )
        }
    }

    /**
     * The request runs in viewModelScope, so it is cancelled along with the view model. Its return
     * value is not used here.
     */
    private fun performRequestMobileCode(request: MobileContracts.MobileCode.Request) {
        viewModelScope.launch {
            // Results are delivered through requestMobileCodeFlow; thrown errors are only logged.
            try {
                requestMobileCode(request)
            } catch (e: Throwable) {
                e.log(this@AddMobileViewModel)
            }
        }
    }

    /**
     * Pending leads to the confirm step for the returned number. Verified takes the same path as a
     * confirmation coming from that step: toast, confirmed effect, finish.
     */
    internal fun onResult(result: MobileContracts.MobileCode.Result) {
        when (result) {
            is MobileContracts.MobileCode.Result.Pending -> emitPendingMobileNumber(result.mobileNumber)
            is MobileContracts.MobileCode.Result.Verified -> emitMobileConfirmed(result.mobileNumber)
        }
    }

    internal fun onFailure(error: Error) {
        emitError(error)
    }
}
