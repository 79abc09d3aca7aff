package de.tortanix.data.interfaces

import de.tortanix.data.Error
import de.tortanix.data.Result

/**
 * T = RemoteData or RemoteModel
 */
interface RemoteDataInterface<T: Any> {

    /**
     * Daten abrufen vom Server
     */
    suspend fun getRemoteData(): Result<out T, out Error>

    /**
     * Takes the remote model T, not the mapped local model.
     */
    suspend fun save(data: T)
}
