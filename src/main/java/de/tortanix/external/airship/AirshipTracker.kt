/*
 * Adapts the app's Analytics interface to Airship. Events become custom events with every param
 * wrapped as a JsonValue property, screens are tracked by name, and enabling maps to the SDK's
 * ANALYTICS privacy feature.
 */
package de.tortanix.external.airship

import com.urbanairship.analytics.CustomEvent
import com.urbanairship.json.JsonValue
import de.tortanix.analytics.Analytics
import de.tortanix.analytics.Event
import de.tortanix.analytics.Screen
import javax.inject.Inject

class AirshipTracker @Inject constructor(
    private val airship: Airship,
) : Analytics {

    override fun dispatch(event: Event) {
        // If the SDK isn't flying, analytics is null and the event is dropped without error.
        airship.analytics?.addEvent(
            CustomEvent.newBuilder(event.id).apply {
                event.params.forEach { (key, value) ->
                    addProperty(key, JsonValue.wrap(value))
                }
            }.build(),
        )
    }

    override fun dispatch(screen: Screen) {
        airship.analytics?.trackScreen(screen.name)
    }

    /**
     * Both calls return at once, because the Airship methods they call aren't suspending.
     */
    override suspend fun enable(enable: Boolean) = airship.setAnalyticsEnabled(enable)

    override suspend fun isEnabled(): Boolean = airship.isAnalyticsEnabled()
}
