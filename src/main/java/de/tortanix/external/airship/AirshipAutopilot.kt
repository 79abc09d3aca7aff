/*
 * Autopilot hook through which the Airship SDK gets its config and reports readiness.
 * createAirshipConfigOptions builds production and development keys from string resources and sets
 * the default notification channel, icon and accent color. onAirshipReady fetches the injected
 * Airship singleton through the Hilt entry point and hands it the ready SDK.
 */
package de.tortanix.external.airship

import android.content.Context
import android.util.Log
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import de.tortanix.bela.R
import de.tortanix.log.logger
import de.tortanix.push.feature.NotificationChannel
import de.tortanix.tracking.logLevel
import de.tortanix.ui.getColorInt

class AirshipAutopilot : Autopilot() {

    private val log by logger()

    /**
     * Null when the SDK isn't flying, so init is skipped then.
     */
    private val context: Context?
        get() = if (UAirship.isFlying()) UAirship.getApplicationContext() else null

    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions = AirshipConfigOptions.newBuilder().apply {
        // With production on, the SDK uses the production key, secret and log level. The
        // development values apply only when production is off.
        setInProduction(true)

        setAppKey(context.getString(R.string.airship_app_key))
        setAppSecret(context.getString(R.string.airship_app_secret))
        // ASSERT is the highest log priority, so production builds log almost nothing from the
        // SDK.
        setProductionLogLevel(Log.ASSERT)

        setDevelopmentAppKey(context.getString(R.string.airship_app_key_dev))
        setDevelopmentAppSecret(context.getString(R.string.airship_app_secret_dev))
        setDevelopmentLogLevel(logLevel)

        setNotificationChannel(NotificationChannel.Default.id)

        setNotificationIcon(R.drawable.ic_notification)
        setNotificationAccentColor(context.getColorInt(de.tortanix.ui.R.color.primary))

        setUrlAllowListScopeOpenUrl(arrayOf("*"))
    }.build()

    override fun onAirshipReady(airship: UAirship) {
        log.debug { "Airship ready with channel id: ${airship.channel.id}" }
        context?.getAirship()?.init(airship)
    }
}
