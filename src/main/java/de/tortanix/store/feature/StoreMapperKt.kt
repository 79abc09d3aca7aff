package de.tortanix.store.feature

import de.tortanix.merchant.domain.model.Store

/**
 * Returns null when the store has no location, so that store gets no marker.
 */
fun Store.getMapMarker(): Map.Marker? {
    return location?.let {
        Map.Marker(
            position = it,
            name = name
        )
    }
}
