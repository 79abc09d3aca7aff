/*
 * Drives a screen that renames a saved payment method. Collecting state starts a load for the id
 * taken from saved arguments, and each loaded payment method refills the form through
 * paymentMethodState. User actions arrive through onEvent: name edits update the form, submit
 * validates it and sends an update request with the loaded method's id, and cancel closes the
 * screen. Results of the load and the update come back on the use cases' flows, which raise
 * message and Finish effects and feed the loading flag that is combined into state.
 */
package de.tortanix.wallet.feature.paymentmethod.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isDataNotFound
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.data.withId
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.validation.update
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.model.contract.UserPaymentMethodContracts
import de.tortanix.wallet.domain.usecase.GetPaymentMethodByIdUseCase
import de.tortanix.wallet.domain.usecase.UpdatePaymentMethodUseCase
import de.tortanix.wallet.feature.paymentmethod.PaymentMethodEventLogger
import de.tortanix.wallet.feature.paymentmethod.form.RenamePaymentMethodContract.Action
import de.tortanix.wallet.feature.paymentmethod.form.RenamePaymentMethodContract.Arguments
import de.tortanix.wallet.feature.paymentmethod.form.RenamePaymentMethodContract.Effect
import de.tortanix.wallet.feature.paymentmethod.form.RenamePaymentMethodContract.Form
import de.tortanix.wallet.feature.paymentmethod.form.RenamePaymentMethodContract.State
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class RenamePaymentMethodViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    authentication: AuthenticationUseCase,
    private val getPaymentMethod: GetPaymentMethodByIdUseCase,
    private val updatePaymentMethod: UpdatePaymentMethodUseCase,
    private val eventLogger: PaymentMethodEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Each unauthenticated event from the authentication use case closes the screen by emitting
     * Effect.Finish.
     */
    private val onUnauthorized: SharedFlow<Authentication.Anonymous> = authentication.onUnauthenticated
        .onEach { emit(Effect.Finish) }
        .shareInEagerly()

    /**
     * This flow is only collected through loadingState, so its effects fire while that flow is
     * collected. A failure shows a message, and a success emits Renamed and then Finish.
     */
    private val updatePaymentMethodFlow: Flow<Outcome<UserPaymentMethodContracts.UpdatePaymentMethod.Success, Error>> =
        updatePaymentMethod.flow
            .onEach { outcome -> if (outcome is Outcome.Failure) emitError(outcome.error) }
            .onEach { outcome -> if (outcome is Outcome.Success) emitSuccess(outcome.data.paymentMethod) }

    /**
     * Keeps the latest payment method carried by a load outcome and drops outcomes without data.
     * Each payment method that arrives overwrites the form, but updateForm does nothing while
     * state has no form.
     */
    private val paymentMethodState: StateFlow<UserPaymentMethod?> = getPaymentMethod.flow
        .onEach { outcome -> if (outcome is Outcome.Failure) emitError(outcome.error) }
        .transform { outcome -> outcome.data?.let { data -> emit(data) } }
        .filterNotNull()
        .onEach { paymentMethod -> updateForm { it.update(paymentMethod) } }
        .stateInWhileSubscribed(initialValue = null)

    /**
     * Merging makes the flag follow whichever outcome arrived last: a finished load followed by a
     * loading update reads true.
     */
    val loadingState: StateFlow<Boolean> = merge(getPaymentMethod.flow, updatePaymentMethodFlow)
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(initialValue = false)

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    /**
     * onStart requests the first load as soon as collection begins, reading the id that
     * initialState placed in _state.
     */
    override val state: StateFlow<State> =
        combine(_state, paymentMethodState, loadingState) { state, paymentMethod, isLoading ->
            state.update(paymentMethod, isLoading)
        }
            .onStart { getData(Request.load()) }
            .stateInWhileSubscribed(initialStateFlow = _state)

    override fun onEvent(action: Action) {
        when (action) {
            is Action.Cancel -> onClickCancel()
            is Action.Submit -> onSubmit()
            is Action.NameChanged -> onNameChanged(action)
        }
    }

    override fun initialState(): State {
        // Missing arguments leave the id null, which getData reports as an illegal-state error
        // that closes the screen.
        val arguments = savedState.get<Arguments>(getBundleKey(Arguments::class.java))
        return State(id = arguments?.id)
    }

    // Applies the function to the current combined state and stores the result.
    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { function(state.value) }

    /**
     * Emits Renamed before Finish, so the rename is signalled before the screen closes.
     */
    @Deprecated("Move to mapper")
    fun emitSuccess(paymentMethod: UserPaymentMethod) = emit(
        Effect.Renamed,
        Effect.Finish,
    )

    /**
     * Every error shows its message. Illegal-state, unauthorized and not-found errors also close
     * the screen, while a validation failure keeps it open for correction.
     */
    fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, Effect.Finish)
        emitIf(error.isUnauthorized, Effect.Finish)
        emitIf(error.isDataNotFound, Effect.Finish)
    }

    /**
     * Turning autoValidate on here makes later name edits validate as they are typed.
     */
    private fun onSubmit() = submitForm(
        updateForm { form ->
            form.copy(name = form.name.validate(), autoValidate = true)
        },
    )

    /**
     * A request is sent only for a valid form. An invalid form shows the validation message, and a
     * null form closes the screen as an illegal state.
     */
    private fun submitForm(form: Form?) {
        when {
            form == null -> emitError(Error.IllegalState())
            form.isValid() -> update(form.name.text)
            else -> emitError(Error.Data.ValidationFailed)
        }
    }

    private fun onClickCancel() {
        eventLogger.onClickCancel()
        emit(Effect.Finish)
    }

    /**
     * Validation of the edited name follows the form's autoValidate flag, which onSubmit turns on.
     */
    private fun onNameChanged(action: Action.NameChanged) = updateForm { form ->
        form.copy(name = form.name.update(action.value).validate(form.autoValidate))
    }

    /**
     * Returns the form as stored after the change, or null without touching state when there is no
     * form.
     */
    private fun updateForm(update: (Form) -> Form): Form? {
        return state.value.form?.let { form -> updateState { state -> state.copy(form = update(form)) }.form }
    }

    private fun withPaymentMethod(action: (paymentMethod: UserPaymentMethod) -> Unit) {
        when (val paymentMethod = paymentMethodState.value) {
            null -> emitError(Error.IllegalState())
            else -> action(paymentMethod)
        }
    }

    /**
     * Results are not returned here: they arrive on getPaymentMethod.flow and reach the form
     * through paymentMethodState. Thrown exceptions are only logged.
     */
    private fun getData(request: Request) {
        viewModelScope.launch {
            try {
                when (val id = state.value.id) {
                    null -> emitError(Error.IllegalState())
                    else -> getPaymentMethod(request.withId(id))
                }
            } catch (e: Throwable) {
                e.log(this@RenamePaymentMethodViewModel)
            }
        }
    }

    /**
     * Submitting before a payment method has loaded gives an illegal-state error instead of a
     * request.
     */
    private fun update(name: String) = withPaymentMethod { paymentMethod ->
        eventLogger.onSubmitActivationCode(paymentMethod)
        update(UserPaymentMethodContracts.UpdatePaymentMethod.Request(paymentMethod.id, name))
    }

    /**
     * As in getData, the outcome arrives on the use case's flow, and thrown exceptions are only
     * logged.
     */
    private fun update(request: UserPaymentMethodContracts.UpdatePaymentMethod.Request) {
        viewModelScope.launch {
            try {
                updatePaymentMethod(request)
            } catch (e: Throwable) {
                e.log(this@RenamePaymentMethodViewModel)
            }
        }
    }
}
