/*
 * Analytics plus an init step that applies the stored enabled setting.
 */
package de.tortanix.analytics

interface AnalyticsRepository : Analytics {
    suspend fun init()
}
