/*
 * Turns a menu item's title text into analytics event parameters.
 */
package de.tortanix.analytics.util

import android.view.MenuItem
import de.tortanix.analytics.EventParams

object MenuItemUtils {

    fun MenuItem.toParams(): EventParams = EventParams(name = title.toString())

}
