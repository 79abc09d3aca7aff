/*
 * Reports whether the device has a connected active network using ConnectivityManager's active
 * network info, and returns false when the service or an active network is missing.
 */
package de.tortanix.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    @Suppress("DEPRECATION")
    @Deprecated("Implementation is deprecated.")
    fun Context.isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        connectivityManager?.let {
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                return true
            }
        }
        return false
    }
}
