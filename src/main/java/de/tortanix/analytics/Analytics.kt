/*
 * Common contract for analytics sinks: toggling collection and dispatching events and screens.
 */
package de.tortanix.analytics

interface Analytics {
    suspend fun enable(enable: Boolean)
    suspend fun isEnabled(): Boolean
    fun dispatch(event: Event)
    fun dispatch(screen: Screen)
}
