/*
 * Drives a screen for verifying a mobile code. User actions edit or submit a code form held in a
 * mutable state flow, and a valid submission runs the add-mobile use case with the mobile number
 * read from saved navigation arguments. The use case's outcome flow sends failures to error
 * messages and successes to a confirmation. Its loading flag is merged into the exposed state.
 */
package de.tortanix.bela.bcc.feature.mobile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.ui.message.Toast
import de.tortanix.bela.bcc.domain.model.contract.MobileContracts.MobileCode
import de.tortanix.bela.bcc.domain.model.contract.MobileContracts.MobileCode.Result
import de.tortanix.bela.bcc.feature.R
import de.tortanix.bela.bcc.feature.mobile.VerifyMobileContract.Action
import de.tortanix.bela.bcc.feature.mobile.VerifyMobileContract.Action.ClickSubmit
import de.tortanix.bela.bcc.feature.mobile.VerifyMobileContract.Action.MobileCodeChanged
import de.tortanix.bela.bcc.feature.mobile.VerifyMobileContract.Arguments
import de.tortanix.bela.bcc.feature.mobile.VerifyMobileContract.Effect
import de.tortanix.bela.bcc.feature.mobile.VerifyMobileContract.Effect.DisplayMessage
import de.tortanix.bela.bcc.feature.mobile.VerifyMobileContract.Effect.Finish
import de.tortanix.bela.bcc.feature.mobile.VerifyMobileContract.Effect.MobileNumberConfirmed
import de.tortanix.bela.bcc.feature.mobile.VerifyMobileContract.Form
import de.tortanix.bela.bcc.feature.mobile.VerifyMobileContract.State
import de.tortanix.bela.bcc.feature.usecase.AddMobileUseCase
import de.tortanix.data.Error
import de.tortanix.data.Error.Data.ValidationFailed
import de.tortanix.data.Error.Failure
import de.tortanix.data.Error.IllegalState
import de.tortanix.data.Outcome
import de.tortanix.data.isIllegalState
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.validation.update
import de.tortanix.ui.text.validation.validate
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class VerifyMobileViewModel @Inject constructor(
  private val savedState: SavedStateHandle,
  internal val verifyMobileCode: AddMobileUseCase,
  private val eventLogger: MobileEventLogger,
) : MviViewModel<State, Effect, Action>() {

  /**
   * These side effects run only while this flow is collected, and here that collection comes
   * through loadingState.
   */
  private val verifyMobileCodeFlow = verifyMobileCode.flow.onEach {
    if (it is Outcome.Failure) {
      emitError(it.error)
    }
  }.onEach {
    if (it is Outcome.Success) {
      onSuccess(it.data)
    }
  }

  /**
   * Only the loading flag of each outcome is kept, and it is false until the first outcome
   * arrives.
   */
  private val loadingState = verifyMobileCodeFlow.mapLatest { it.isLoading }.stateInWhileSubscribed(false)

  private val _state: MutableStateFlow<State> = mutableStateFlow()

  /**
   * Loading is applied when the state is read, so _state never stores it and updates must target
   * _state directly.
   */
  override val state: StateFlow<State> =
    _state.combine(loadingState) { state, loading -> state.update(loading) }.stateInWhileSubscribed(_state)

  override fun initialState() =
    State(mobileNumber = savedState.get<Arguments>(getBundleKey(Arguments::class.java))?.mobileNumber)

  // The new value is computed from the raw mutable state, not from the combined state.
  override fun updateState(function: State.() -> State): State =
    _state.updateAndGet { function(it) }

  override fun onEvent(action: Action) {
    when (action) {
      is ClickSubmit -> onSubmitClicked()
      is MobileCodeChanged -> onMobileCodeChanged(action.value)
    }
  }

  private fun onMobileCodeChanged(value: String) = updateForm {
    // Every change replaces the code. Its validation follows the form's autoValidate flag, which
    // submitForm switches on.
    val newLoginCode = mobileCode.update(value)
    copy(mobileCode = newLoginCode.validate(autoValidate))
  }

  private fun onSubmitClicked() {
    eventLogger.onAddMobileNumber()
    submitForm()
  }

  private fun submitForm() {
    // autoValidate is set, so further changes immediately affect the validation result.
    val newForm = updateForm {
      val mobileCodeElement = mobileCode.validate()
      copy(mobileCode = mobileCodeElement, autoValidate = true)
    }
    submitForm(newForm)
  }

  private fun submitForm(newForm: Form?) {
    // A null form means the state holds no form. This is reported as an illegal state, which also
    // finishes the screen.
    if (newForm == null) emitError(IllegalState())
    else if (newForm.isValid()) withMobileNumber {
      // The code is cleared right after the request is launched, so the field empties before the
      // verify result arrives through verifyMobileCodeFlow.
      performVerify(newForm.toMobileCodeRequest(it))
      resetMobileCode()
    }
    else emitError(ValidationFailed)
  }

  // Failures of the call are logged instead of propagated.
  private fun performVerify(request: MobileCode.Request) {
    // The return value of the use case is not used here. Outcomes reach the view model only
    // through verifyMobileCode.flow.
    viewModelScope.launch {
      try {
        verifyMobileCode(request)
      } catch (e: Throwable) {
        e.log(this@VerifyMobileViewModel)
      }
    }
  }

  private fun withMobileNumber(transform: (mobileNumber: String) -> Unit) {
    // The number is read from the combined state. A missing number becomes an illegal-state error,
    // which closes the screen.
    state.value.mobileNumber?.let(transform) ?: emitError(IllegalState())
  }

  /**
   * Returns null and leaves the state unchanged when there is no form. Otherwise it returns the
   * form as stored after the update.
   */
  private fun updateForm(transform: (Form.() -> Form)) = _state.value.form?.let { lastForm ->
    updateState {
      copy(form = transform(lastForm))
    }.form
  }

  private fun resetMobileCode() = updateForm {
    copy(mobileCode = mobileCode.update(""))
  }

  /**
   * Any result other than Verified is reported as a generic Failure, and the screen stays open.
   */
  internal fun onSuccess(result: Result) = when (result) {
    is Result.Verified -> emitMobileConfirmed(result.mobileNumber)
    else -> emitError(Failure)
  }

  /**
   * Effects are emitted in order: the success toast, then the confirmed number, then Finish.
   */
  private fun emitMobileConfirmed(mobileNumber: String) = emit(
    DisplayMessage(Toast(R.string.success_mobile_confirmed)),
    MobileNumberConfirmed(mobileNumber),
    Finish,
  )

  internal fun emitError(error: Error) {
    emit(DisplayMessage(error.getMessage()))
    // Finish follows the message only for illegal-state errors. ValidationFailed, for example,
    // keeps the screen open for correction.
    emitIf(error.isIllegalState, Finish)
  }
}
