/*
 * Drives a store widget by loading the store subscriptions, showing the first store with a loading
 * flag, and turning user actions into navigation effects, logged events, reloads or subscription
 * updates. The public state combines the locally held state with the store and loading streams.
 * Collecting it first starts a load request. Refresh sends a sync request instead. Subscribing
 * passes one store id to the update use case, and that use case's outcomes also drive the loading
 * flag.
 */
package de.tortanix.store.feature.widget

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.log.log
import de.tortanix.merchant.domain.model.Store
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts
import de.tortanix.merchant.domain.usecase.GetStoreSubscriptionsUseCase
import de.tortanix.merchant.domain.usecase.UpdateStoreSubscriptionUseCase
import de.tortanix.mvi.MviViewModel
import de.tortanix.store.feature.StoreEventLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class StoreWidgetViewModel @Inject constructor(
    private val getStores: GetStoreSubscriptionsUseCase,
    private val updateSubscription: UpdateStoreSubscriptionUseCase,
    private val eventLogger: StoreEventLogger,
) : MviViewModel<StoreWidgetContract.State, StoreWidgetContract.Effect, StoreWidgetContract.Action>() {

    private val subscribeFlow = updateSubscription.flow
        .onEach { result ->
            if (result is Outcome.Failure) {
                emitError(result.error)
            }
        }

    /**
     * Results whose data is null are not emitted, so the last shown store stays in place.
     */
    private val storeState = flow {
        getStores.flow
            .onEach { result ->
                if (result is Outcome.Failure) {
                    emitError(result.error)
                }
            }
            .collect { result ->
                result.data?.let { emit(it) }
            }
    }.mapLatest {
        // Only the first subscribed store is used. An empty list gives null, which onClicked
        // treats as having no store.
        it.firstOrNull()
    }.stateInWhileSubscribed(null)

    /**
     * Outcomes from loading and from subscribing feed one flag, so whichever arrived last decides
     * it. For example, a finished load followed by a running subscribe shows loading again. The
     * flag starts as true until an outcome arrives.
     */
    val loadingState: StateFlow<Boolean> = merge(getStores.flow, subscribeFlow)
        .mapLatest {
            it.isLoading
        }.stateInWhileSubscribed(true)

    private val _state: MutableStateFlow<StoreWidgetContract.State> = mutableStateFlow()

    override val state = combine(
        _state,
        storeState,
        loadingState,
    ) { state, store, isLoading ->
        state.update(store, isLoading)
    }.onStart {
        // The load request is issued each time collection of the combined state starts.
        getData(Request.load())
    }.stateInWhileSubscribed(_state)

    /**
     * Starting with isLoading true matches the initial true value of loadingState.
     */
    override fun initialState() = StoreWidgetContract.State(isLoading = true)

    // Applies the function to the current combined state and stores the result.
    override fun updateState(function: (StoreWidgetContract.State) -> StoreWidgetContract.State): StoreWidgetContract.State =
        _state.updateAndGet { function(state.value) }

    override fun onEvent(action: StoreWidgetContract.Action) = when (action) {
        is StoreWidgetContract.Action.SubscribeStore -> onSubscribeStore(action.store)
        StoreWidgetContract.Action.Refresh -> onRefresh()
        StoreWidgetContract.Action.Click -> onClicked()
        StoreWidgetContract.Action.ClickAction -> onActionClicked()
    }

    private fun onClicked() {
        // Without a loaded store, a click takes the same path as the action button and opens the
        // store list.
        storeState.value?.let {
            eventLogger.onClickStore(it)
            emit(StoreWidgetContract.Effect.NavigateToStore(it))
        } ?: onActionClicked()
    }

    private fun onActionClicked() {
        eventLogger.onChangeSubscription()
        emit(StoreWidgetContract.Effect.NavigateToStoreList)
    }

    private fun onRefresh() {
        getData(Request.sync())
    }

    private fun onSubscribeStore(store: Store) {
        eventLogger.onSubscribeStore(store)
        performSubscription(listOf(store.id))
    }

    /**
     * Any throwable from the use case is logged and caught inside the coroutine, so it does not
     * escape the launched job.
     */
    private fun getData(request: Request) {
        viewModelScope.launch {
            try {
                getStores(request)
            } catch (e: Throwable) {
                e.log(this@StoreWidgetViewModel)
            }
        }
    }

    /**
     * The request always carries a list, even for a single store, because the update use case
     * takes a list of ids.
     */
    private fun performSubscription(ids: List<String>) {
        viewModelScope.launch {
            try {
                updateSubscription(
                    StoreSubscriptionContracts.UpdateSubscription.Request(ids),
                )
            } catch (e: Throwable) {
                e.log(this@StoreWidgetViewModel)
            }
        }
    }

    private fun emitError(error: de.tortanix.data.Error) {}
}
