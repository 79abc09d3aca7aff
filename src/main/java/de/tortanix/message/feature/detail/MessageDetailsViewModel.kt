package de.tortanix.message.feature.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.data.data
import de.tortanix.data.isDataNotFound
import de.tortanix.data.isIllegalState
import de.tortanix.log.log
import de.tortanix.message.domain.model.Message
import de.tortanix.message.domain.model.contract.MessageContracts
import de.tortanix.message.domain.usecase.DeleteMessageUseCase
import de.tortanix.message.domain.usecase.GetMessageByIdUseCase
import de.tortanix.message.domain.usecase.UpdateMessageUseCase
import de.tortanix.message.feature.MessageEventLogger
import de.tortanix.message.feature.detail.MessageDetailsContract.Action
import de.tortanix.message.feature.detail.MessageDetailsContract.Effect
import de.tortanix.message.feature.detail.MessageDetailsContract.State
import de.tortanix.mvi.MviViewModel
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class MessageDetailsViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val getMessage: GetMessageByIdUseCase,
    private val deleteMessage: DeleteMessageUseCase,
    private val updateMessage: UpdateMessageUseCase,
    private val eventLogger: MessageEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Failures are shown through emitError; a failed reload keeps the message last loaded.
     */
    private val messageState: StateFlow<Message?> = getMessage.flow
        .onEach { outcome -> if (outcome is Outcome.Failure) emitError(outcome.error) }
        .map { outcome -> outcome.data }
        .stateInWhileSubscribed(null)

    private val loadingState: StateFlow<Boolean> = getMessage.flow
        .map { outcome -> outcome.isLoading }
        .stateInWhileSubscribed(false)

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    /**
     * Collecting this flow loads the message of the screen's arguments.
     */
    override val state: StateFlow<State> = combine(_state, messageState, loadingState) { current, message, isLoading ->
        current.update(message, isLoading)
    }
        .onStart { getData() }
        .stateInWhileSubscribed(_state)

    /**
     * The id is null when no arguments were saved under this key.
     */
    override fun initialState() = State(
        savedState.get<MessageDetailsContract.Arguments>(MessageDetailsContract.Arguments::class.java.getBundleKey())?.id
    )

    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { function(state.value) }

    /**
     * An illegal state or a message that is not found shows its message and closes the screen.
     */
    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState || error.isDataNotFound, Effect.Finish)
    }

    override fun onEvent(action: Action) = when (action) {
        Action.Delete -> onDeleteClicked()
        Action.MarkAsUnread -> onMarkAsUnreadClicked()
    }

    private fun withId(block: suspend (String) -> Unit) {
        viewModelScope.launch {
            // Any throwable is only logged
            try {
                val id = state.value.id
                if (id == null) emitError(Error.IllegalState()) else block(id)
            } catch (error: Throwable) {
                error.log(this@MessageDetailsViewModel)
            }
        }
    }

    private fun getData() = withId { id -> getMessage(RequestById.load(id)) }

    private fun onDeleteClicked() = withId { id ->
        messageState.value?.let(eventLogger::onClickDeleteMessage)
        deleteMessage(MessageContracts.DeleteMessage.Request(id)).onChanged()
    }

    private fun onMarkAsUnreadClicked() = withId { id ->
        updateMessage(MessageContracts.UpdateMessage.Request.Unread(id)).onChanged()
    }

    /**
     * After a delete or an update the list is told and the screen closes; a failure only shows its
     * message.
     */
    private suspend fun <T> Flow<Outcome<T, Error>>.onChanged() = collect { outcome ->
        when (outcome) {
            is Outcome.Success -> emit(Effect.Updated, Effect.Finish)
            is Outcome.Failure -> emit(Effect.DisplayMessage(outcome.error.getMessage()))
            is Outcome.Progress -> Unit
        }
    }
}
