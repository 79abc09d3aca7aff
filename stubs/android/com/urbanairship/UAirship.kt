// Stand-in for the Airship SDK's com.urbanairship.UAirship (not served by any registry): the SDK
// instance that takeOff creates, with its analytics, channel, push manager, privacy manager and contact.
package com.urbanairship

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.urbanairship.analytics.Analytics
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.contacts.Contact
import com.urbanairship.push.PushManager

class UAirship private constructor(
    internal val context: Context,
    val airshipConfigOptions: AirshipConfigOptions,
) {

    val privacyManager = PrivacyManager()
    val analytics = Analytics(privacyManager)
    val channel = AirshipChannel(context)
    val pushManager = PushManager(context, airshipConfigOptions)
    val contact = Contact()

    fun interface OnReadyCallback {
        fun onAirshipReady(airship: UAirship)
    }

    companion object {

        @Volatile
        private var sharedAirship: UAirship? = null

        @JvmStatic
        fun isFlying(): Boolean = sharedAirship != null

        @JvmStatic
        fun shared(): UAirship = checkNotNull(sharedAirship) { "Take off must be called before shared()" }

        @JvmStatic
        fun getApplicationContext(): Context = shared().context

        /**
         * Creates the instance once; the ready callback runs on the main thread afterwards, as the
         * SDK calls it asynchronously.
         */
        @JvmStatic
        fun takeOff(application: Application, options: AirshipConfigOptions?, readyCallback: OnReadyCallback?) {
            val airship = synchronized(this) {
                if (sharedAirship != null) return
                UAirship(application, options ?: AirshipConfigOptions.newBuilder().build()).also { sharedAirship = it }
            }
            Handler(Looper.getMainLooper()).post { readyCallback?.onAirshipReady(airship) }
        }
    }
}
