/*
 * Contract for synchronising data with a remote source via one suspend call.
 */
package de.tortanix.repository

interface RemoteDataRepository {

    suspend fun sync()

}
