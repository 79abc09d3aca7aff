package de.tortanix.util

import android.location.Location

object DistanceUtils {

    /** The distance in meters between two coordinates. */
    fun distanceBetween(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val results = FloatArray(1)
        Location.distanceBetween(lat1, lng1, lat2, lng2, results)
        return results[0].toDouble()
    }
}
