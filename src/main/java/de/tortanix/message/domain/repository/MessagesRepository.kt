package de.tortanix.message.domain.repository

import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.message.domain.model.Message
import de.tortanix.message.domain.model.contract.MessageContracts
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.repository.Repository
import kotlinx.coroutines.flow.Flow

interface MessagesRepository : Repository, RemoteDataRepository, LocalDataRepository {
    val messageListFlow: Flow<List<Message>>
    suspend fun getMessage(request: RequestById): Flow<Outcome<Message, de.tortanix.data.Error>>
    suspend fun getMessages(request: Request): Flow<Outcome<List<Message>, de.tortanix.data.Error>>
    suspend fun updateMessage(request: MessageContracts.UpdateMessage.Request): Flow<Outcome<MessageContracts.UpdateMessage.Success, de.tortanix.data.Error>>
    suspend fun deleteMessage(request: MessageContracts.DeleteMessage.Request): Flow<Outcome<MessageContracts.DeleteMessage.Success, de.tortanix.data.Error>>
}
