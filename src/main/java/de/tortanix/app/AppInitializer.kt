/*
 * Contract for suspending startup work that receives the Android Application instance.
 */
package de.tortanix.app

interface AppInitializer {

    suspend fun init(
        application: android.app.Application
    )
}
