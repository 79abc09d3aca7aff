// Stand-in for the Airship SDK's com.urbanairship.contacts.Contact (not served by any registry): the named
// user the channel belongs to.
package com.urbanairship.contacts

class Contact internal constructor() {

    var namedUserId: String? = null
        private set

    fun identify(externalId: String) {
        namedUserId = externalId
    }

    fun reset() {
        namedUserId = null
    }
}
