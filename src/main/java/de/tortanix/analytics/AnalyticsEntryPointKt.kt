/*
 * Gives any Context the AnalyticsRepository through the application-level Hilt entry point, looked
 * up on every read.
 */
package de.tortanix.analytics

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

val Context.analyticsRepository: AnalyticsRepository
    get() = EntryPointAccessors.fromApplication(
        applicationContext,
        AnalyticsEntryPoint::class.java
    ).analyticsRepository
