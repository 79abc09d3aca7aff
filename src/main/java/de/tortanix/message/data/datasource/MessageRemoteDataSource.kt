/*
 * Works on the message center inbox. It lists messages after requesting a fetch, looks up one
 * message, deletes one, and marks one as read or unread. Each answer is wrapped in a Result, and a
 * lookup whose id finds nothing gives a NotFound failure instead of an exception.
 */
package de.tortanix.message.data.datasource

import com.urbanairship.messagecenter.Inbox
import com.urbanairship.messagecenter.MessageCenter
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.message.data.mapper.MessageMapper
import de.tortanix.message.domain.model.Message
import de.tortanix.message.domain.model.contract.MessageContracts
import javax.inject.Inject

class MessageRemoteDataSource @Inject constructor(
    private val messageCenter: MessageCenter
) : MessageDataSource {

    private val inbox: Inbox
        get() = messageCenter.inbox

    suspend fun getList(): de.tortanix.data.Result<List<Message>, Error> {
        // A fetch is requested before the inbox messages are read and mapped.
        inbox.fetchMessages()
        return with(MessageMapper) { inbox.getMessages().mapToMessageList() }.let {
            Result.Success(it)
        }
    }

    suspend fun getMessage(id: String): de.tortanix.data.Result<Message, Error> {
        // A missing message is turned into Error.Data.NotFound by the elvis branch below.
        return inbox.getMessage(id)?.let { with(MessageMapper) { it.mapToMessage() } }?.let {
            Result.Success(it)
        }
            ?: Result.Failure(Error.Data.NotFound)
    }

    fun delete(request: MessageContracts.DeleteMessage.Request): de.tortanix.data.Result<MessageContracts.DeleteMessage.Success, Error> {
        // Success is returned for any id, including an id the inbox does not hold.
        inbox.deleteMessages(mutableSetOf(request.id))
        return Result.Success(MessageContracts.DeleteMessage.Success)
    }

    suspend fun update(request: MessageContracts.UpdateMessage.Request): de.tortanix.data.Result<MessageContracts.UpdateMessage.Success, Error> {
        val message = inbox.getMessage(request.id)
        return if (message != null) {
            // Any request other than Read marks the message unread. The Success carries the
            // resulting read state, which is true only for Read.
            val isRead = if (request is MessageContracts.UpdateMessage.Request.Read) {
                message.markRead()
                true
            } else {
                message.markUnread()
                false
            }
            Result.Success(MessageContracts.UpdateMessage.Success(isRead))
        } else {
            Result.Failure(Error.Data.NotFound)
        }
    }
}
