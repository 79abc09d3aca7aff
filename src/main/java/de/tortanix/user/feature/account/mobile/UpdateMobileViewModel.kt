/*
 * Drives the screen for changing the account's mobile number: it loads the account, keeps an
 * editable form whose mobile field is validated, and submits the new number through the update use
 * case. The exposed state combines a private mutable state with the loaded account and a loading
 * flag, and collecting it starts the account load. Results of both use cases come back as one-off
 * effects: failures show a message and may finish the screen, while success navigates to mobile
 * confirmation and finishes. UI actions enter through onEvent.
 */
package de.tortanix.user.feature.account.mobile

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Request
import de.tortanix.data.asDataFlow
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.data.onFailure
import de.tortanix.data.onSuccess
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.validation.onSuccess
import de.tortanix.ui.text.validation.update
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.domain.model.Account
import de.tortanix.user.domain.model.contract.MobileContracts
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.GetAccountUseCase
import de.tortanix.user.domain.usecase.UpdateMobileUseCase
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class UpdateMobileViewModel @Inject constructor(
    authentication: AuthenticationUseCase,
    private val getAccount: GetAccountUseCase,
    private val updateMobile: UpdateMobileUseCase,
    private val eventLogger: UserEventLogger,
) : MviViewModel<UpdateMobileContract.State, UpdateMobileContract.Effect, UpdateMobileContract.Action>() {

    /**
     * Whenever authentication reports the user as unauthenticated, the screen is finished.
     */
    private val onUnauthorized: SharedFlow<Authentication.Anonymous> = authentication.onUnauthenticated
        .onEach { emit(UpdateMobileContract.Effect.Finish) }
        .shareInEagerly()

    /**
     * The failure and success handlers run only while this flow is collected, which happens only
     * through the merge in loadingState.
     */
    private val updateMobileFlow = updateMobile.flow
        .onFailure { emitError(it) }
        .onSuccess { emitSuccess() }

    /**
     * Holds null until an account arrives; load failures are shown as messages and do not replace
     * the last value.
     */
    private val accountState: StateFlow<Account?> = getAccount.flow
        .onFailure { emitError(it) }
        .asDataFlow()
        .stateInWhileSubscribed(initialValue = null)

    /**
     * Reflects only the newest emission of either request, so a finished load does not hide an
     * update that is still running, as long as the update emitted last.
     */
    val loadingState: StateFlow<Boolean> = merge(
        getAccount.flow,
        updateMobileFlow,
    ).mapLatest { it.isLoading }.stateInWhileSubscribed(initialValue = false)

    private val _state = mutableStateFlow()
    /**
     * Each change to the private state, the account or the loading flag is folded into one state,
     * and the first collection triggers the initial load.
     */
    override val state: StateFlow<UpdateMobileContract.State> = combine(
        _state,
        accountState,
        loadingState,
    ) { state, account, isLoading ->
        state.update(account, isLoading)
    }.onStart { getData(Request.load()) }.stateInWhileSubscribed(initialStateFlow = _state)

    override fun initialState(): UpdateMobileContract.State = UpdateMobileContract.State()

    // Applies the function to the current combined state and stores the result.
    override fun updateState(
        function: UpdateMobileContract.State.() -> UpdateMobileContract.State,
    ): UpdateMobileContract.State = _state.updateAndGet { state.value.function() }

    /**
     * Returns null and changes nothing when the state has no form yet; submitForm treats that null
     * as an illegal state.
     */
    private fun updateForm(
        function: UpdateMobileContract.Form.() -> UpdateMobileContract.Form,
    ): UpdateMobileContract.Form? {
        val form = state.value.form ?: return null
        return updateState { copy(form = form.function()) }.form
    }

    override fun onEvent(action: UpdateMobileContract.Action) {
        when (action) {
            is UpdateMobileContract.Action.ConfirmMobile -> onConfirmMobileClicked()
            is UpdateMobileContract.Action.MobileChanged -> onMobileChanged(action.value)
            is UpdateMobileContract.Action.Submit -> onSubmitClicked()
        }
    }

    /**
     * The user already has a code, so the screen goes straight to confirmation and finishes
     * without any request.
     */
    private fun onConfirmMobileClicked() {
        eventLogger.onAlreadyHasConfirmMobileCode()

        emit(
            UpdateMobileContract.Effect.NavigateToConfirmMobile,
            UpdateMobileContract.Effect.Finish,
        )
    }

    /**
     * The form's autoValidate flag decides whether the field is validated while typing, and the
     * comparison with the current mobile runs only after the basic validation succeeds.
     */
    private fun onMobileChanged(value: String) = updateForm {
        copy(
            mobile = mobile.update(value)
                .validate(autoValidate)
                .onSuccess { it.validateIfMobileDiffers(currentMobile?.text, autoValidate) },
        )
    }

    private fun onSubmitClicked() {
        eventLogger.onUpdateMobile()

        // Submitting always validates, and it turns autoValidate on so that later edits are
        // checked as they are typed.
        updateForm {
            copy(
                mobile = mobile.validate()
                    .onSuccess {
                        it.validateIfMobileDiffers(currentMobile?.text)
                    },
                autoValidate = true,
            )
        }.submitForm()
    }

    /**
     * Exceptions thrown by the call are only logged; the data and its failures come through
     * getAccount.flow.
     */
    private fun getData(request: Request) {
        viewModelScope.launch {
            runCatching {
                getAccount(request)
            }.exceptionOrNull()?.let { it.log(this@UpdateMobileViewModel) }
        }
    }

    /**
     * A missing form is an illegal state, and an invalid one reports a validation failure instead
     * of sending a request.
     */
    private fun UpdateMobileContract.Form?.submitForm() {
        if (this == null) {
            emitError(Error.IllegalState())
        } else if (isValid()) {
            performUpdate(toRequest())
        } else {
            emitError(Error.Data.ValidationFailed)
        }
    }

    /**
     * The outcome is delivered through updateMobileFlow, not by this call, so a thrown exception
     * is only logged.
     */
    private fun performUpdate(request: MobileContracts.UpdateMobile.Request) {
        viewModelScope.launch {
            runCatching {
                updateMobile(request)
            }.exceptionOrNull()?.let { it.log(this@UpdateMobileViewModel) }
        }
    }

    @Deprecated(message = "Move to mapper")
    private fun emitSuccess() {
        emit(
            UpdateMobileContract.Effect.NavigateToConfirmMobile,
            UpdateMobileContract.Effect.Finish,
        )
    }

    /**
     * A message is always shown, and the screen is also finished for illegal-state and
     * unauthorized errors.
     */
    private fun emitError(error: Error) {
        emit(
            UpdateMobileContract.Effect.DisplayMessage(
                message = error.getMessage(message = error.getMessageText()),
            ),
        )

        emitIf(
            error.isIllegalState,
            UpdateMobileContract.Effect.Finish,
        )

        emitIf(
            error.isUnauthorized,
            UpdateMobileContract.Effect.Finish,
        )
    }
}
