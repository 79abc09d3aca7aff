// Stand-in for the Airship SDK's com.urbanairship.analytics.Analytics (not served by any registry): keeps
// the events and the current screen while the ANALYTICS privacy feature is enabled (the SDK would upload them).
package com.urbanairship.analytics

import com.urbanairship.PrivacyManager

class Analytics internal constructor(private val privacyManager: PrivacyManager) {

    private val _events = mutableListOf<CustomEvent>()

    val events: List<CustomEvent>
        get() = synchronized(_events) { _events.toList() }

    var currentScreen: String? = null
        private set

    fun addEvent(event: CustomEvent) {
        if (!privacyManager.isEnabled(PrivacyManager.Feature.ANALYTICS)) return
        synchronized(_events) { _events.add(event) }
    }

    fun trackScreen(screen: String?) {
        if (!privacyManager.isEnabled(PrivacyManager.Feature.ANALYTICS)) return
        currentScreen = screen
    }
}
