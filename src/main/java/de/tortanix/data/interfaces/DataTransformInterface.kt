package de.tortanix.data.interfaces

import de.tortanix.data.Error
import de.tortanix.data.Result

/**
 * stellt die Daten nach einem Laden zur Weiterverarbeitung bereit, auch ohne JSON Prasing
 * T = RemoteModel
 * R = ModelObject
 */
interface DataTransformInterface<T: Any, R: Any>: RemoteDataInterface<T>, LocalDataInterface<R> {
    /**
     * Converts the loaded remote model T into the local model R.
     */
    fun mapData(data: T): Result<R, Error>
}
