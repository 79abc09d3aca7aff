/*
 * Records settings-screen interactions as analytics events. Each public method dispatches exactly
 * one `EventType` through the inherited `dispatch`. Boolean toggles and the night-mode choice are
 * turned into parameters by the two private converters.
 */
package de.tortanix.preferences.feature.settings

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.EventParams
import de.tortanix.analytics.EventType
import de.tortanix.analytics.asEvent
import de.tortanix.preferences.domain.model.NightModeType
import javax.inject.Inject

internal class SettingsEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository
) : EventLogger(analyticsRepository) {

    fun onClickNotificationSettings() {
        dispatch(EventType.NOTIFICATION_SETTINGS.asEvent())
    }

    fun onUpdateNightMode(
        nightMode: NightModeType
    ) {
        dispatch(EventType.NIGHT_MODE_UPDATE.asEvent(nightMode.toParams()))
    }

    fun onClickNightUpdate() {
        dispatch(EventType.NIGHT_MODE_CLICK.asEvent())
    }

    fun onUpdateAnalytics(
        value: Boolean
    ) {
        dispatch(EventType.ANALYTICS_ENABLE.asEvent(value.toParams()))
    }

    fun onUpdateReporting(
        value: Boolean
    ) {
        dispatch(EventType.ERROR_REPORTING_ENABLE.asEvent(value.toParams()))
    }

    /**
     * The toggle value is sent as the `enable` parameter, e.g. turning analytics off logs `enable
     * = false`.
     */
    private fun Boolean.toParams() = EventParams(enable = this)

    /**
     * The enum constant name is logged, so renaming a `NightModeType` constant changes the
     * recorded value.
     */
    private fun NightModeType.toParams() = EventParams(value = name)
}
