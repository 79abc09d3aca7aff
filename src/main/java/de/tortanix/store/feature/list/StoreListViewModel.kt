/*
 * Runs a store list screen: getStores.flow feeds storesState, which becomes itemsState and then,
 * together with loadingState and the action-driven fields in _state, the combined state. Most
 * actions log an event and then update _state, emit an effect or start a subscription. A change to
 * the search query or sorting order reaches filterState, which calls loadData; getData then starts
 * a new store request built from the current state's list modifier. onRefresh, loadData and
 * getData share the refreshPending flag and loadJob. Failures from either use case become a
 * message effect, and illegal-state errors also finish the screen.
 */
package de.tortanix.store.feature.list

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.data.withFilter
import de.tortanix.log.log
import de.tortanix.merchant.domain.model.Store
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts
import de.tortanix.merchant.domain.usecase.GetStoresUseCase
import de.tortanix.merchant.domain.usecase.UpdateStoreSubscriptionUseCase
import de.tortanix.mvi.MviViewModel
import de.tortanix.store.feature.StoreEventLogger
import de.tortanix.store.feature.list.StoreListContract.Action
import de.tortanix.store.feature.list.StoreListContract.Effect
import de.tortanix.store.feature.list.StoreListContract.Item
import de.tortanix.store.feature.list.StoreListContract.State
import de.tortanix.whitelabel.domain.model.SortingOrder
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class StoreListViewModel @Inject constructor(
    private val updateSubscription: UpdateStoreSubscriptionUseCase,
    private val getStores: GetStoresUseCase,
    private val eventLogger: StoreEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * The error and Subscribed effects run only while this flow is collected, and the only place
     * that collects it is the merge in loadingState.
     */
    private val subscribeFlow: Flow<Outcome<StoreSubscriptionContracts.UpdateSubscription.Success, Error>> =
        updateSubscription.flow
            .onEach {
                if (it is Outcome.Failure) {
                    emitError(it.error)
                }
            }
            .onEach {
                if (it is Outcome.Success) {
                    emit(Effect.Subscribed)
                }
            }

    // Only outcomes carrying data are passed on as the current store list.
    private val storesState: StateFlow<List<Store>> = getStores.flow
        .onEach {
            // A failure still reaches transform, but without data it emits nothing, so the list
            // keeps its last value instead of being emptied.
            if (it is Outcome.Failure) {
                emitError(it.error)
            }
        }
        .transform { outcome ->
            val data = outcome.data
            if (data != null) {
                emit(data)
            }
        }
        .stateInWhileSubscribed(emptyList())

    /**
     * mapLatest drops a conversion that is still running when a newer store list arrives, so only
     * the newest list becomes items.
     */
    val itemsState: StateFlow<List<Item>> = storesState
        .mapLatest { it.toItems() }
        .stateInWhileSubscribed(emptyList())

    /**
     * The flag follows the most recent outcome from either source, whether that is the store load
     * or the subscription request.
     */
    val loadingState: StateFlow<Boolean> = merge(getStores.flow, subscribeFlow)
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(false)

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    /**
     * This emits again whenever the action-driven fields, the items or the loading flag change.
     * filterState and getData read this combined value, not _state.
     */
    override val state: StateFlow<State> = combine(_state, itemsState, loadingState) { state, items, loading ->
        state.update(items, loading)
    }
        .onStart { }
        .stateInWhileSubscribed(_state)

    // Declared before filterState, whose first load may start while the view model is created.
    private var loadJob: Job? = null

    // Set when the next load started by filterState is a refresh and has to sync.
    private var refreshPending = false

    // Reloads the stores whenever the search query or the sorting order changes.
    private val filterState: SharedFlow<String> = state.map { it.searchQuery + it.sortingOrder }.distinctUntilChanged()
        .onEach { loadData() }
        .shareInEagerly()

    override fun initialState(): State = State()

    /**
     * The new value is built from the current _state value, so each change starts from the one
     * before it. The items and loading flag are merged in by state.
     */
    override fun updateState(function: State.() -> State): State =
        _state.updateAndGet { it.function() }

    override fun onEvent(action: Action) = when (action) {
        is Action.ClickItem -> onItemClicked(action.index)
        is Action.Refresh -> onRefresh()
        is Action.SearchClosed -> onSearchClosed()
        is Action.SearchSubmit -> onSearchSubmit(action.query)
        is Action.SearchTextChanged -> onSearchTextChanged(action.query)
        is Action.UpdateSortingOrder -> onSortingOrderChanged(action.sorting)
        is Action.PermissionChanged -> onPermissionChanged(action.granted)
        is Action.ClickChangeSortingOrder -> onChangeSortingOrderClicked()
        is Action.Subscribe -> onSubscribeClicked(action.store)
        Action.CancelSubscribe -> onCancelSubscribe()
    }


    /**
     * The index points into storesState, the list the items were built from. An index outside it
     * shows an illegal-state message and finishes the screen.
     */
    private fun onItemClicked(index: Int) = withStore(index) { store ->
        eventLogger.onClickStore(store)
        emit(Effect.NavigateToStore(store))
    }

    private fun onRefresh() {
        eventLogger.onRefresh()
        // Clearing the query also changes the filter key. If a query was set, the load that filterState
        // starts is made a sync request. If none was set, the sync request is started here.
        val querySet = state.value.searchQuery != null
        // The flag is set before the query is cleared, because that state change can lead to
        // loadData, which reads the flag and then resets it.
        refreshPending = querySet
        updateState { copy(searchQuery = null) }
        if (!querySet) {
            getData(Request.sync())
        }
    }

    private fun onSearchClosed() {
        eventLogger.onCloseSearch()
        // A new load starts only if a query was set, because filterState ignores a key that is
        // unchanged.
        updateState { copy(searchQuery = null) }
    }

    private fun onSearchSubmit(query: String?) {
        eventLogger.onSubmitSearch(query)
        updateState { copy(searchQuery = query) }
    }

    private fun onSearchTextChanged(query: String?) {
        eventLogger.onSearch(query)
        // Each text change alters the filter key and starts a load, which cancels the load still
        // in flight.
        updateState { copy(searchQuery = query) }
    }

    private fun onChangeSortingOrderClicked() {
        eventLogger.onClickChangeSortingOrder()
        emit(Effect.NavigateToSortingOrders(Sorting.options))
    }

    private fun onSortingOrderChanged(sortingOrder: SortingOrder) {
        eventLogger.onClickChangeSortingOrder(sortingOrder)
        updateState { copy(sortingOrder = sortingOrder) }
    }

    private fun onPermissionChanged(granted: Boolean) {
        if (granted) {
            // A denied permission leaves the sorting order as it is. Switching to distance order
            // changes the filter key and reloads the list.
            updateState { copy(sortingOrder = SortingOrder.DISTANCE) }
        }
    }

    private fun onSubscribeClicked(store: Store) {
        eventLogger.onSubscribeStore(store)
        // The result of this request arrives through subscribeFlow, not through this call.
        performSubscription(listOf(store.id))
    }

    private fun onCancelSubscribe() {
        // Only logs the event; state and effects are left unchanged.
        eventLogger.onClickCancel()
    }


    private fun loadData() {
        getData(if (refreshPending) Request.sync() else Request.load())
        // The flag is cleared after use, so only the first load after a refresh becomes a sync.
        refreshPending = false
    }

    private fun getData(request: Request) {
        // A new load replaces the one still running, so the list shows the newest filter's result.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                // The filter is read when the coroutine runs. Any result comes through
                // getStores.flow, since the return value is not used here.
                getStores(request.withFilter(state.value.listModifier))
            } catch (error: Throwable) {
                // An exception thrown here is only logged and shows no message. Failures reported
                // as outcomes are handled in storesState.
                error.log(this@StoreListViewModel)
            }
        }
    }

    private fun withStore(index: Int, function: (Store) -> Unit) {
        val store = storesState.value.getOrNull(index)
        if (store == null) {
            emitError(Error.IllegalState())
            return
        }
        function(store)
    }

    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        // The message is always shown. Finish follows it only for illegal-state errors.
        emitIf(error.isIllegalState, Effect.Finish)
    }


    private fun performSubscription(ids: List<String>) {
        // Each click starts its own coroutine, and no earlier request is cancelled.
        viewModelScope.launch {
            try {
                updateSubscription(StoreSubscriptionContracts.UpdateSubscription.Request(ids))
            } catch (e: Throwable) {
                e.log(this@StoreListViewModel)
            }
        }
    }


}
