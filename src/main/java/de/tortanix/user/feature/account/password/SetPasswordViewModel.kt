/*
 * Drives a set-password screen that reads a code from saved navigation arguments, loads the user's
 * settings and submits a new password together with that code. User actions edit a form held in
 * _state, and that form is combined with the latest settings and a loading flag into the exposed
 * state. Submission goes through the password use case, whose result flow turns failures into
 * error messages and success into a toast plus Finish. Starting collection of state checks for the
 * code and triggers the settings load.
 */
package de.tortanix.user.feature.account.password

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import de.tortanix.app.components.bundleKey
import de.tortanix.app.ui.message.Toast
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isAnyLoading
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.validation.onSuccess
import de.tortanix.ui.text.validation.update
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.domain.model.Settings
import de.tortanix.user.domain.model.contract.PasswordContracts
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.GetUserSettingsUseCase
import de.tortanix.user.domain.usecase.SetPasswordUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getMessage

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.updateAndGet

@HiltViewModel
internal class SetPasswordViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    authentication: AuthenticationUseCase,
    private val getSettings: GetUserSettingsUseCase,
    private val setPassword: SetPasswordUseCase,
    private val eventLogger: UserEventLogger,
) : MviViewModel<SetPasswordContract.State, SetPasswordContract.Effect, SetPasswordContract.Action>() {

  /**
   * Whenever the authentication use case reports an authenticated event, the screen is asked to
   * finish.
   */
  private val onUnauthorized: SharedFlow<Authentication.Authenticated> = authentication.onAuthenticated
      .onEach { emit(SetPasswordContract.Effect.Finish) }
      .shareInEagerly()

  /**
   * Failures become error effects and success becomes a toast plus Finish. This flow is referenced
   * only by loadingState, so these effects depend on loadingState being collected.
   */
  private val setPasswordFlow: Flow<Outcome<PasswordContracts.SetPassword.Success, Error>> = setPassword.flow.onEach {
    if (it is Outcome.Failure) {
      emitError(it.error)
    }
  }.onEach {
    if (it is Outcome.Success) {
      emitSuccess()
    }
  }

  /**
   * Failed settings loads emit an error, and only outcomes that carry data are passed on, so the
   * value stays null until the first settings arrive.
   */
  private val settingsState: StateFlow<Settings?> = getSettings.flow.onEach {
    if (it is Outcome.Failure) {
      emitError(it.error)
    }
  }.transform { outcome ->
    outcome.data?.let { data -> emit(data) }
  }.stateInWhileSubscribed(null)

  /**
   * The spinner shows while either the settings request or the password request is still running.
   */
  private val loadingState: StateFlow<Boolean> = isAnyLoading(getSettings.flow, setPasswordFlow)
      .stateInWhileSubscribed(false)

  private val _state: MutableStateFlow<SetPasswordContract.State> = mutableStateFlow()
  override val state: StateFlow<SetPasswordContract.State> = combine(_state, settingsState, loadingState) { state, settings, isLoading ->
    state.update(settings, isLoading)
  }.onStart {
    // A missing code emits IllegalState, which emitError also turns into Finish, yet the settings
    // load below is still requested.
    if (state.value.code == null) {
      emitError(Error.IllegalState())
    }
    getData(Request.load())
  }.stateInWhileSubscribed(_state)

  /**
   * Reads the code from the Arguments object stored under its class's bundle key; the code is null
   * when no arguments were saved.
   */
  override fun initialState(): SetPasswordContract.State = SetPasswordContract.State(
      code = savedState.get<SetPasswordContract.Arguments>(SetPasswordContract.Arguments::class.java.bundleKey)?.code,
  )

  override fun onEvent(action: SetPasswordContract.Action) {
    when (action) {
      is SetPasswordContract.Action.PasswordChanged -> onPasswordChanged(action.value)
      is SetPasswordContract.Action.ConfirmPasswordChanged -> onConfirmPasswordChanged(action.value)
      is SetPasswordContract.Action.Submit -> onSubmitClicked()
    }
  }

  /**
   * Editing the password re-checks the confirm field against the new value, then applies the
   * confirm field's own rules only if that check succeeds.
   */
  private fun onPasswordChanged(value: String) = updateForm {
    copy(password = password.update(value).validate(autoValidate),
        confirmPassword = confirmPassword.validateIfPasswordEquals(value, autoValidate).onSuccess { confirmPassword ->
          confirmPassword.validate(autoValidate)
        })
  }

  /**
   * The confirm field is checked against the current password only after its own validation
   * succeeds.
   */
  private fun onConfirmPasswordChanged(value: String) = updateForm {
    copy(confirmPassword = confirmPassword.update(value).validate(autoValidate).onSuccess { confirmPassword ->
      confirmPassword.validateIfPasswordEquals(password.text, autoValidate)
    })
  }

  /**
   * Submit forces validation of both fields and sets autoValidate to true, so later edits validate
   * with that flag on.
   */
  private fun onSubmitClicked() {
    eventLogger.onSetPassword()
    val form = updateForm {
      copy(
          password = password.validate(),
          confirmPassword = confirmPassword.validate().onSuccess { confirmPassword ->
            confirmPassword.validateIfPasswordEquals(password.text)
          }, autoValidate = true)
    }
    submitForm(form)
  }

  /**
   * Exceptions from the use case call are only logged, because results arrive through
   * getSettings.flow rather than as a return value.
   */
  private fun getData(request: Request) {
    viewModelScope.launch {
      try {
        getSettings(request)
      } catch (e: Throwable) {
        e.log(this@SetPasswordViewModel)
      }
    }
  }

  /**
   * A null form means no form existed to update and is reported as IllegalState. An invalid form
   * emits ValidationFailed, and no request is sent.
   */
  private fun submitForm(form: SetPasswordContract.Form?) {
    if (form == null) {
      emitError(Error.IllegalState())
      return
    }
    if (form.isValid()) {
      withCode { code ->
        performUpdate(form.toRequest(code))
      }
    } else {
      emitError(Error.Data.ValidationFailed)
    }
  }

  /**
   * As in getData, thrown exceptions are only logged, and the outcome comes back through
   * setPasswordFlow.
   */
  private fun performUpdate(request: PasswordContracts.SetPassword.Request) {
    viewModelScope.launch {
      try {
        setPassword(request)
      } catch (e: Throwable) {
        e.log(this@SetPasswordViewModel)
      }
    }
  }

  /**
   * The block runs on the combined state.value and ignores the lambda's own argument, so the value
   * written to _state includes whatever settings and loading flag the combined state held.
   */
  override fun updateState(block: SetPasswordContract.State.() -> SetPasswordContract.State): SetPasswordContract.State =
      _state.updateAndGet { state.value.block() }

  /**
   * Returns null, and changes nothing, when the state has no form yet.
   */
  private fun updateForm(block: SetPasswordContract.Form.() -> SetPasswordContract.Form): SetPasswordContract.Form? {
    val currentForm = state.value.form ?: return null
    return updateState { copy(form = currentForm.block()) }.form
  }

  private fun withCode(block: (String) -> Unit) {
    when (val code = state.value.code) {
      null -> emitError(Error.IllegalState())
      else -> block(code)
    }
  }

  @Deprecated("Move to mapper")
  private fun emitSuccess() = emit(
      SetPasswordContract.Effect.DisplayMessage(Toast(R.string.success_set_password)),
      SetPasswordContract.Effect.Finish,
  )

  /**
   * A message is always shown, and Finish is added for illegal-state or unauthorized errors, so
   * one error can produce up to three effects.
   */
  private fun emitError(error: Error) {
    emit(SetPasswordContract.Effect.DisplayMessage(error.getMessage(message = error.messageText)))
    emitIf(error.isIllegalState, SetPasswordContract.Effect.Finish)
    emitIf(error.isUnauthorized, SetPasswordContract.Effect.Finish)
  }
}
