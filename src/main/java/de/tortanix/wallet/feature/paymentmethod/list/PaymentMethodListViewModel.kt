/*
 * Drives the payment method list screen by turning the payment method and settings outcome flows
 * into list items, a loading flag and error effects. It merges them with locally edited search and
 * sorting fields into one screen state. User actions arrive through onEvent, log an event, and
 * then either emit a navigation effect or change the query or sorting order. A change to either
 * field alters a filter key derived from the merged state, which starts a new load of settings and
 * filtered payment methods. Refresh also requests a sync.
 */
package de.tortanix.wallet.feature.paymentmethod.list

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.withFilter
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.user.domain.usecase.GetUserUseCase
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.usecase.GetPaymentMethodsUseCase
import de.tortanix.wallet.domain.usecase.GetPaymentSettingsUseCase
import de.tortanix.wallet.feature.paymentmethod.PaymentMethodEventLogger
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract.Action
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract.Action.ClickAddPaymentMethod
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract.Action.ClickChangeSortingOrder
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract.Action.ClickItem
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract.Action.Refresh
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract.Action.SearchClosed
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract.Action.SearchSubmit
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract.Action.SearchTextChanged
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract.Action.UpdateSortingOrder
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract.Effect
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract.Effect.DisplayMessage
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract.Effect.Finish
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract.Effect.NavigateToAddPaymentMethod
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract.Effect.NavigateToPaymentMethod
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract.Effect.NavigateToSortingOrders
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract.State
import de.tortanix.whitelabel.feature.message.getMessage
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.updateAndGet

/**
 * Each use case is used two ways: its flow property is observed for outcomes, and it is invoked
 * with a Request inside getData.
 */
class PaymentMethodListViewModel @Inject constructor(
    private val getPaymentMethods: GetPaymentMethodsUseCase,
    private val getSettings: GetPaymentSettingsUseCase,
    private val getUser: GetUserUseCase,
    private val eventLogger: PaymentMethodEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Failures go to emitError, then any outcome whose data is null is dropped, so the last list
     * that had data stays in place. For example, a failure without data shows a message but keeps
     * the previous list.
     */
    private val paymentMethodsState = getPaymentMethods.flow
        .onEach { if (it is Outcome.Failure) emitError(it.error) }
        .transform { emit(it.data ?: return@transform) }
        .stateInWhileSubscribed(emptyList())

    /**
     * mapLatest cancels an unfinished toItems conversion when a newer list arrives.
     */
    val itemsState = paymentMethodsState
        .mapLatest { it.toItems() }
        .stateInWhileSubscribed(emptyList())

    private val settingsState = getSettings.flow
        .onEach { if (it is Outcome.Failure) emitError(it.error) }
        .transform { emit(it.data ?: return@transform) }
        .stateInWhileSubscribed(null)

    /**
     * Reads the raw flows, not the filtered states above, so outcomes without data still count;
     * true while either outcome is loading.
     */
    val loadingState = combine(getSettings.flow, getPaymentMethods.flow) { settings, transactions ->
        listOf(settings, transactions).any(Outcome<*, *>::isLoading)
    }.stateInWhileSubscribed(false)

    private val _state = mutableStateFlow()

    /**
     * combine re-runs State.update with the latest of all four sources whenever any one of them
     * emits.
     */
    override val state = combine(_state, itemsState, settingsState, loadingState, PaymentMethodListContract.State::update)
        .onStart { }
        .stateInWhileSubscribed(_state)

    /**
     * The key changes only when the query or sorting order does, so updates to items, settings or
     * loading never trigger a reload. Nothing reads this field; collecting it is what calls
     * loadData for each distinct key.
     */
    private val filterState = state
        .map { it.searchQuery + it.sortingOrder }
        .distinctUntilChanged()
        .onEach { loadData() }
        .shareInEagerly()

    override fun initialState() = State()

    // The update is applied to the combined state, not to the raw value of _state.
    override fun updateState(function: State.() -> State): State =
        _state.updateAndGet { function(state.value) }

    /**
     * The index is looked up in the raw payment method list. A negative or out-of-range index
     * yields null from getOrNull and emits an IllegalState error, which also emits Finish. For
     * example, with 3 methods, index 3 fails.
     */
    private fun withPaymentMethod(index: Int, action: (UserPaymentMethod) -> Unit) {
        val paymentMethod = paymentMethodsState.value.getOrNull(index)
        if (paymentMethod != null) {
            action(paymentMethod)
        } else {
            emitError(Error.IllegalState())
        }
    }

    /**
     * The message effect is emitted before any Finish effect.
     */
    internal fun emitError(error: de.tortanix.data.Error) {
        emit(DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, Finish)
        emitIf(error.isUnauthorized, Finish)
    }

    override fun onEvent(action: Action): Unit = when (action) {
        is ClickItem -> onItemClicked(action)
        is Refresh -> onRefresh()
        is SearchSubmit -> onSearchSubmit(action)
        is SearchTextChanged -> onSearchTextChanged(action)
        is SearchClosed -> onSearchClosed()
        is ClickChangeSortingOrder -> onChangeSortingOrderClicked()
        is UpdateSortingOrder -> onSortingOrderChanged(action)
        is ClickAddPaymentMethod -> onAddPaymentMethodClicked()
    }

    private fun onItemClicked(action: ClickItem) {
        withPaymentMethod(action.index) { paymentMethod ->
            eventLogger.onClickPaymentMethod(paymentMethod)
            emit(NavigateToPaymentMethod(paymentMethod))
        }
    }

    private fun onChangeSortingOrderClicked() {
        eventLogger.onClickChangeSortingOrder()
        emit(NavigateToSortingOrders(Sorting.options))
    }

    private fun onSortingOrderChanged(action: UpdateSortingOrder) {
        eventLogger.onClickChangeSortingOrder(action.sortingOrder)
        updateState { copy(sortingOrder = action.sortingOrder) }
    }

    private fun onSearchSubmit(action: SearchSubmit) {
        eventLogger.onSubmitSearch(action.query)
        updateState { copy(searchQuery = action.query) }
    }

    /**
     * Each keystroke that alters the query changes the filter key and so starts a new load.
     */
    private fun onSearchTextChanged(action: SearchTextChanged) {
        eventLogger.onSearch(action.query)
        updateState { copy(searchQuery = action.query) }
    }

    private fun onSearchClosed() {
        eventLogger.onCloseSearch()
        updateState { copy(searchQuery = null) }
    }

    /**
     * When a query was set, clearing it also changes the filter key, so a load from the
     * filterState collector runs besides the sync below.
     */
    private fun onRefresh() {
        eventLogger.onRefresh()
        updateState { copy(searchQuery = null) }
        getData(Request.sync())
    }

    private fun onAddPaymentMethodClicked() {
        eventLogger.onClickAddPaymentMethod()
        emit(NavigateToAddPaymentMethod)
    }

    private fun loadData() {
        getData(Request.load())
    }

    /**
     * The state is read once, so both requests use the same snapshot. Only the payment method
     * request carries the list modifier. A throw from getSettings skips getPaymentMethods, and any
     * throw is logged rather than propagated.
     */
    private fun getData(request: Request) {
        viewModelScope.launch {
            try {
                val state = this@PaymentMethodListViewModel.state.value

                getSettings(request)
                getPaymentMethods(
                    request.withFilter(
                        state.getListModifier()
                    )
                )
            } catch (error: Throwable) {
                error.log(this@PaymentMethodListViewModel)
            }
        }
    }
}
