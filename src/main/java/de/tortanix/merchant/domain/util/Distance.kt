/*
 * Gives each store in a list a distance from a given device location, computed from latitudes and
 * longitudes, and returns updated copies of the stores.
 */
package de.tortanix.merchant.domain.util

import android.location.Location
import de.tortanix.merchant.domain.model.Store
import de.tortanix.util.DistanceUtils

suspend fun List<Store>.updateDistances(destination: Location?): List<Store> {
    // With a null destination the list is returned unchanged, keeping whatever distances the
    // stores already held.
    destination ?: return this
    return map { store ->
        store.updateDistances(destination)
    }
}

private suspend fun Store.updateDistances(destination: Location): Store {
    // A store with no location gets a null distance, even if it held one before.
    return copy(distance = location?.let { destination.calculateDistanceTo(it) })
}

private suspend fun Location.calculateDistanceTo(
    destination: de.tortanix.model.Location
): Double = DistanceUtils.distanceBetween(
    lat1 = latitude,
    lng1 = longitude,
    lat2 = destination.latitude,
    lng2 = destination.longitude
)
