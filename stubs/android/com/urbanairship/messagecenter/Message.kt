// Stand-in for the Airship SDK's com.urbanairship.messagecenter.Message (not served by any registry): one
// message-center message with its read state.
package com.urbanairship.messagecenter

class Message internal constructor(
    val id: String,
    val title: String,
    val body: String,
) {

    @Volatile
    var isRead: Boolean = false
        private set

    fun markRead() {
        isRead = true
    }

    fun markUnread() {
        isRead = false
    }
}
