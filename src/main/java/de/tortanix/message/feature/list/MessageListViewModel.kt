/*
 * Turns the use case's outcome flow into a message list, display items and a loading flag, then
 * combines them with the locally stored state into the published state. Collecting that state
 * sends a load request, a refresh sends a sync request, and failures and clicks become effects.
 */
package de.tortanix.message.feature.list

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.getData
import de.tortanix.data.isIllegalState
import de.tortanix.log.log
import de.tortanix.message.domain.model.Message
import de.tortanix.message.domain.usecase.GetMessagesUseCase
import de.tortanix.message.feature.MessageEventLogger
import de.tortanix.message.feature.list.MessageListContract.Action
import de.tortanix.message.feature.list.MessageListContract.Effect
import de.tortanix.message.feature.list.MessageListContract.State
import de.tortanix.mvi.MviViewModel
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class MessageListViewModel @Inject internal constructor(
    private val getMessages: GetMessagesUseCase,
    private val eventLogger: MessageEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Failures emit error effects first. mapNotNull then drops outcomes with no data, so the list
     * keeps its last non-null value.
     */
    private val messagesState = getMessages.flow.onEach { outcome ->
        if (outcome is Outcome.Failure) {
            emitError(outcome.error)
        }
    }
        .mapNotNull { outcome -> outcome.getData() }
        .stateInWhileSubscribed(initialValue = emptyList())

    val itemsState = messagesState
        .mapLatest { list -> list.toItems() }
        .stateInWhileSubscribed(initialValue = emptyList())

    /**
     * Reads the use case flow directly, so every outcome updates the loading flag, even one
     * without data.
     */
    val loadingState = getMessages.flow
        .mapLatest { outcome -> outcome.isLoading }
        .stateInWhileSubscribed(initialValue = false)

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    /**
     * Each upstream change rebuilds the state from the stored state, items and loading flag.
     * onStart sends a load request whenever collection starts.
     */
    override val state = combine(
        _state, itemsState, loadingState,
    ) { current, items, isLoading ->
        current.update(items, isLoading)
    }
        .onStart { Request.load().getData() }
        .stateInWhileSubscribed(_state)

    override fun initialState(): State = State()

    // Applies the function to the latest stored state and stores the result.
    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { current -> function(current) }

    /**
     * The lookup uses messagesState.value, which is empty until data arrives. An out-of-range
     * index, such as 3 on a two-item list, emits an IllegalState error instead of running block.
     */
    private fun withMessage(index: Int, block: (Message) -> Unit) {
        val item = messagesState.value.getOrNull(index)
        if (item == null) {
            emitError(Error.IllegalState())
            return
        }
        block(item)
    }

    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, Effect.Finish)
    }

    override fun onEvent(action: Action) {
        when (action) {
            is Action.ClickItem -> onItemClicked(action.index)
            is Action.Refresh -> onRefresh()
        }
    }

    private fun onItemClicked(index: Int) = withMessage(index) { item ->
        eventLogger.onClickMessage(item)
        emit(Effect.NavigateToMessage(item.messageId))
    }

    private fun onRefresh() {
        eventLogger.onRefresh()
        Request.sync().getData()
    }

    /**
     * The request runs without waiting in viewModelScope. Results arrive through getMessages.flow,
     * and a thrown exception is logged, not propagated.
     */
    private fun Request.getData() {
        viewModelScope.launch {
            runCatching { getMessages(this@getData) }
                .onFailure { e -> e.log(this@MessageListViewModel) }
        }
    }
}
