/*
 * Resolves the singleton Airship from any Context through the application's Hilt entry point.
 */
@file:JvmName("AirshipEntryPointKt")

package de.tortanix.external.airship

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

fun Context.getAirship(): Airship = EntryPointAccessors
    .fromApplication<AirshipEntryPoint>(applicationContext)
    .airship
