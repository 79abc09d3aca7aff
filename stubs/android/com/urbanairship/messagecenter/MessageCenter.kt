// Stand-in for the Airship SDK's com.urbanairship.messagecenter.MessageCenter (not served by any registry):
// the message center of the app, holding its inbox.
package com.urbanairship.messagecenter

class MessageCenter private constructor() {

    val inbox = Inbox()

    companion object {
        private val shared = MessageCenter()

        @JvmStatic
        fun shared(): MessageCenter = shared
    }
}
