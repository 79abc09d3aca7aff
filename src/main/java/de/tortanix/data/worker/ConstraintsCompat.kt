/*
 * Builds WorkManager Constraints from named flags so callers pass only what differs from the
 * defaults. Called with no arguments, the result requires an unmetered network and nothing else.
 */
package de.tortanix.data.worker

import androidx.work.Constraints
import androidx.work.NetworkType

object ConstraintsCompat {
    fun build(
        networkType: NetworkType = NetworkType.UNMETERED,
        requiresCharging: Boolean = false,
        requiresDeviceIdle: Boolean = false,
        requiresBatteryNotLow: Boolean = false,
        requiresStorageNotLow: Boolean = false,
    ): Constraints = Constraints.Builder().apply {
        // Every flag is always set on the builder, so a default of false explicitly turns that
        // requirement off.
        setRequiredNetworkType(networkType)
        setRequiresCharging(requiresCharging)
        setRequiresBatteryNotLow(requiresBatteryNotLow)
        setRequiresStorageNotLow(requiresStorageNotLow)
        setRequiresDeviceIdle(requiresDeviceIdle)
    }.build()
}
