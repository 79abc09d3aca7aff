// Stand-in for the Airship SDK's com.urbanairship.AirshipInitializer (not served by any registry): the
// androidx.startup initializer that runs the autopilot when the app starts. The manifest names it under
// androidx.startup.InitializationProvider.
package com.urbanairship

import android.content.Context
import androidx.startup.Initializer

class AirshipInitializer : Initializer<Boolean> {

    override fun create(context: Context): Boolean {
        Autopilot.automaticTakeOff(context)
        return UAirship.isFlying()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
