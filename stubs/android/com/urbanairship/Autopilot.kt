// Stand-in for the Airship SDK's com.urbanairship.Autopilot (not served by any registry): takes off with
// the options of the Autopilot class that the manifest names in the meta-data "com.urbanairship.autopilot".
package com.urbanairship

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

open class Autopilot : UAirship.OnReadyCallback {

    open fun createAirshipConfigOptions(context: Context): AirshipConfigOptions? = null

    override fun onAirshipReady(airship: UAirship) {
    }

    companion object {

        const val AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot"

        @JvmStatic
        fun automaticTakeOff(context: Context) {
            val application = context.applicationContext as Application
            if (UAirship.isFlying()) return
            val className = application.packageManager
                .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString(AUTOPILOT_MANIFEST_KEY) ?: return
            val autopilot = Class.forName(className).getDeclaredConstructor().newInstance() as Autopilot
            UAirship.takeOff(application, autopilot.createAirshipConfigOptions(application), autopilot)
        }
    }
}
