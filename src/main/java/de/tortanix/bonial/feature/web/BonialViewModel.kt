/*
 * Loads a subscription URL for a web screen, exposes it with a loading flag and page progress as
 * one combined state, and turns user actions into analytics events, shopping-list additions and
 * one-off effects. Outcomes from the URL use case's flow are split: failures become message
 * effects, a Subscription result supplies the URL, and a NoSubscription result triggers navigation
 * to the subscription screen. Collecting the combined state starts a load request, and a refresh
 * sends a sync request. Adding an offer maps it to a shopping-list item and reports success or
 * failure as a message.
 */
package de.tortanix.bonial.feature.web

import androidx.lifecycle.viewModelScope
import de.tortanix.analytics.EventParams
import de.tortanix.analytics.EventType
import de.tortanix.analytics.asEvent
import de.tortanix.app.ui.message.Toast
import de.tortanix.bonial.data.api.dto.OfferDto
import de.tortanix.bonial.domain.model.contract.SubscriptionsContract
import de.tortanix.bonial.feature.usecase.GetBonialUrlUseCase
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.usecase.AddItemUseCase
import de.tortanix.shoppinglist.feature.OfferDtoMapper
import de.tortanix.shoppinglist.feature.R
import de.tortanix.store.feature.StoreEventLogger
import de.tortanix.ui.text.toUiText
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class BonialViewModel @Inject constructor(
    private val getSubscriptionUrl: GetBonialUrlUseCase,
    private val addToShoppingList: AddItemUseCase,
    private val eventLogger: StoreEventLogger,
) : MviViewModel<BonialContract.State, BonialContract.Effect, BonialContract.Action>() {

    override fun initialState(): BonialContract.State = BonialContract.State()

    /**
     * Only resultFlow collects this flow, so error effects are emitted only while urlState's chain
     * is collected; loadingState reads the raw use case flow and does not emit them again.
     */
    private val subscriptionFlow = getSubscriptionUrl.flow
        .onEach {
            if (it is Outcome.Failure) emitError(it.error)
        }

    /**
     * Outcomes with null data are dropped, and onResult runs for every remaining result, including
     * NoSubscription results, which never reach urlState.
     */
    private val resultFlow = flow {
        subscriptionFlow.collect {
            it.data?.let { result ->
                emit(result)
            }
        }
    }.onEach {
        onResult(it)
    }

    /**
     * Only Subscription results carry a URL, so the value stays null until the first one arrives.
     */
    val urlState: StateFlow<String?> = resultFlow
        .mapNotNull { it as? SubscriptionsContract.Result.Subscription }
        .mapLatest { it.url }
        .stateInWhileSubscribed(initialValue = null)

    val loadingState: StateFlow<Boolean> = getSubscriptionUrl.flow
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(initialValue = false)

    private val _state: MutableStateFlow<BonialContract.State> = mutableStateFlow()

    /**
     * combine emits only once all three flows have a value, and onStart requests a fresh load each
     * time collection of this flow begins.
     */
    override val state: StateFlow<BonialContract.State> =
        combine(_state, urlState, loadingState) { current, url, loading ->
            current.update(url, loading)
        }.onStart { getData(Request.load()) }
            .stateInWhileSubscribed(initialStateFlow = _state)

    // Applies the change to the combined state and stores the result.
    override fun updateState(function: BonialContract.State.() -> BonialContract.State): BonialContract.State =
        _state.updateAndGet { state.value.function() }

    override fun onEvent(action: BonialContract.Action) {
        when (action) {
            is BonialContract.Action.Refresh -> onRefresh()
            is BonialContract.Action.ClickChangeSubscription -> onChangeSubscriptionClicked()
            is BonialContract.Action.ClickOfferAction -> onOfferActionClicked(action.offer)
            is BonialContract.Action.ProgressChanged -> onProgressChanged(action.progress)
        }
    }

    private fun onOfferActionClicked(offer: OfferDto) {
        eventLogger.dispatch(
            EventType.OFFER_ADD_SHOPPING_LIST.asEvent(
                EventParams(id = offer.id, name = offer.name)
            )
        )
        performAddToShoppingList(offer)
    }

    private fun onProgressChanged(progress: Int) {
        // Progress is kept in _state and merged with the URL and loading values by the combined
        // state.
        updateState { copy(progress = progress) }
    }

    private fun onRefresh() {
        eventLogger.onRefresh()
        // A refresh sends a sync request instead of the load request used on start.
        getData(Request.sync())
    }

    private fun onChangeSubscriptionClicked() {
        eventLogger.onChangeSubscription()
        emit(BonialContract.Effect.NavigateToSubscription)
    }

    /**
     * The call's return value is ignored; its results reach the screen through the use case's
     * flow, and any thrown exception is only logged.
     */
    private fun getData(request: Request) {
        viewModelScope.launch {
            runCatching { getSubscriptionUrl(request) }
                .onFailure { it.log(this@BonialViewModel) }
        }
    }

    private fun onResult(result: SubscriptionsContract.Result) {
        when (result) {
            is SubscriptionsContract.Result.Subscription -> Unit
            is SubscriptionsContract.Result.NoSubscription -> emitNoSubscription()
        }
    }

    private fun emitNoSubscription() {
        emit(BonialContract.Effect.NavigateToSubscription)
    }

    private fun performAddToShoppingList(offer: OfferDto) {
        viewModelScope.launch {
            runCatching {
                // Both onEach handlers see every outcome, and collect() keeps the flow running
                // until it completes inside this coroutine.
                val item = with(OfferDtoMapper) { offer.mapToShoppingListItem() }
                addToShoppingList(item)
                    .onEach {
                        if (it is Outcome.Failure) emitError(it.error)
                    }
                    .onEach {
                        if (it is Outcome.Success) emitItemAdded(item)
                    }
                    .collect()
            }.onFailure { it.log(this@BonialViewModel) }
        }
    }

    private fun emitError(error: Error) {
        emit(BonialContract.Effect.DisplayMessage(error.getMessage()))
        // For illegal-state errors, Finish is emitted after the message, so the screen shows the
        // message and then closes.
        emitIf(error.isIllegalState, BonialContract.Effect.Finish)
    }

    private fun emitItemAdded(items: Item) {
        val res = toUiText(R.string.msg_added_x_to_shopping_list, items.name)
        emit(BonialContract.Effect.DisplayMessage(Toast(res)))
    }
}
