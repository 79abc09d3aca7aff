/*
 * Drives a leaflet list screen. On start it requests the store subscription ids and takes the
 * first id. With that id it requests the store's leaflets, or asks for navigation to the
 * subscription screen when there is none. Subscription, leaflet and loading flows are combined
 * with the locally reduced state into the exposed state, and failed outcomes become message
 * effects. User actions refresh the chain, open a leaflet by list index, or open subscription
 * settings.
 */
package de.tortanix.leaflet.feature.list

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.data.withFilter
import de.tortanix.leaflet.domain.model.Leaflet
import de.tortanix.leaflet.domain.usecase.GetLeafletsByStoreIdUseCase
import de.tortanix.leaflet.feature.LeafletEventLogger
import de.tortanix.log.DevLog
import de.tortanix.log.log
import de.tortanix.merchant.domain.usecase.GetStoreSubscriptionIdsUseCase
import de.tortanix.mvi.MviViewModel
import de.tortanix.store.feature.StoreEventLogger
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class LeafletListViewModel @Inject constructor(
    internal val getSubscriptions: GetStoreSubscriptionIdsUseCase,
    internal val getLeaflets: GetLeafletsByStoreIdUseCase,
    private val eventLogger: LeafletEventLogger,
    private val storeEventLogger: StoreEventLogger,
) : MviViewModel<LeafletListContract.State, LeafletListContract.Effect, LeafletListContract.Action>() {

    private val _state = mutableStateFlow()

    override fun initialState() = LeafletListContract.State()

    // Reduces from the raw mutable state, not from the combined state.
    override fun updateState(function: LeafletListContract.State.() -> LeafletListContract.State): LeafletListContract.State =
        _state.updateAndGet { function(it) }

    /**
     * Outcomes without data are dropped and only the first id is kept, so ids ["a", "b"] give "a",
     * while an empty list gives null, which onResult turns into a navigation effect.
     */
    val storeSubscriptionIdState = getSubscriptions.flow
        .onEach { DevLog { "LeafletListViewModel.storeSubscriptionIdState $it" } }
        .onEach { if (it is Outcome.Failure) emitError(it.error) }
        // Only outcomes that carry data are passed on.
        .transform { outcome -> outcome.data?.let { emit(it) } }
        .mapLatest { it.firstOrNull() }
        .onEach { onResult(it) }
        .stateInWhileSubscribed(null)

    private val leafletsState = getLeaflets.flow
        .onEach { DevLog { "LeafletListViewModel.leafletsState $it" } }
        .onEach { if (it is Outcome.Failure) emitError(it.error) }
        .transform { outcome -> outcome.data?.let { emit(it) } }
        .stateInWhileSubscribed(emptyList())

    /**
     * Follows whichever use case emitted last, so a loading leaflet outcome arriving after a
     * finished subscription outcome still reports loading.
     */
    val loadingState = merge(
        getSubscriptions.flow,
        getLeaflets.flow,
    )
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(false)

    override val state = combine(
        _state,
        storeSubscriptionIdState,
        leafletsState,
        loadingState,
    ) { state, id, leaflets, loading ->
        DevLog { "LeafletListViewModel.state id=$id leaflets=${leaflets.size}" }
        state.update(
            id,
            leaflets,
            loading
        )
    }.onStart { getData(Request.load()) }
        .stateInWhileSubscribed(_state)

    override fun onEvent(action: LeafletListContract.Action) {
        when (action) {
            is LeafletListContract.Action.Refresh -> onRefresh()
            is LeafletListContract.Action.ClickChangeSubscription -> onChangeSubscriptionClicked()
            is LeafletListContract.Action.ClickItem -> onItemClicked(action.index)
        }
    }

    private fun withLeaflet(index: Int, block: (Leaflet) -> Unit) {
        // An index outside the current leaflet list shows an illegal-state message and, through
        // emitError, also requests finishing the screen.
        leafletsState.value.getOrNull(index)?.let(block) ?: emitError(Error.IllegalState())
    }

    /**
     * Every error is shown as a message, and only illegal-state errors also request finishing the
     * screen.
     */
    internal fun emitError(error: Error) {
        emit(LeafletListContract.Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, LeafletListContract.Effect.Finish)
    }

    private fun emitNoSubscription() {
        emit(LeafletListContract.Effect.NavigateToSubscription)
    }

    private fun onItemClicked(index: Int) = withLeaflet(index) {
        eventLogger.onClickViewLeaflet(it)
        emit(LeafletListContract.Effect.NavigateToLeaflet(it))
    }

    private fun onRefresh() {
        eventLogger.onRefresh()
        // Refresh only re-requests subscriptions with a sync request, and the leaflets are then
        // reloaded through onResult.
        getData(Request.sync())
    }

    private fun onChangeSubscriptionClicked() {
        storeEventLogger.onChangeSubscription()
        emit(LeafletListContract.Effect.NavigateToSubscription)
    }

    private fun getData(request: Request) {
        viewModelScope.launch {
            // Exceptions thrown by the call are logged, not rethrown, while failures reported as
            // outcomes reach emitError through the flows.
            runCatching { getSubscriptions(request) }.onFailure { it.log(this@LeafletListViewModel) }
        }
    }

    private fun onResult(storeId: String?) {
        DevLog { "LeafletListViewModel.onResult storeId=$storeId" }
        when (storeId) {
            null -> emitNoSubscription()
            else -> viewModelScope.launch {
                // Reads the combined state at this moment, so the leaflet request carries the
                // current list modifier as its filter.
                val currentState = state.value
                DevLog { "LeafletListViewModel.onResult state=$currentState" }
                runCatching {
                    RequestById.load(storeId)
                        .withFilter(currentState.getListModifier())
                        .let { getLeaflets(it) }
                }.onFailure { it.log(this@LeafletListViewModel) }
            }
        }
    }
}
