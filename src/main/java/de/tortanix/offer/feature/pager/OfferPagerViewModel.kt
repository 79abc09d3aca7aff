/*
 * Turns the offers stream from the use case into pager items and a loading flag, and combines them
 * with the stored page state into the screen state. When the combined state starts being
 * collected, it requests a load. Each user action first looks up the offer at the given index in
 * the latest offers list. It then logs an event and either stores the page or adds the offer to
 * the shopping list. Failures become message effects, and illegal-state errors also finish the
 * screen.
 */
package de.tortanix.offer.feature.pager

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.ui.message.Toast
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.offer.domain.model.Offer
import de.tortanix.offer.domain.usecase.GetOffersUseCase
import de.tortanix.offer.feature.OfferEventLogger
import de.tortanix.offer.feature.pager.OfferPagerContract.Action
import de.tortanix.offer.feature.pager.OfferPagerContract.Arguments
import de.tortanix.offer.feature.pager.OfferPagerContract.Effect
import de.tortanix.offer.feature.pager.OfferPagerContract.State
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.usecase.AddItemUseCase
import de.tortanix.shoppinglist.feature.OfferMapper
import de.tortanix.shoppinglist.feature.R
import de.tortanix.ui.text.toUiText
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

/**
 * View model for the offer pager. Lists the offers as pages and handles the [Action]s on them.
 */
class OfferPagerViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val getOffers: GetOffersUseCase,
    private val addItemToShoppingList: AddItemUseCase,
    private val eventLogger: OfferEventLogger
) : MviViewModel<State, Effect, Action>() {

    /**
     * Failed outcomes are reported as error effects. Only outcomes carrying data are emitted, so
     * after a failure without data the last list stays in place.
     */
    private val offersState: StateFlow<List<Offer>> =
        flow<List<Offer>> {
            getOffers.flow
                .onEach { outcome -> if (outcome is Outcome.Failure) emitError(outcome.error) }
                .collect { outcome -> outcome.data?.let { emit(it) } }
        }
            .stateInWhileSubscribed(initialValue = emptyList())

    /**
     * mapLatest drops an unfinished conversion when a newer offers list arrives, so items always
     * follow the newest list.
     */
    val itemsState: StateFlow<List<OfferPagerContract.Item>> =
        offersState
            .mapLatest { it.toItems() }
            .stateInWhileSubscribed(initialValue = emptyList())

    /**
     * Read from the same use-case flow as the offers, so loading shows whether or not that outcome
     * carries data.
     */
    val loadingState: StateFlow<Boolean> =
        getOffers.flow
            .mapLatest { it.isLoading }
            .stateInWhileSubscribed(initialValue = false)

    private val _state = mutableStateFlow()
    /**
     * Any change in the stored state, the items or the loading flag produces a new state via
     * update. onStart requests a load whenever collection of this flow begins.
     */
    override val state: StateFlow<State> = combine(_state, itemsState, loadingState) { state, items, loading ->
            state.update(items, loading)
        }
        .onStart { getData(Request.load()) }
        .stateInWhileSubscribed(_state)

    override fun onEvent(action: Action) {
        when (action) {
            is Action.PageChanged -> onPageChanged(action)
            is Action.Refresh -> onRefresh()
            is Action.ClickAction -> onActionClicked(action)
        }
    }

    /**
     * The page comes from the saved Arguments index, and is null when no arguments were stored.
     */
    override fun initialState() = State(
        page = savedState.get<Arguments>(key = getBundleKey(Arguments::class.java))?.index
    )

    // Reduces the stored state, not the combined one, so an earlier update is not lost.
    override fun updateState(reduce: State.() -> State): State = _state.updateAndGet { it.reduce() }

    /**
     * With three offers, index 3 gives null from getOrNull, so an IllegalState error is emitted
     * instead of running then. An empty list fails for every index.
     */
    private fun withOffer(index: Int, then: (Offer) -> Unit) {
        offersState.value.getOrNull(index)?.also(then) ?: emitError(Error.IllegalState())
    }

    /**
     * A message is always shown. Finish follows only when the error is an illegal-state one.
     */
    internal fun emitError(error: Error) {
        emit(Effect.DisplayMessage(message = error.getMessage()))
        emitIf(error.isIllegalState, Effect.Finish)
    }

    internal fun emitItemAdded(item: Item) {
        emit(
            Effect.DisplayMessage(
                Toast(message = R.string.msg_added_x_to_shopping_list.toUiText(item.name))
            )
        )
    }

    private fun onPageChanged(action: Action.PageChanged) {
        withOffer(index = action.index) { offer ->
            eventLogger.onClickOffer(offer = offer)
            // The page is stored only after an offer is found at that index.
            updateState { copy(page = action.index) }
        }
    }

    private fun onActionClicked(action: Action.ClickAction) {
        withOffer(index = action.index) { offer ->
            eventLogger.onClickAddOfferToShoppingList(offer = offer)
            addOfferToShoppingList(offer = offer)
        }
    }

    private fun onRefresh() {
        eventLogger.onRefresh()
        // A refresh asks for a sync, while the initial load uses a load request.
        getData(Request.sync())
    }

    private fun getData(refresh: Request) {
        viewModelScope.launch {
            // Exceptions from the use case are logged and not rethrown.
            runCatching { getOffers(refresh) }.onFailure { t -> t.log(sender = this@OfferPagerViewModel) }
        }
    }

    private fun addOfferToShoppingList(offer: Offer) {
        viewModelScope.launch {
            runCatching {
                val item = with(OfferMapper) { offer.mapToShoppingListItem() }
                // The whole outcome flow is collected. Each failure emits an error, and each
                // success shows a toast naming the item. Mapping errors are caught and logged too.
                addItemToShoppingList(item)
                    .onEach { outcome -> if (outcome is Outcome.Failure) emitError(outcome.error) }
                    .onEach { outcome -> if (outcome is Outcome.Success) emitItemAdded(item = item) }
                    .collect()
            }.onFailure { t -> t.log(sender = this@OfferPagerViewModel) }
        }
    }
}
