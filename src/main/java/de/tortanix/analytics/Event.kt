/*
 * An analytics event: an identifier plus the parameter map passed to trackers.
 */
package de.tortanix.analytics

interface Event {
    val id: String
    val params: Map<String, Any>
}
