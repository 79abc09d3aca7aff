/*
 * Runs a screen where the user enters a code to activate a SEPA payment method. The payment method
 * id comes from the saved screen arguments. When the state starts being collected, the view model
 * loads that payment method. The public state combines the local state, the loaded payment method
 * and a loading flag. Submitting validates the code and calls the activation use case. Both use
 * cases report their outcomes through their flows rather than return values, and those flows emit
 * the success or error effects.
 */
package de.tortanix.wallet.feature.paymentmethod.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.ui.message.Toast
import de.tortanix.data.Error.Data.ValidationFailed
import de.tortanix.data.Error.IllegalState
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isDataNotFound
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.data.withId
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.validation.update as updateText
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.model.contract.UserSepaContracts
import de.tortanix.wallet.domain.usecase.ActivateSepaUseCase
import de.tortanix.wallet.domain.usecase.GetPaymentMethodByIdUseCase
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.paymentmethod.PaymentMethodEventLogger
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
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class ActivateSepaViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    authentication: AuthenticationUseCase,
    private val getPaymentMethod: GetPaymentMethodByIdUseCase,
    private val activatePaymentMethod: ActivateSepaUseCase,
    private val eventLogger: PaymentMethodEventLogger,
) : MviViewModel<ActivateSepaContract.State, ActivateSepaContract.Effect, ActivateSepaContract.Action>() {

    /**
     * Emits Finish each time the authentication use case reports an unauthenticated user.
     */
    private val onUnauthorized: SharedFlow<Authentication.Anonymous> =
        authentication.onUnauthenticated
            .onEach {
                emit(ActivateSepaContract.Effect.Finish)
            }
            .shareInEagerly()

    /**
     * Nothing collects this flow except loadingState. Its failure and success effects therefore
     * fire only while loadingState is being collected.
     */
    private val activatePaymentMethodFlow = activatePaymentMethod.flow
        .onEach {
            if (it is Outcome.Failure) {
                emitError(it.error)
            }
        }
        .onEach {
            if (it is Outcome.Success) {
                emitSuccess(paymentMethod = it.data.sepa)
            }
        }

    /**
     * Failures emit an error effect and are then dropped. Only outcomes carrying data pass on, so
     * the value starts as null and then keeps the last loaded method.
     */
    private val paymentMethodState: StateFlow<UserPaymentMethod?> = getPaymentMethod.flow
        .onEach {
            if (it is Outcome.Failure) {
                emitError(it.error)
            }
        }
        .transform { outcome ->
            outcome.data?.let { emit(it) }
        }
        .stateInWhileSubscribed(null)

    /**
     * The flag follows whichever use case emitted last. For example, after a finished load
     * (false), a started activation (true) makes it true.
     */
    val loadingState = merge(
        getPaymentMethod.flow,
        activatePaymentMethodFlow,
    )
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(false)

    override fun initialState(): ActivateSepaContract.State {
        val arguments = savedState.get<ActivateSepaContract.Arguments>(
            getBundleKey(ActivateSepaContract.Arguments::class.java)
        )
        return ActivateSepaContract.State(id = arguments?.id)
    }

    private val _state = mutableStateFlow()

    /**
     * onStart runs each time the combined flow starts. That triggers a load of the payment method
     * for the id already in _state.
     */
    override val state = combine(
        _state,
        paymentMethodState,
        loadingState,
        transform = ActivateSepaContract.State::update)
        .onStart {
            getData(Request.load())
        }
        .stateInWhileSubscribed(_state)

    // The change is applied to the combined state, which carries the form built from the payment method.
    override fun updateState(
        function: ActivateSepaContract.State.() -> ActivateSepaContract.State,
    ): ActivateSepaContract.State {
        // The lambda's own argument is ignored and the function is applied to the combined
        // state.value instead. So _state ends up holding the combined view, including the form.
        return _state.updateAndGet { state.value.function() }
    }

    private fun updateForm(
        function: ActivateSepaContract.Form.() -> ActivateSepaContract.Form,
    ): ActivateSepaContract.Form? {
        // Returns null when no form exists yet, for example before the payment method has loaded.
        val form = state.value.form ?: return null
        return updateState { copy(form = form.function()) }.form
    }

    private fun withPaymentMethod(function: (UserPaymentMethod) -> Unit) {
        // If the payment method has not loaded yet, an IllegalState error is emitted, which also
        // finishes the screen.
        val paymentMethod = paymentMethodState.value ?: return emitError(IllegalState())
        function(paymentMethod)
    }

    @Deprecated("Move to mapper")
    private fun emitSuccess(paymentMethod: UserPaymentMethod) {
        emit(
            ActivateSepaContract.Effect.DisplayMessage(Toast(R.string.success_activate_sepa)),
            ActivateSepaContract.Effect.Activated,
            ActivateSepaContract.Effect.Finish,
        )
    }

    private fun emitError(error: de.tortanix.data.Error) {
        // The message is always emitted first. Finish follows only for illegal-state, unauthorized
        // or data-not-found errors; other errors leave the screen open.
        emit(ActivateSepaContract.Effect.DisplayMessage(error.getMessage(message = error.getMessageText())))
        emitIf(error.isIllegalState, ActivateSepaContract.Effect.Finish)
        emitIf(error.isUnauthorized, ActivateSepaContract.Effect.Finish)
        emitIf(error.isDataNotFound, ActivateSepaContract.Effect.Finish)
    }

    override fun onEvent(action: ActivateSepaContract.Action) {
        when (action) {
            is ActivateSepaContract.Action.Submit -> onSubmit()
            is ActivateSepaContract.Action.Cancel -> onClickCancel()
            is ActivateSepaContract.Action.CodeChanged -> onCodeChanged(action)
        }
    }

    private fun submit(form: ActivateSepaContract.Form?) {
        // A null form means no payment method data has loaded.
        if (form == null) return emitError(IllegalState())

        if (form.isValid()) {
            activate(code = form.code.text)
        } else {
            emitError(ValidationFailed)
        }
    }

    private fun onSubmit() {
        // Validates the code and switches on autoValidate, so later edits validate as the user
        // types. A null result from updateForm becomes an IllegalState error instead of a submit.
        updateForm { copy(code = code.validate(), autoValidate = true) }
            ?.also(::submit)
            ?: emitError(IllegalState())
    }

    private fun onClickCancel() {
        eventLogger.onClickCancel()
        emit(ActivateSepaContract.Effect.Finish)
    }

    private fun onCodeChanged(action: ActivateSepaContract.Action.CodeChanged): ActivateSepaContract.Form? {
        return updateForm {
            // The text is updated first. Whether it is validated then depends on autoValidate,
            // which the first submit turns on.
            copy(code = code.updateText(action.value).validate(autoValidate))
        }
    }

    private fun getData(request: Request) {
        viewModelScope.launch {
            // Exceptions are logged rather than thrown; the loaded data arrives through
            // getPaymentMethod.flow.
            runCatching {
                // The id comes from the saved arguments, so a missing argument leads to
                // IllegalState and Finish.
                val id = state.value.id
                if (id != null) {
                    getPaymentMethod(request.withId(id))
                } else {
                    emitError(IllegalState())
                }
            }.onFailure {
                it.log(this@ActivateSepaViewModel)
            }
        }
    }

    private fun activate(code: String) {
        withPaymentMethod { paymentMethod ->
            eventLogger.onSubmitActivationCode(paymentMethod)
            // The submit event is logged before the request starts, whatever its result.
            activate(UserSepaContracts.ActivateSepa.Request(paymentMethod.id, code))
        }
    }

    private fun activate(request: UserSepaContracts.ActivateSepa.Request) {
        viewModelScope.launch {
            runCatching {
                // The outcome reaches the screen only through activatePaymentMethod.flow, which
                // emits the success or error effects.
                activatePaymentMethod(request)
            }.onFailure {
                it.log(this@ActivateSepaViewModel)
            }
        }
    }
}
