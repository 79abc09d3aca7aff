/*
 * Converts message-center messages to domain messages, one per input in the same order, keeping
 * the source object alongside its id, title and read flag.
 */
package de.tortanix.message.data.mapper

import com.urbanairship.messagecenter.Message

object MessageMapper {

    fun List<Message>.mapToMessageList(): List<de.tortanix.message.domain.model.Message> {
        return this.map { it.mapToMessage() }
    }

    fun Message.mapToMessage(): de.tortanix.message.domain.model.Message {
        return de.tortanix.message.domain.model.Message(
            message = this,
            messageId = this.id,
            title = this.title,
            isRead = this.isRead
        )
    }
}
