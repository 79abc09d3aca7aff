/*
 * Sets up a GoogleMap as a fixed, styled map without gestures and places one marker with the
 * camera centred on it. The Context extension loads the style from a raw resource, then hands it
 * to the plain configure.
 */
package de.tortanix.store.feature

import android.content.Context
import androidx.annotation.RawRes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import de.tortanix.model.Location

object Map {

    fun configure(googleMap: GoogleMap, mapStyle: MapStyleOptions) {
        with(googleMap.uiSettings) {
            isMyLocationButtonEnabled = false
            isMapToolbarEnabled = false
            isRotateGesturesEnabled = false
            // Turning every gesture off also covers rotation and leaves the map without touch
            // interaction.
            setAllGesturesEnabled(false)
        }
        googleMap.setMapStyle(mapStyle)
    }

    fun GoogleMap.configure(context: Context) {
        val mapStyle = context.loadRawMapStyle()

        configure(this, mapStyle)
    }

    private fun Context.loadRawMapStyle(@RawRes rawRes: Int = R.raw.map_style): MapStyleOptions =
        MapStyleOptions.loadRawResourceStyle(this, rawRes)

    fun GoogleMap.addMarker(marker: Marker) {
        val latLng = LatLng(marker.location.latitude, marker.location.longitude)
        val markerOptions = MarkerOptions()
            .position(latLng)
            .title(marker.text)
        // Resolves to GoogleMap's own addMarker(MarkerOptions), not back to this extension.
        addMarker(markerOptions)
        // moveCamera jumps straight to the marker without animation.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, marker.zoom)
        moveCamera(cameraUpdate)
    }

    /**
     * Zoom 17 is used unless the caller passes another level.
     */
    data class Marker(val location: Location, val text: String, val zoom: Float = 17f)
}
