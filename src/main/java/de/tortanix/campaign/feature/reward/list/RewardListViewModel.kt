/*
 * Drives a reward list screen: rewards for a code read from the saved navigation arguments are
 * loaded through a use case, turned into list items, and combined with a loading flag and the
 * local state into the single state the screen observes. Failures from the rewards stream or from
 * adding an item become message effects, and an illegal-state error also emits Finish. Actions
 * arrive through onEvent and resolve a reward by list index against the latest rewards, then log
 * an event and either navigate or add the reward to the shopping list. Starting collection of the
 * combined state requests a load, and Refresh requests a sync.
 */
package de.tortanix.campaign.feature.reward.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.ui.message.Toast
import de.tortanix.campaign.domain.model.Reward
import de.tortanix.campaign.domain.usecase.GetRewardsUseCase
import de.tortanix.campaign.feature.reward.RewardEventLogger
import de.tortanix.campaign.feature.reward.list.RewardListContract.Action
import de.tortanix.campaign.feature.reward.list.RewardListContract.Effect
import de.tortanix.campaign.feature.reward.list.RewardListContract.State
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.data.withId
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.usecase.AddItemUseCase
import de.tortanix.shoppinglist.feature.R
import de.tortanix.shoppinglist.feature.RewardMapper
import de.tortanix.ui.text.toUiText
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class RewardListViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val getRewards: GetRewardsUseCase,
    private val addItemToShoppingList: AddItemUseCase,
    private val eventLogger: RewardEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Failures are reported as effects, and outcomes without data are dropped, so the list keeps
     * the last rewards it had rather than emptying while loading or after an error.
     */
    private val rewardsState: StateFlow<List<Reward>> = getRewards.flow
        .onEach { outcome ->
            if (outcome is Outcome.Failure) emitError(outcome.error)
        }
        .map { outcome -> outcome.data }
        .filterNotNull()
        .stateInWhileSubscribed(emptyList())

    /**
     * mapLatest cancels an unfinished conversion when newer rewards arrive, so only the latest
     * list is turned into items.
     */
    val itemsState: StateFlow<List<RewardListContract.Item>> = rewardsState
        .mapLatest { rewards -> rewards.toItems() }
        .stateInWhileSubscribed(emptyList())

    /**
     * Collects the rewards flow separately from rewardsState and reads only the loading flag of
     * each outcome.
     */
    val loadingState: StateFlow<Boolean> = getRewards.flow
        .map { outcome -> outcome.isLoading }
        .stateInWhileSubscribed(false)

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    override val state = combine(
        _state,
        itemsState,
        loadingState,
    ) { state, items, isLoading ->
        state.update(items, isLoading)
    }.onStart {
        // The launched load reads the code from the current state, which starts from initialState
        // and so from the saved arguments.
        getData(Request.load())
    }.stateInWhileSubscribed(_state)

    override fun initialState(): State {
        // If the arguments are missing, code is null, and the first load then emits an
        // illegal-state error, which also finishes the screen.
        return State(
            savedState.get<RewardListContract.Arguments>(
                getBundleKey(RewardListContract.Arguments::class.java)
            )?.code
        )
    }

    // The update is applied to the combined state, not to the raw value of _state.
    override fun updateState(function: (State) -> State): State {
        return _state.updateAndGet { _ -> function(state.value) }
    }

    private fun withReward(index: Int, block: (Reward) -> Unit) {
        // The index is checked against the raw rewards, so item positions must match reward
        // positions; for example, index 5 with three rewards yields no reward and an illegal-state
        // error.
        rewardsState.value.getOrNull(index)?.let(block) ?: run {
            emitError(Error.IllegalState())
        }
    }

    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        // Finish follows the message only for illegal-state errors, so other failures leave the
        // screen open.
        emitIf(error.isIllegalState, Effect.Finish)
    }

    private fun emitItemAdded(item: Item) {
        emit(Effect.DisplayMessage(Toast(
            R.string.msg_added_x_to_shopping_list.toUiText(item.name)
        )))
    }

    override fun onEvent(action: Action) {
        when (action) {
            is Action.ClickItem -> onItemClicked(action.index)
            is Action.ClickAction -> onActionClicked(action.index)
            is Action.Refresh -> onRefresh()
        }
    }

    private fun onItemClicked(index: Int) {
        withReward(index) { reward ->
            eventLogger.onClickReward(reward)
            emit(Effect.NavigateToReward(reward))
        }
    }

    private fun onActionClicked(index: Int) {
        withReward(index) { reward ->
            eventLogger.onClickAddShoppingListItem(reward)
            performAddToShoppingList(reward)
        }
    }

    private fun onRefresh() {
        eventLogger.onRefresh()
        // Refresh sends a sync request, while the first load sends a load request; both go through
        // the same code check.
        getData(Request.sync())
    }

    private fun getData(request: Request) {
        viewModelScope.launch {
            try {
                val currentState = state.value
                val code = currentState.code
                if (code != null) {
                    // The request carries the reward code via withId; results arrive through
                    // getRewards.flow, not through this call.
                    getRewards(request.withId(code))
                } else {
                    emitError(Error.IllegalState())
                }
            } catch (e: Throwable) {
                // Exceptions here are only logged, so the screen shows no message for them.
                e.log(this@RewardListViewModel)
            }
        }
    }

    private fun performAddToShoppingList(reward: Reward) {
        viewModelScope.launch {
            try {
                val item: Item = with(RewardMapper) { reward.mapToShoppingListItem() }
                // Each outcome passes both checks: a failure shows the error message, a success
                // shows a toast with the item name, and collect runs until the flow completes.
                addItemToShoppingList(item)
                    .onEach { outcome -> if (outcome is Outcome.Failure) emitError(outcome.error) }
                    .onEach { outcome -> if (outcome is Outcome.Success) emitItemAdded(item) }
                    .collect()
            } catch (e: Throwable) {
                e.log(this@RewardListViewModel)
            }
        }
    }

}
