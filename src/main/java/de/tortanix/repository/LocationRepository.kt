/*
 * Supplies the device location, current or last known, on top of permission handling.
 */
package de.tortanix.repository

import android.location.Location

interface LocationRepository : PermissionRepository {

    suspend fun getCurrentLocation(): Location?
    suspend fun getLastKnownLocation(): Location?

}
