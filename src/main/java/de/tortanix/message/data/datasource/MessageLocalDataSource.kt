/*
 * Reads the messages already held in the message center inbox, without asking for a fetch, and
 * maps them to domain messages. It keeps no cache of its own, so its housekeeping members have
 * nothing to do.
 */
package de.tortanix.message.data.datasource

import com.urbanairship.messagecenter.Inbox
import com.urbanairship.messagecenter.MessageCenter
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.message.data.mapper.MessageMapper
import de.tortanix.message.domain.model.Message
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

class MessageLocalDataSource @Inject constructor(
    private val messageCenter: MessageCenter
) : LocalDataSource, MessageDataSource {

    private val inbox: Inbox
        get() = messageCenter.inbox

    suspend fun getList(): de.tortanix.data.Result<List<Message>, de.tortanix.data.Error> {
        // The result is Success in every case; an inbox with no messages gives an empty list.
        return with(MessageMapper) { inbox.getMessages().mapToMessageList() }.let {
            Result.Success(it)
        }
    }

    /**
     * Nothing is stored here, so clear does nothing and lastModified always reports null.
     */
    override suspend fun clear() {
    }

    override suspend fun lastModified(): Long? {
        return null
    }

    override val expirationInterval: Duration = 1.hours

}
