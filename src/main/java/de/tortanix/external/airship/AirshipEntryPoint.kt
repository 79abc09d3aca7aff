/*
 * Lets code outside injection, such as the autopilot, fetch the singleton Airship from Hilt.
 */
package de.tortanix.external.airship

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AirshipEntryPoint {

    val airship: Airship
}
