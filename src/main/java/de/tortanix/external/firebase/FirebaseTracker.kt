/*
 * Sends app screens and events to Firebase Analytics through the Analytics interface. Each screen
 * becomes the standard screen-view event, with its class and name as params. Each event keeps its
 * own id, and its params map is converted to a Bundle. enable switches data collection and the
 * ad-personalization user property together.
 */
package de.tortanix.external.firebase

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import de.tortanix.analytics.Analytics
import de.tortanix.analytics.Event
import de.tortanix.analytics.Screen
import javax.inject.Inject

class FirebaseTracker @Inject constructor(
    private val firebase: Firebase
) : Analytics {

    private val analytics: FirebaseAnalytics
        get() = firebase.analytics

    override fun dispatch(screen: Screen) {
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_CLASS to screen.className,
                FirebaseAnalytics.Param.SCREEN_NAME to screen.name
            )
        )
    }

    override fun dispatch(event: Event) {
        analytics.logEvent(
            event.id,
            event.params.toBundle()
        )
    }

    override suspend fun isEnabled(): Boolean {
        return false
    }

    override suspend fun enable(enable: Boolean) {
        analytics.setAnalyticsCollectionEnabled(enable)
        // The flag is stored as the string "true" or "false".
        analytics.setUserProperty(
            FirebaseAnalytics.UserProperty.ALLOW_AD_PERSONALIZATION_SIGNALS,
            enable.toString()
        )
    }
}
