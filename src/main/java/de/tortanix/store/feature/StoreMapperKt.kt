/*
 * Builds a map marker labelled with the store's name, or null when it has no location.
 */
package de.tortanix.store.feature

import de.tortanix.merchant.domain.model.Store

val Store.mapMarker: Map.Marker?
    get() = location?.let {
        Map.Marker(
            location = it,
            text = name
        )
    }
