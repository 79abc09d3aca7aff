/*
 * Drives the offer list screen by reading the use case's outcome flow: data becomes list items,
 * the loading flag comes from each outcome, and failures become message effects. The public state
 * merges the locally stored state with the items and loading flows. Collecting it starts a load
 * request. User actions either open the tapped offer or ask for a sync.
 */
package de.tortanix.offer.feature.list

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.getData
import de.tortanix.data.isIllegalState
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.offer.domain.model.Offer
import de.tortanix.offer.domain.usecase.GetOffersUseCase
import de.tortanix.offer.feature.OfferEventLogger
import de.tortanix.whitelabel.feature.message.getMessage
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

class OfferListViewModel @Inject constructor(
    private val getOffers: GetOffersUseCase,
    private val eventLogger: OfferEventLogger
) : MviViewModel<OfferListContract.State, OfferListContract.Effect, OfferListContract.Action>() {

    /**
     * Failures are reported before mapNotNull drops outcomes without data, so on error the state
     * flow keeps the last offers it held.
     */
    private val offersState: StateFlow<List<Offer>> = getOffers.flow
        .onEach { outcome ->
            // Every failure is shown as a message; illegal states also finish the screen.
            (outcome as? Outcome.Failure)?.let { emitError(it.error) }
        }
        .mapNotNull { outcome -> outcome.getData() }
        .stateInWhileSubscribed(initialValue = emptyList())

    val itemsState = offersState
        .mapLatest { offers -> offers.toItems() }
        .stateInWhileSubscribed(initialValue = emptyList())

    val loadingState = getOffers.flow
        .mapLatest { outcome -> outcome.isLoading }
        .stateInWhileSubscribed(initialValue = false)

    private val _state: MutableStateFlow<OfferListContract.State> = mutableStateFlow()

    /**
     * onStart runs each time this combined flow begins to be collected, so each new collection
     * sends another load request.
     */
    override val state = combine(_state, itemsState, loadingState, OfferListContract.State::update)
        .onStart { getData(Request.load()) }
        .stateInWhileSubscribed(_state)

    override fun initialState() = OfferListContract.State()

    /**
     * The function gets the combined state rather than _state alone, so the stored state picks up
     * the current items and loading flag.
     */
    override fun updateState(
        function: (OfferListContract.State) -> OfferListContract.State
    ): OfferListContract.State =
        _state.updateAndGet { function(state.value) }

    override fun onEvent(action: OfferListContract.Action) {
        when (action) {
            is OfferListContract.Action.ClickItem -> onItemClicked(action.index)
            is OfferListContract.Action.Refresh -> onRefresh()
        }
    }

    /**
     * Passes the offer of a list item to [action].
     * If the offer doesn't exist an error is emitted.
     */
    private fun withOffer(index: Int, action: (Offer) -> Unit) {
        // An index outside the list, such as 5 with three offers, gives null and emits an
        // IllegalState error instead of running action.
        offersState.value.getOrNull(index)?.let(action) ?: emitError(Error.IllegalState())
    }

    private fun emitError(error: Error) {
        emit(OfferListContract.Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, OfferListContract.Effect.Finish)
    }

    private fun onItemClicked(index: Int) {
        withOffer(index) { offer ->
            eventLogger.onClickOffer(offer)
            emit(OfferListContract.Effect.NavigateToOffer(offer))
        }
    }

    private fun onRefresh() {
        eventLogger.onRefresh()
        // Refresh sends a sync request, while the first collection of state sends a load request.
        getData(Request.sync())
    }

    private fun getData(request: Request) {
        viewModelScope.launch {
            // Any exception thrown by the use case is logged and swallowed here.
            try {
                getOffers(request)
            } catch (ignore: Throwable) {
                ignore.log(this@OfferListViewModel)
            }
        }
    }
}
