// Stand-in for the Airship SDK's com.urbanairship.PrivacyManager (not served by any registry): the
// features the app lets the SDK use; all are enabled until the app disables them.
package com.urbanairship

class PrivacyManager internal constructor() {

    enum class Feature { ANALYTICS }

    private val enabled = java.util.Collections.synchronizedSet(Feature.entries.toMutableSet())

    fun enable(feature: Feature) {
        enabled.add(feature)
    }

    fun disable(feature: Feature) {
        enabled.remove(feature)
    }

    fun isEnabled(feature: Feature): Boolean = feature in enabled
}
