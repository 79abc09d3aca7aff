// Stand-in for the Airship SDK's com.urbanairship.messagecenter.Inbox (not served by any registry): the
// message-center messages that pushes delivered, newest first, kept in memory (the SDK syncs them with its server).
package com.urbanairship.messagecenter

class Inbox internal constructor() {

    private val messages = linkedMapOf<String, Message>()

    fun getMessages(): List<Message> = synchronized(messages) { messages.values.reversed() }

    fun getMessage(id: String): Message? = synchronized(messages) { messages[id] }

    /**
     * There is no server here: the messages that pushes delivered are already in the inbox.
     */
    fun fetchMessages(): Boolean = true

    fun deleteMessages(ids: Set<String>) {
        synchronized(messages) { ids.forEach { messages.remove(it) } }
    }

    internal fun addMessage(id: String, title: String, body: String) {
        synchronized(messages) {
            messages.remove(id)
            messages[id] = Message(id, title, body)
        }
    }
}
