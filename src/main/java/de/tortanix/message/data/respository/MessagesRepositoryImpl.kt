/*
 * Serves the message list and single messages as outcome flows, reading from local or remote data
 * sources and keeping the last successfully loaded list in a state flow. Delete and update go to
 * the remote source and, on success, trigger a sync that fetches the list again and republishes
 * it. getMessages is the only method that writes the shared list state.
 */
package de.tortanix.message.data.respository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.data.Result
import de.tortanix.data.flow.execute.executeAsFlow
import de.tortanix.message.data.datasource.MessageLocalDataSource
import de.tortanix.message.data.datasource.MessageRemoteDataSource
import de.tortanix.message.domain.model.Message as DomainMessage
import de.tortanix.message.domain.model.contract.MessageContracts.DeleteMessage
import de.tortanix.message.domain.model.contract.MessageContracts.UpdateMessage
import de.tortanix.message.domain.repository.MessagesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect

class MessagesRepositoryImpl @Inject constructor(
    private val localDataSource: MessageLocalDataSource,
    private val remoteDataSource: MessageRemoteDataSource
) : MessagesRepository {

    /**
     * Starts empty, so collectors see an empty list until the first successful getMessages.
     */
    private val _messageListState: MutableStateFlow<List<DomainMessage>> =
        MutableStateFlow(emptyList())

    /**
     * Same instance as _messageListState, so values emitted there reach collectors of
     * messageListFlow.
     */
    override val messageListFlow: MutableStateFlow<List<DomainMessage>> = _messageListState

    override suspend fun getMessages(request: Request): Flow<Outcome<List<DomainMessage>, Error>> =
        executeAsFlow {
            // With forceSync false the local source is read; otherwise the remote one. A failed
            // result leaves the published list unchanged.
            val result = if (!request.forceSync) {
                localDataSource.getList()
            } else remoteDataSource.getList()

            if (result is Result.Success) _messageListState.emit(result.value)

            result
        }

    private suspend fun onMessagesChanged() {
        // Collecting with no action runs the fetch to completion purely for its effect on the list
        // state.
        getMessages(Request.sync()).collect()
    }

    override suspend fun getMessage(request: RequestById): Flow<Outcome<DomainMessage, Error>> =
        executeAsFlow { remoteDataSource.getMessage(request.id) }

    override suspend fun deleteMessage(request: DeleteMessage.Request): Flow<Outcome<DeleteMessage.Success, Error>> =
        executeAsFlow {
            val result = remoteDataSource.delete(request)

            // The refresh finishes before this result is returned, so the list state is already
            // updated when the caller sees success.
            if (result is Result.Success) onMessagesChanged()

            result
        }

    override suspend fun updateMessage(request: UpdateMessage.Request): Flow<Outcome<UpdateMessage.Success, Error>> =
        executeAsFlow {
            val result = remoteDataSource.update(request)

            if (result is Result.Success) onMessagesChanged()

            result
        }

    override suspend fun sync() {
        onMessagesChanged()
    }

    override suspend fun clear() {
        localDataSource.clear()
    }
}
