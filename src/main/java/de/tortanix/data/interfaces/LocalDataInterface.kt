package de.tortanix.data.interfaces

import de.tortanix.data.Error
import de.tortanix.data.Result

/**
 * T = ModelObject, unverändertes Objekt
 */
interface LocalDataInterface<T: Any> {

    /**
     * Gibt Daten von Lokal zurück wenn vorhanden
     */
    suspend fun getLocalData(): Result<out T, out Error>

    /**
     * ist der localeStore noch aktuell oder sollte der Service gerufen werden?
     *
     * @return `false` wenn der localStore noch aktuell ist
     */
    suspend fun isOutdated(): Boolean = true

    /**
     * ist der localeStore noch aktuell oder sollte der Service gerufen werden?
     *
     * @return `false` wenn der localStore noch aktuell ist
     */
    suspend fun isOutdated(data: T): Boolean
}
