/*
 * Drives the change-password screen: actions arrive through onEvent, edit and validate the form
 * held in the private state flow, and a submit turns a valid form into a request for the update
 * use case. The public state combines that form state with the latest successfully loaded settings
 * and a loading flag, and starting its collection launches the settings load. Use case outcomes
 * become effects rather than state: failures show a message, and success shows a confirmation
 * followed by Finish.
 */
package de.tortanix.user.feature.account.password

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isAnyLoading
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.onSuccess
import de.tortanix.ui.text.validation.update
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.domain.model.contract.PasswordContracts
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.GetUserSettingsUseCase
import de.tortanix.user.domain.usecase.UpdatePasswordUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.user.feature.account.password.UpdatePasswordContract.Action
import de.tortanix.user.feature.account.password.UpdatePasswordContract.Effect
import de.tortanix.whitelabel.feature.message.getConfirmationMessage
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class UpdatePasswordViewModel @Inject constructor(
    authentication: AuthenticationUseCase,
    private val getSettings: GetUserSettingsUseCase,
    private val updatePassword: UpdatePasswordUseCase,
    private val eventLogger: UserEventLogger,
) : MviViewModel<UpdatePasswordContract.State, UpdatePasswordContract.Effect, UpdatePasswordContract.Action>() {

    /**
     * Kept only for its side effect: each unauthenticated signal from the authentication use case
     * emits Finish, and the property itself is never read.
     */
    @Suppress("unused")
    private val onUnauthorized = authentication.onUnauthenticated
        .onEach { emit(Effect.Finish) }
        .shareInEagerly()

    /**
     * Started lazily with a null initial value, so Finish is emitted only once something collects
     * this flow.
     */
    @Suppress("unused")
    private val onUnauthorized2 = authentication.onUnauthenticated
        .onEach { emit(Effect.Finish) }
        .stateIn(SharingStarted.Lazily, null)

    /**
     * Its only consumer in this class is isAnyLoading below, so these success and failure effects
     * run only while loadingState is being collected.
     */
    private val updatePasswordFlow = updatePassword.flow
        .onEach { outcome ->
            if (outcome is Outcome.Failure) emitError(outcome.error)
        }
        .onEach { outcome ->
            if (outcome is Outcome.Success) emitSuccess()
        }

    // Only successfully loaded settings are passed on; failures are shown as messages.
    private val settingsState = getSettings.flow
        .onEach { outcome ->
            if (outcome is Outcome.Failure) emitError(outcome.error)
        }
        .transform { outcome ->
            val data = outcome.data
            // Failures and outcomes without data emit nothing, so the last loaded settings stay in
            // place, and the value is null until the first ones arrive.
            if (data != null) emit(data)
        }
        .stateInWhileSubscribed(initialValue = null)

    /**
     * Feeds the combined state and, because it collects updatePasswordFlow, is also what drives
     * the update effects above.
     */
    val loadingState =
        isAnyLoading(getSettings.flow, updatePasswordFlow)
            .stateInWhileSubscribed(initialValue = false)

    /**
     * Holds the form and the other locally edited fields, while settings and loading are merged in
     * only by the combined state below.
     */
    private val _state: MutableStateFlow<UpdatePasswordContract.State> = mutableStateFlow()

    /**
     * Any change to the form, the settings or the loading flag rebuilds the visible state through
     * update(settings, isLoading). onStart launches the settings load each time collection of this
     * flow starts.
     */
    override val state = combine(
        _state,
        settingsState,
        loadingState,
    ) { state, settings, isLoading ->
        state.update(settings, isLoading)
    }
        .onStart { getData(Request.load()) }
        .stateInWhileSubscribed(_state)

    @Deprecated("Move to mapper")
    private fun emitSuccess() = emit(
        Effect.DisplayMessage(
            getConfirmationMessage(R.string.update_password.toUiText(), R.string.success_update_password.toUiText())
        ),
        Effect.Finish,
    )

    /**
     * Every error first shows a message, and illegal-state and unauthorized errors then also pass
     * Finish to emitIf.
     */
    private fun emitError(error: Error) {
        emit(
            Effect.DisplayMessage(
                error.getMessage(
                    message = error.messageText,
                )
            )
        )

        emitIf(error.isIllegalState, Effect.Finish)
        emitIf(error.isUnauthorized, Effect.Finish)
    }

    override fun onEvent(action: Action) {
        when (action) {
            is Action.CurrentPasswordChanged -> onCurrentPasswordChanged(action.value)
            is Action.NewPasswordChanged -> onNewPasswordChanged(action.value)
            is Action.ConfirmPasswordChanged -> onConfirmPasswordChanged(action.value)
            is Action.Submit -> onSubmitClicked()
        }
    }

    /**
     * form.autoValidate, which onSubmitClicked sets to true, decides whether the new value is
     * checked right away.
     */
    private fun onCurrentPasswordChanged(value: String) = updateForm { form ->
        form.copy(
            currentPassword = form.currentPassword
                .update(value = value)
                .validate(validate = form.autoValidate)
        )
    }

    /**
     * A change here also rechecks the confirmation against the new value, so a confirmation that
     * matched before shows a mismatch as soon as the two differ. The comparison with the current
     * password runs only after the basic validation succeeds.
     */
    private fun onNewPasswordChanged(value: String) = updateForm { form ->
        form.copy(
            newPassword = form.newPassword
                .update(value = value)
                .validate(validate = form.autoValidate)
                .onSuccess { success ->
                    success.validateIfPasswordDiffers(
                        other = form.currentPassword,
                        validate = form.autoValidate
                    )
                },
            confirmPassword = form.confirmPassword
                .validateIfPasswordEquals(value, validate = form.autoValidate)
                .onSuccess { it.validate(validate = form.autoValidate) }
        )
    }

    /**
     * The match against the new password is checked only after the field's own validation
     * succeeds.
     */
    private fun onConfirmPasswordChanged(value: String) = updateForm { form ->
        form.copy(
            confirmPassword = form.confirmPassword
                .update(value = value)
                .validate(validate = form.autoValidate)
                .onSuccess { success ->
                    success.validateIfPasswordEquals(
                        other = form.newPassword,
                        validate = form.autoValidate
                    )
                },
        )
    }

    /**
     * The attempt is logged before validation, so invalid submits are logged too. Here every field
     * is validated unconditionally, and autoValidate becomes true so that later edits validate
     * live.
     */
    private fun onSubmitClicked() {
        eventLogger.onUpdatePassword()
        // updateForm returns null when the state holds no form, and submitForm turns that null
        // into an IllegalState error.
        submitForm(
            form = updateForm { form ->
                form.copy(
                    currentPassword = form.currentPassword.validate(),
                    newPassword = form.newPassword
                        .validate()
                        .onSuccess { success ->
                            success.validateIfPasswordDiffers(other = form.currentPassword)
                        },
                    confirmPassword = form.confirmPassword
                        .validate()
                        .onSuccess { success ->
                            success.validateIfPasswordEquals(other = form.newPassword)
                        },
                    autoValidate = true
                )
            }
        )
    }

    /**
     * Launches the load in viewModelScope and returns at once. Results arrive through
     * getSettings.flow, and a throwable from the call is only logged.
     */
    private suspend fun getData(request: Request) {
        viewModelScope.launch {
            try {
                getSettings(request)
            } catch (e: Throwable) {
                e.log(this@UpdatePasswordViewModel)
            }
        }
    }

    private fun submitForm(form: UpdatePasswordContract.Form?) {
        when {
            // Example: a missing form gives IllegalState, which shows a message and finishes. A
            // valid form becomes a request, and any other form yields ValidationFailed.
            form == null -> emitError(Error.IllegalState())
            form.isValid() -> submitData(form.toRequest())
            else -> emitError(Error.Data.ValidationFailed)
        }
    }

    /**
     * Results, including failures reported as outcomes, come back through updatePassword.flow, and
     * this catch only logs thrown errors.
     */
    private fun submitData(request: PasswordContracts.UpdatePassword.Request) {
        viewModelScope.launch {
            try {
                updatePassword(request)
            } catch (e: Throwable) {
                e.log(this@UpdatePasswordViewModel)
            }
        }
    }

    // UpdatePasswordState ////////////////////////////////////////////////////////////////////

    override fun initialState() = UpdatePasswordContract.State()

    /**
     * The function is applied to state.value, the combined state with settings and loading merged
     * in, and updateAndGet stores the result in _state and returns it for updateForm to read back.
     */
    override fun updateState(
        function: UpdatePasswordContract.State.() -> UpdatePasswordContract.State,
    ): UpdatePasswordContract.State = _state.updateAndGet { state.value.function() }

    private fun updateForm(
        function: (UpdatePasswordContract.Form) -> UpdatePasswordContract.Form,
    ): UpdatePasswordContract.Form? {
        // With no form yet, returns null and leaves the state unchanged.
        val form = state.value.form ?: return null
        return updateState { copy(form = function(form)) }.form
    }
}
