/*
 * Marker interface with no members, implemented by LeafletLocalDataSource.
 */
package de.tortanix.leaflet.data.datasource

interface LeafletDataSource
