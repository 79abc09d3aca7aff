/*
 * Reads the device's Android ID through DeviceUtils on every access of id, rather than caching it.
 */
package de.tortanix.analytics

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.util.DeviceUtils
import javax.inject.Inject

class AnonymousUserImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : AnonymousUser {
    override val id: String
        get() = DeviceUtils.getAndroidId(context)

}
