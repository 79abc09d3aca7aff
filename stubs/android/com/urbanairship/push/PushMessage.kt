// Stand-in for the Airship SDK's com.urbanairship.push.PushMessage (not served by any registry): the data of
// a push, read by Airship's keys.
package com.urbanairship.push

class PushMessage(private val data: Map<String, String>) {

    /**
     * True for pushes sent through Airship: they carry one of its keys.
     */
    val isAirshipPush: Boolean
        get() = AIRSHIP_KEYS.any { it in data }

    val alert: String?
        get() = data[EXTRA_ALERT]

    val title: String?
        get() = data[EXTRA_TITLE]

    /**
     * The id of the message-center message the push delivers, if any.
     */
    val richPushMessageId: String?
        get() = data[EXTRA_RICH_PUSH_ID]

    companion object {
        const val EXTRA_ALERT = "com.urbanairship.push.ALERT"
        const val EXTRA_TITLE = "com.urbanairship.title"
        const val EXTRA_PUSH_ID = "com.urbanairship.push.PUSH_ID"
        const val EXTRA_CANONICAL_PUSH_ID = "com.urbanairship.push.CANONICAL_PUSH_ID"
        const val EXTRA_METADATA = "com.urbanairship.metadata"
        const val EXTRA_RICH_PUSH_ID = "_uamid"

        private val AIRSHIP_KEYS = listOf(EXTRA_ALERT, EXTRA_PUSH_ID, EXTRA_CANONICAL_PUSH_ID, EXTRA_METADATA)
    }
}
