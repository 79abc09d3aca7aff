package de.tortanix.leaflet.feature.pager

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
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
import de.tortanix.leaflet.feature.pager.LeafletPagerContract.Action
import de.tortanix.leaflet.feature.pager.LeafletPagerContract.Arguments
import de.tortanix.leaflet.feature.pager.LeafletPagerContract.Effect
import de.tortanix.leaflet.feature.pager.LeafletPagerContract.Item
import de.tortanix.leaflet.feature.pager.LeafletPagerContract.State
import de.tortanix.log.log
import de.tortanix.merchant.domain.usecase.GetStoreSubscriptionIdsUseCase
import de.tortanix.mvi.MviViewModel
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

/**
 * [MviViewModel] for the [LeafletPagerContract].
 *
 * The id of the shown [Leaflet] is read from the [Arguments] in the [SavedStateHandle].
 *
 * When [state] is first collected the data is loaded:
 * The store's subscription is collected to get the storeId.
 * If we get a storeId we call the second use case to get the [Leaflet]s of that store, filtered by the leafletId.
 *
 * The [Leaflet] is then mapped to the [LeafletPagerContract.Item]s.
 *
 * Page changes and refreshes are forwarded to the [LeafletEventLogger].
 */
internal class LeafletPagerViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val getSubscriptions: GetStoreSubscriptionIdsUseCase,
    private val getLeaflet: GetLeafletsByStoreIdUseCase,
    private val eventLogger: LeafletEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Watches the [GetStoreSubscriptionIdsUseCase], emits (and handles) its [Error]s
     * and calls [onResult] with the first storeId.
     */
    val storeSubscriptionIdState: StateFlow<String?> = getSubscriptions
        .flow
        .onEach {
            // Every failure shows a message. An Error.IllegalState also ends the screen through
            // emitError. Outcomes without data are dropped by the following mapNotNull.
            if (it is Outcome.Failure) emitError(it.error)
        }
        .mapNotNull { it.data }
        .mapLatest { it.firstOrNull() }
        .onEach { onResult(it) }
        .stateInWhileSubscribed(null)

    /**
     * The request is filtered to the leaflet id, so at most the matching leaflets arrive.
     * firstOrNull yields null when the id was not found, and withLeaflet then treats that as an
     * illegal state.
     */
    private val leafletState: StateFlow<Leaflet?> = getLeaflet
        .flow
        .onEach {
            if (it is Outcome.Failure) emitError(it.error)
        }
        .mapNotNull { it.data }
        .mapLatest { it.firstOrNull() }
        .stateInWhileSubscribed(null)

    /**
     * filterNotNull keeps the last item list when leafletState falls back to null. Until a leaflet
     * loads, the list is empty.
     */
    val itemsState: StateFlow<List<Item>> = leafletState
        .filterNotNull()
        .mapLatest { it.toItems() }
        .stateInWhileSubscribed(emptyList())

    /**
     * This reflects only the leaflet request, not the subscription request that precedes it.
     */
    val loadingState: StateFlow<Boolean> = getLeaflet
        .flow
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(false)

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    /**
     * storeSubscriptionIdState is combined but its value is ignored, so that its chain, which
     * calls onResult, runs whenever state is collected. onStart requests a fresh load each time
     * collection starts.
     */
    override val state: StateFlow<State> = combine(
        _state,
        storeSubscriptionIdState,
        leafletState,
        itemsState,
        loadingState,
    ) { current, _, leaflet, items, loading ->
        current.update(leaflet, items, loading)
    }
        .onStart { getData(Request.load()) }
        .stateInWhileSubscribed(
            _state,
        )

    /**
     * The [initialState] for this screen - the [LeafletPagerContract.State.id] is put from the savedState, if available.
     */
    override fun initialState(): State =
        State(id = (savedState.get<Parcelable>(getBundleKey(Arguments::class.java)) as Arguments?)?.id)

    /**
     * Applies [function] to the current [state] and stores the result.
     */
    override fun updateState(function: State.() -> State): State =
        _state.updateAndGet { it.function() }

    /**
     * Calls [function] with the loaded [Leaflet], or emits an [Error.IllegalState] if there is none.
     */
    private fun withLeaflet(function: (Leaflet) -> Unit) {
        // The value is null before loading finishes or when no leaflet matched. A page change in
        // that window closes the screen.
        val leaflet = leafletState.value
        if (leaflet == null) {
            emitError(Error.IllegalState())
            return
        }
        function(leaflet)
    }

    /**
     * Calls [function] with the [LeafletPagerContract.State.id], or emits an [Error.IllegalState] if there is none.
     */
    private fun withId(function: (String) -> Unit) {
        // The id is null when the saved state held no Arguments.
        val id = state.value.id
        if (id == null) {
            emitError(Error.IllegalState())
            return
        }
        function(id)
    }

    /**
     * Dispatches [action] to its handler.
     */
    override fun onEvent(action: Action) {
        when (action) {
            is Action.PageChanged -> onPageChanged(action)
            is Action.Refresh -> onRefresh()
        }
    }

    /**
     * Emits an [Effect] if the [state] was not properly initialized due to no loaded [Leaflet].
     * Else, calls [eventLogger] to log the currently viewed page and stores it in the [state].
     *
     * @param action Containing the index of the currently viewed page.
     */
    private fun onPageChanged(action: Action.PageChanged) {
        withLeaflet {
            eventLogger.onViewLeafletPage(leaflet = it, page = action.index)
            updateState { copy(page = action.index) }
        }
    }

    /**
     * Reloads the [GetStoreSubscriptionIdsUseCase] and thereby [GetLeafletsByStoreIdUseCase] and triggers an
     * update of the views observing [state].
     */
    private fun onRefresh() {
        eventLogger.onRefresh()
        // Only the subscriptions are reloaded here. The leaflet reload follows through onResult
        // once a storeId is emitted.
        getData(Request.sync())
    }

    /**
     * Requests data using [request] via [getSubscriptions]. Thrown [Throwable]s are caught and logged.
     *
     * @param request The [Request] passed to the use case.
     */
    private fun getData(request: Request) {
        // A failing request is logged and does not reach the collectors of state.
        viewModelScope.launch {
            try {
                getSubscriptions(request)
            } catch (e: Throwable) {
                e.log(this@LeafletPagerViewModel)
            }
        }
    }

    /**
     * Using the [storeId] and the [LeafletPagerContract.State.id] we call [performGetLeaflet].
     *
     * If [storeId] is `null` [emitError] is called with an [Error.IllegalState].
     *
     * @param storeId The first storeId of the store's subscription.
     */
    private fun onResult(storeId: String?) {
        // The value is null when the subscription has no storeIds, because of firstOrNull. That
        // null ends the screen via Effect.Finish.
        if (storeId == null) {
            emitError(Error.IllegalState())
            return
        }
        // A new leaflet request starts for every storeId the subscription emits.
        withId { performGetLeaflet(storeId, it) }
    }

    /**
     * Calls the [GetLeafletsByStoreIdUseCase] for [storeId], keeping only the [Leaflet]s with [leafletId].
     * Thrown [Throwable]s are caught and logged.
     */
    private fun performGetLeaflet(storeId: String, leafletId: String) {
        // When no leaflet carries leafletId, the filtered list is empty.
        viewModelScope.launch {
            try {
                getLeaflet(
                    RequestById.load(id = storeId).withFilter { leaflets: List<Leaflet> ->
                        leaflets.filter { it.id == leafletId }
                    }
                )
            } catch (e: Throwable) {
                e.log(this@LeafletPagerViewModel)
            }
        }
    }

    /**
     * Sends a [Effect.DisplayMessage] using [getMessage] and [Error] to [emit].
     * Also emits [Effect.Finish] if the [Error] is an [Error.IllegalState].
     *
     * @param error The presented [Error].
     */
    private fun emitError(error: Error) {
        // A message is always shown. Effect.Finish is added only for Error.IllegalState.
        emit(Effect.DisplayMessage(message = error.getMessage()))
        emitIf(condition = error.isIllegalState, effect = Effect.Finish)
    }
}
