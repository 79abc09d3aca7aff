/*
 * Loads payment settings and the user, shows the supported SEPA payment methods as items, and
 * turns a chosen method into navigation effects. Settings pass through settingsState,
 * paymentMethodsState and itemsState. The user flow feeds userState, and both raw outcome flows
 * feed loadingState. The public state merges these with locally set fields, starts the first load
 * when collection begins, and opens the only item by itself once a user is present. A method that
 * needs a confirmed mobile number is kept as pending and clicked again after confirmation arrives.
 */
package de.tortanix.wallet.feature.paymentmethod.supported

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.user.domain.model.User
import de.tortanix.user.domain.usecase.GetUserUseCase
import de.tortanix.wallet.domain.model.Settings
import de.tortanix.wallet.domain.model.SupportedPaymentMethod
import de.tortanix.wallet.domain.model.SupportedSepa
import de.tortanix.wallet.domain.usecase.GetPaymentSettingsUseCase
import de.tortanix.wallet.feature.paymentmethod.PaymentMethodEventLogger
import de.tortanix.wallet.feature.paymentmethod.supported.SupportedPaymentMethodListContract.Action
import de.tortanix.wallet.feature.paymentmethod.supported.SupportedPaymentMethodListContract.Effect
import de.tortanix.wallet.feature.paymentmethod.supported.SupportedPaymentMethodListContract.Item
import de.tortanix.wallet.feature.paymentmethod.supported.SupportedPaymentMethodListContract.State
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class SupportedPaymentMethodListViewModel @Inject constructor(
    private val getSettings: GetPaymentSettingsUseCase,
    private val getUser: GetUserUseCase,
    private val eventLogger: PaymentMethodEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Failures become a message effect before filtering. Outcomes with no data are dropped, so the
     * last settings stay in place, and the value stays null until settings first arrive.
     */
    private val settingsState: StateFlow<Settings?> =
        getSettings.flow
            .onEach { outcome -> if (outcome is Outcome.Failure) outcome.error.emitError() }
            .transform { outcome -> outcome.data?.let { emit(it) } }
            .stateInWhileSubscribed(initialValue = null)

    /**
     * filterNotNull skips the initial null. Only SupportedSepa entries are kept, and their order
     * defines the indexes that withPaymentMethod resolves clicked items against.
     */
    private val paymentMethodsState: StateFlow<List<SupportedSepa>> =
        settingsState
            .filterNotNull()
            .mapLatest { it.paymentMethods.filterIsInstance<SupportedSepa>() }
            .stateInWhileSubscribed(initialValue = emptyList())

    /**
     * Items keep the order of paymentMethodsState, so an item's position equals the index used to
     * look up its payment method.
     */
    val itemsState: StateFlow<List<Item>> =
        paymentMethodsState
            .mapLatest { list -> list.toItems() }
            .stateInWhileSubscribed(initialValue = emptyList())

    private val userState: StateFlow<User?> =
        getUser.flow
            .onEach { outcome -> if (outcome is Outcome.Failure) outcome.error.emitError() }
            .transform { outcome -> outcome.data?.let { emit(it) } }
            .onEach {
                // This runs on every emitted user with a confirmed number, not only on a change.
                // It does nothing unless a method is pending.
                if (it.isMobileNumberConfirmed) {
                    onMobileConfirmed()
                }
            }
            .stateInWhileSubscribed(initialValue = null)

    /**
     * This uses the raw outcome flows, so it is true while either the settings or the user reports
     * loading, whatever the other holds.
     */
    val loadingState: StateFlow<Boolean> =
        combine(
            getSettings.flow,
            getUser.flow,
        ) { s, u -> s.isLoading || u.isLoading }
            .stateInWhileSubscribed(initialValue = false)

    /**
     * This holds the locally set fields such as pendingPaymentMethod. Items and the loading flag
     * come from the other flows and are merged in by state.
     */
    private val _state: MutableStateFlow<State> = mutableStateFlow()

    /**
     * userState is combined to keep it collected, so its confirmed-mobile check runs and
     * withUser finds a user, and the single-method auto-open waits until a user is present.
     * Collection starting also triggers the first load.
     */
    override val state: StateFlow<State> =
        combine(_state, itemsState, userState, loadingState) { current, items, user, isLoading ->
            current.update(items, isLoading) to (user != null)
        }
            .onStart { getData(Request.load()) }
            .distinctUntilChanged()
            .onEach { (state, hasUser) -> if (hasUser) onStateChanged(state) }
            .map { (state, _) -> state }
            .stateInWhileSubscribed(_state)

    override fun initialState() = State()

    // Applies the function to the current combined state and stores the result
    override fun updateState(function: State.() -> State): State =
        _state.updateAndGet { state.value.function() }

    /**
     * Passing null clears the method, so an earlier pending choice cannot be replayed after a new
     * click.
     */
    private fun updatePendingPaymentMethod(pm: SupportedPaymentMethod?) =
        updateState { copy(pendingPaymentMethod = pm) }

    // region State & Dependencies

    private fun withPaymentMethod(index: Int, onClickItem: (SupportedPaymentMethod) -> Unit) =
        paymentMethodsState.value.getOrNull(index)?.let { onClickItem(it) }
            ?: run { Error.IllegalState().emitError() }

    /**
     * If no user has loaded yet, the action is not run. An IllegalState error is raised instead,
     * which shows a message and finishes.
     */
    private fun withUser(onClickUser: (User) -> Unit) =
        userState.value?.let { onClickUser(it) }
            ?: run { Error.IllegalState().emitError() }

    /**
     * A message is always emitted. Finish follows only for illegal-state or unauthorized errors,
     * so an index outside the list (for example 3 in a two-item list) closes the screen.
     */
    private fun Error.emitError() {
        emit(Effect.DisplayMessage(message = getMessage()))
        emitIf(isIllegalState, Effect.Finish)
        emitIf(isUnauthorized, Effect.Finish)
    }

    // endregion

    // region Action & Events

    override fun onEvent(action: Action) {
        when (action) {
            is Action.ClickItem -> onItemClicked(action)
            Action.OnMobileConfirmed -> onMobileConfirmed()
            Action.Cancel -> onCancel()
        }
    }

    /**
     * Only taps by the user are logged. The automatic open in onSinglePaymentMethod goes straight
     * to onPaymentMethodClicked without logging.
     */
    private fun onItemClicked(action: Action.ClickItem) {
        withPaymentMethod(action.index) { paymentMethod ->
            eventLogger.onClickAddPaymentMethod(paymentMethod)
            onPaymentMethodClicked(paymentMethod)
        }
    }

    private fun onSinglePaymentMethod() {
        withPaymentMethod(0, this::onPaymentMethodClicked)
    }

    /**
     * The mobile check comes before the SEPA branch. A SEPA method that needs a number the user
     * has not confirmed is stored as pending instead of opened.
     */
    private fun onPaymentMethodClicked(paymentMethod: SupportedPaymentMethod) {
        updatePendingPaymentMethod(null)
        withUser { user ->
            when {
                paymentMethod.isMobileRequired(user) -> paymentMethod.onMobileNumberRequired()
                paymentMethod is SupportedSepa -> {
                    emit(Effect.NavigateToSepa(paymentMethod), Effect.Finish)
                }
                else -> Error.IllegalState().emitError()
            }
        }
    }

    /**
     * The method is stored before navigating so that onMobileConfirmed can find it when
     * confirmation comes back.
     */
    private fun SupportedPaymentMethod.onMobileNumberRequired() {
        updatePendingPaymentMethod(pm = this)
        emit(Effect.NavigateToConfirmMobile)
    }

    private fun onMobileConfirmed() {
        // The pending payment method is only set when the user has clicked
        // a payment method that requires a confirmed mobile number
        state.value.pendingPaymentMethod?.let { onPaymentMethodClicked(it) }
    }

    private fun onCancel() {
        eventLogger.onClickCancel()
    }

    // endregion

    private fun getData(request: Request) {
        // Settings are requested before the user, one after the other. If getSettings throws,
        // getUser is skipped and the exception is only logged.
        viewModelScope.launch {
            try {
                getSettings(request)
                getUser(request)
            } catch (e: Throwable) {
                e.log(this@SupportedPaymentMethodListViewModel)
            }
        }
    }

    /**
     * With exactly one item, for example one SEPA method, index 0 is opened directly. Zero or
     * several items leave the list for the user to choose.
     */
    private fun onStateChanged(state: State) {
        if (state.items.size == 1) {
            onSinglePaymentMethod()
        }
    }

    /**
     * Required with an unconfirmed number gives true. A confirmed number, or no requirement, gives
     * false.
     */
    private fun SupportedPaymentMethod.isMobileRequired(user: User) =
        requirements.isMobileNumberRequired && !user.isMobileNumberConfirmed
}
