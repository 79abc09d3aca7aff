/*
 * Drives a transaction list screen in an MVI setup: actions come in through onEvent, are reported
 * to the event logger and change a stored state, while messages, navigation and Finish go out as
 * effects through emit. Transactions come from the general use case or, when state holds a
 * paymentMethodId, from the payment method use case together with that payment method. Their
 * outcomes feed state flows for items, payment method and loading, which state merges with the
 * stored state. Any change of search query or sorting order starts a new load, and refresh clears
 * the search and syncs.
 */
package de.tortanix.wallet.feature.transaction.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.data.withFilter
import de.tortanix.data.withId
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.wallet.domain.model.Transaction
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.usecase.GetPaymentMethodByIdUseCase
import de.tortanix.wallet.feature.transaction.TransactionEventLogger
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Action
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Action.ClickChangeSortingOrder
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Action.ClickItem
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Action.Refresh
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Action.SearchClosed
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Action.SearchSubmit
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Action.SearchTextChanged
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Action.UpdateSortingOrder
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Arguments
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Effect
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Effect.DisplayMessage
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Effect.Finish
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Effect.NavigateToSortingOrders
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Effect.NavigateToTransaction
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Item
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.State
import de.tortanix.wallet.feature.transaction.usecase.GetPaymentMethodTransactionsUseCase
import de.tortanix.wallet.feature.transaction.usecase.GetTransactionsUseCase
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class TransactionListViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    authentication: AuthenticationUseCase,
    private val getTransactions: GetTransactionsUseCase,
    private val getPaymentMethodTransactions: GetPaymentMethodTransactionsUseCase,
    private val getPaymentMethod: GetPaymentMethodByIdUseCase,
    private val eventLogger: TransactionEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Shared eagerly so that an unauthenticated signal emits Finish even while no UI collects
     * state.
     */
    private val onUnauthorized: SharedFlow<Authentication.Anonymous> =
        authentication.onUnauthenticated
            .onEach { emit(Effect.Finish) }
            .shareInEagerly()

    private val paymentMethodFlow: Flow<Outcome<UserPaymentMethod, Error>> =
        getPaymentMethod.flow
    /**
     * Failures become messages through emitError, and outcomes without data are dropped, so the
     * last loaded payment method stays in place; the value is null until data first arrives.
     */
    private val paymentMethodState: StateFlow<UserPaymentMethod?> =
        paymentMethodFlow
            .onEach { outcome ->
                if (outcome is Outcome.Failure) {
                    emitError(outcome.error)
                }
            }
            .mapNotNull { outcome -> outcome.data }
            .stateInWhileSubscribed(null)

    /**
     * Both use cases publish into one stream, so the list shows whichever source emitted last;
     * getTransactions decides which one is asked. The whole outcome is kept because loadingState
     * reads it too.
     */
    private val transactionsFlow: StateFlow<Outcome<List<Transaction>, Error>> =
        merge(
            getTransactions.flow,
            getPaymentMethodTransactions.flow
        )
            .onEach { outcome ->
                if (outcome is Outcome.Failure) {
                    emitError(outcome.error)
                }
            }
            .stateInWhileSubscribed(Outcome.Success(emptyList()))
    private val transactionsState: StateFlow<List<Transaction>> =
        transactionsFlow
            .mapNotNull { outcome -> outcome.data }
            .stateInWhileSubscribed(emptyList())

    val itemsState: StateFlow<List<Item>> =
        transactionsState
            .mapLatest { it.toItems() }
            .stateInWhileSubscribed(emptyList())

    /**
     * True while either outcome reports loading; combine waits until both flows have emitted once,
     * so it stays false before the payment method flow produces anything.
     */
    val loadingState: StateFlow<Boolean> =
        combine(transactionsFlow, paymentMethodFlow) { transactions, paymentMethod ->
            listOf(transactions, paymentMethod).any { outcome -> outcome.isLoading }
        }
            .stateInWhileSubscribed(false)

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    /**
     * Items, payment method and loading live outside the stored state and are merged in by
     * State.update whenever any of the four flows changes.
     */
    override val state: StateFlow<State> =
        combine(_state, itemsState, paymentMethodState, loadingState, State::update)
            .onStart { }
            .stateInWhileSubscribed(_state)

    /**
     * Builds a key from query and sorting order and loads on each new key; being shared eagerly,
     * the first state value already starts the initial load. Example: typing "ab" and then
     * submitting "ab" gives the same key twice, so only the first starts a load.
     */
    private val filterState: SharedFlow<String> = state
        .map { it.searchQuery + it.sortingOrder }
        .distinctUntilChanged()
        .onEach { getData(Request.load()) }
        .shareInEagerly()

    // The next state is built from the stored value; items, payment method and loading are merged in by state.
    override fun updateState(function: State.() -> State): State =
        _state.updateAndGet { function(it) }

    /**
     * An index outside the current list reports an illegal state error, which also emits Finish,
     * and block is not run.
     */
    private fun withTransaction(
        index: Int,
        block: (Transaction) -> Unit,
    ) {
        transactionsState.value.getOrNull(index)?.let(block) ?: run {
            emitError(Error.IllegalState())
            return
        }
    }

    /**
     * Passes the id from the arguments saved under their bundle key, or null when none were saved,
     * as State's first argument.
     */
    override fun initialState(): State =
        State(
            savedState
                .get<Arguments>(getBundleKey(Arguments::class.java))
                ?.id
        )

    suspend fun getTransactions(
        request: Request,
        filter: (List<Transaction>) -> List<Transaction>,
    ) {
        // A request with an id loads the payment method first, then its transactions with the
        // filter passed separately; any other request gets the filter attached and goes to the
        // general use case. Results arrive through the merged flows above, not as a return value.
        when (request) {
            is RequestById -> run {
                getPaymentMethod(request)
                getPaymentMethodTransactions(request, filter)
            }

            else -> getTransactions(request.withFilter(filter))
        }
    }

    /**
     * Every error is shown as a message; illegal state and unauthorized errors also close the
     * screen.
     */
    fun emitError(error: Error) {
        emit(DisplayMessage(error.getMessage()))
        emitIf(
            error.isIllegalState,
            Finish
        )
        emitIf(
            error.isUnauthorized,
            Finish
        )
    }

    override fun onEvent(action: Action) {
        when (action) {
            is Refresh -> onRefresh()
            is ClickItem -> onItemClicked(action)
            is SearchClosed -> onSearchClosed()
            is SearchSubmit -> onSearchSubmit(action)
            is SearchTextChanged -> onSearchTextChanged(action)
            is ClickChangeSortingOrder -> onChangeSortingOrderClicked()
            is UpdateSortingOrder -> onSortingOrderChanged(action)
        }
    }

    private fun onItemClicked(action: ClickItem) {
        withTransaction(action.index) { transaction ->
            eventLogger.onClickTransaction(transaction)
            emit(NavigateToTransaction(transaction.id))
        }
    }

    private fun onChangeSortingOrderClicked() {
        eventLogger.onClickChangeSortingOrder()
        emit(NavigateToSortingOrders(Sorting.options))
    }

    /**
     * Only the stored state changes here; the new order reaches the data source through the filter
     * key, which reloads when it differs.
     */
    private fun onSortingOrderChanged(action: UpdateSortingOrder) {
        eventLogger.onClickChangeSortingOrder(action.sortingOrder)
        updateState { copy(sortingOrder = action.sortingOrder) }
    }

    private fun onSearchSubmit(action: SearchSubmit) {
        eventLogger.onSubmitSearch(action.query)
        updateState { copy(searchQuery = action.query) }
    }

    /**
     * Each text change updates the query, so every distinct text starts its own load through
     * filterState.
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
     * With an active search, clearing the query changes the filter key, so a load starts as well
     * as the sync below; without one, only the sync runs.
     */
    private fun onRefresh() {
        eventLogger.onRefresh()
        updateState { copy(searchQuery = null) }
        getData(Request.sync())
    }

    /**
     * State is read when the coroutine runs, so the request uses the latest query, sorting order
     * and id. Exceptions thrown by the use cases are only logged, while Outcome failures reach the
     * user through the flows.
     */
    private fun getData(request: Request) {
        viewModelScope.launch {
            runCatching {
                state.value.run {
                    getTransactions(
                        paymentMethodId?.let { request.withId(it) } ?: request,
                        getListModifier(),
                    )
                }
            }.onFailure { exception -> exception.log(this@TransactionListViewModel) }
        }
    }
}
