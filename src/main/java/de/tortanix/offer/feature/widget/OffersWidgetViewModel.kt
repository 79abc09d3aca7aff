/*
 * Turns the offers use case's result stream into widget state and handles widget actions.
 * getOffers.flow feeds both the offer list and the loading flag, and these are combined with the
 * locally held state. Collecting that combined state starts a load request. A click on an item
 * looks up the offer by index in the latest list, logs it and emits a navigation effect, while
 * refresh issues a sync request.
 */
package de.tortanix.offer.feature.widget

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.offer.domain.model.Offer
import de.tortanix.offer.domain.usecase.GetOffersUseCase
import de.tortanix.offer.feature.OfferEventLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class OffersWidgetViewModel @Inject internal constructor(
    private val getOffers: GetOffersUseCase,
    private val eventLogger: OfferEventLogger,
) : MviViewModel<OfferWidgetContract.State, OfferWidgetContract.Effect, OfferWidgetContract.Action>() {

    /**
     * Holds the latest offer list, which itemsState maps and withOffer reads, so click indices
     * refer to this list. Outcomes without data leave the previous list in place.
     */
    private val offersState: StateFlow<List<Offer>> = getOffers.flow
        .onEach { if (it is Outcome.Failure) emitError(it.error) }
        // Only outcomes that carry data are forwarded
        .mapNotNull { it.data }
        .stateInWhileSubscribed(initialValue = emptyList())

    val itemsState: StateFlow<List<OfferWidgetContract.Item>> =
        offersState.mapLatest { it.toItems() }.stateInWhileSubscribed(initialValue = emptyList())

    /**
     * Starts as true, matching initialState, so the widget shows loading until the first outcome
     * arrives.
     */
    val loadingState: StateFlow<Boolean> =
        getOffers.flow.mapLatest { it.isLoading }.stateInWhileSubscribed(initialValue = true)

    private val _state: MutableStateFlow<OfferWidgetContract.State> = mutableStateFlow()

    /**
     * onStart launches a load request each time collection of this combined flow starts.
     */
    override val state: StateFlow<OfferWidgetContract.State> =
        combine(_state, itemsState, loadingState) { state, items, isLoading -> state.update(items, isLoading) }
            .onStart { getData(Request.load()) }
            .stateInWhileSubscribed(_state)

    override fun initialState(): OfferWidgetContract.State = OfferWidgetContract.State(isLoading = true)

    /**
     * function receives the combined state's value, so the items and the loading flag it carries
     * are written back into _state.
     */
    override fun updateState(
        function: (OfferWidgetContract.State) -> OfferWidgetContract.State,
    ): OfferWidgetContract.State = _state.updateAndGet { function(state.value) }

    override fun onEvent(action: OfferWidgetContract.Action) {
        when (action) {
            is OfferWidgetContract.Action.ClickItem -> onItemClicked(action.index)
            is OfferWidgetContract.Action.Refresh -> onRefresh()
            is OfferWidgetContract.Action.ClickAction -> onActionClicked()
        }
    }

    private fun withOffer(index: Int, block: (Offer) -> Unit) {
        // An index outside the current list, e.g. 3 on a two-item list, makes getOrNull return
        // null, so block is skipped and emitError gets IllegalState.
        offersState.value.getOrNull(index)?.let(block) ?: emitError(Error.IllegalState())
    }

    private fun onItemClicked(index: Int) = withOffer(index) { offer ->
        eventLogger.onClickOffer(offer)
        emit(OfferWidgetContract.Effect.NavigateToOffer(index, offer))
    }

    private fun onActionClicked() {
        eventLogger.onClickViewLeaflets()
        emit(OfferWidgetContract.Effect.NavigateToLeaflets)
    }

    private fun onRefresh() = getData(Request.sync())

    private fun getData(request: Request) {
        // Exceptions from the use case are caught and logged against this view model. The call's
        // return value is unused, and results arrive through getOffers.flow.
        viewModelScope.launch {
            try {
                getOffers(request)
            } catch (e: Throwable) {
                e.log(this@OffersWidgetViewModel)
            }
        }
    }

    private fun emitError(error: Error) {
    }
}
