/*
 * Contract for a suspending setup step run during app initialisation.
 */
package de.tortanix.app

interface ApplicationMode {

    suspend fun init()
}
