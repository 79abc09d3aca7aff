/*
 * Drives the checkout screen where the user picks a payment method. Collecting state starts a load
 * through the use case, whose outcome flow feeds the raw list, the mapped items and a loading
 * flag; these are combined with locally held state. Each distinct non-loading state then picks a
 * path: an empty list leads to payment method management, a single method goes straight to
 * checkout, and several wait for a click. Load errors show a message and end the screen on
 * illegal-state or unauthorized errors, and an unauthenticated session also ends it.
 */
package de.tortanix.wallet.feature.paymentmethod.checkout

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.usecase.GetCheckoutPaymentMethodsUseCase
import de.tortanix.wallet.feature.paymentmethod.PaymentMethodEventLogger
import de.tortanix.wallet.feature.paymentmethod.checkout.CheckoutPaymentMethodListContract.Action
import de.tortanix.wallet.feature.paymentmethod.checkout.CheckoutPaymentMethodListContract.Action.ClickPaymentMethod
import de.tortanix.wallet.feature.paymentmethod.checkout.CheckoutPaymentMethodListContract.Effect
import de.tortanix.wallet.feature.paymentmethod.checkout.CheckoutPaymentMethodListContract.Effect.DisplayMessage
import de.tortanix.wallet.feature.paymentmethod.checkout.CheckoutPaymentMethodListContract.Effect.Finish
import de.tortanix.wallet.feature.paymentmethod.checkout.CheckoutPaymentMethodListContract.Effect.NavigateToCheckout
import de.tortanix.wallet.feature.paymentmethod.checkout.CheckoutPaymentMethodListContract.Effect.NavigateToPaymentMethods
import de.tortanix.wallet.feature.paymentmethod.checkout.CheckoutPaymentMethodListContract.State
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract
import de.tortanix.wallet.feature.paymentmethod.list.toItems
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class CheckoutPaymentMethodListViewModel @Inject constructor(
    authentication: AuthenticationUseCase,
    private val getPaymentMethods: GetCheckoutPaymentMethodsUseCase,
    private val eventLogger: PaymentMethodEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Each anonymous value from onUnauthenticated ends the screen with a Finish effect.
     */
    private val onUnauthorized: SharedFlow<Authentication.Anonymous> = authentication
        .onUnauthenticated
        .onEach { emit(Finish) }
        .shareInEagerly()

    /**
     * Outcomes whose data is null are dropped, so after a failure the last loaded list stays as
     * the value that withPaymentMethod indexes into.
     */
    private val paymentMethodsState = getPaymentMethods
        .flow
        .onEach { if (it is Outcome.Failure) emitError(it.error) }
        .mapNotNull { it.data }
        .onEach(::onItemsChanged)
        .stateInWhileSubscribed(emptyList())

    val itemState: StateFlow<List<PaymentMethodListContract.Item>> = paymentMethodsState
        .map { it.toItems() }
        .stateInWhileSubscribed(emptyList())

    /**
     * A load counts as finished only once its items have reached [itemState], so no state pairs a
     * finished load with the items from before it (the count is what decides the screen's path).
     */
    val loadingState: StateFlow<Boolean> =
        getPaymentMethods
            .flow
            .combine(itemState) { outcome, items -> outcome.isLoading || outcome.data?.let { it.size != items.size } == true }
            .stateInWhileSubscribed(true)

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    /**
     * onStart triggers the load when the first collector subscribes, and distinctUntilChanged
     * keeps onStateChanged from emitting the same navigation again for an unchanged state.
     */
    override val state: StateFlow<State> =
        combine(_state, itemState, loadingState) { state, items, isLoading -> state.update(items, isLoading) }
            .onStart { getData(Request.load()) }
            .distinctUntilChanged()
            .onEach(::onStateChanged)
            .stateInWhileSubscribed(_state)

    /**
     * Starting in loading keeps onStateChanged from reading the initial empty list as "no payment
     * methods" before any load has run.
     */
    override fun initialState(): State = CheckoutPaymentMethodListContract.State(isLoading = true)

    /**
     * Only the local part changes here; items and isLoading are written over by the combine in
     * state.
     */
    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { function(it) }

    override fun onEvent(action: Action) {
        when (action) {
            is ClickPaymentMethod -> onClinkPaymentMethod(action)
            Action.Cancel -> onCancel()
        }
    }

    private fun onItemsChanged(paymentMethods: List<UserPaymentMethod>) {
    }

    /**
     * Loading emits nothing; 0 items emits NavigateToPaymentMethods then Finish; 1 item emits
     * NavigateToCheckout with that method then Finish; 2 or more emit nothing and wait for a
     * ClickPaymentMethod.
     */
    private fun onStateChanged(state: State) {
        when {
            state.isLoading -> Unit
            state.items.isEmpty() -> emitNoPaymentMethod()
            state.items.size == 1 -> onSinglePaymentMethod()
        }
    }

    private fun onSinglePaymentMethod() {
        // Looks up index 0 in paymentMethodsState, the raw list that the single item was mapped
        // from.
        withPaymentMethod(0, ::emitPaymentMethod)
    }

    @Deprecated("Move to mapper")
    private fun emitNoPaymentMethod() {
        emit(NavigateToPaymentMethods, Finish)
    }

    @Deprecated("Move to mapper")
    private fun emitPaymentMethod(paymentMethod: UserPaymentMethod) {
        emit(NavigateToCheckout(paymentMethod), Finish)
    }

    /**
     * A message is shown for every error, and Finish is added only for illegal-state or
     * unauthorized errors.
     */
    private fun emitError(error: Error) {
        emit(DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, Finish)
        emitIf(error.isUnauthorized, Finish)
    }

    /**
     * The click is logged before navigating, and unlike the single-method path the screen is not
     * finished here.
     */
    private fun onClinkPaymentMethod(action: ClickPaymentMethod) {
        withPaymentMethod(action.index) { paymentMethod ->
            eventLogger.onClickPaymentMethod(paymentMethod)
            emit(NavigateToCheckout(paymentMethod))
        }
    }

    /**
     * Cancel only logs the event and emits no effect from here.
     */
    private fun onCancel() {
        eventLogger.onClickCancel()
    }

    /**
     * An index outside the list, such as 3 when two methods are loaded, emits an IllegalState
     * error, which shows a message and finishes the screen.
     */
    private fun withPaymentMethod(index: Int, block: (UserPaymentMethod) -> Unit) {
        paymentMethodsState.value.getOrNull(index)?.run(block) ?: emitError(Error.IllegalState())
    }

    /**
     * Results are not read from this call; they arrive through getPaymentMethods.flow.
     */
    private fun getData(params: Request) {
        // Failures of the load are logged, not propagated
        viewModelScope.launch {
            try {
                getPaymentMethods(params)
            } catch (e: Throwable) {
                e.log(this@CheckoutPaymentMethodListViewModel)
            }
        }
    }
}
