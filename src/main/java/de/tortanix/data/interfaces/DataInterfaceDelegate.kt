/*
 * Forwards remote and local calls to the two given sources; mapData returns the data unchanged.
 */
package de.tortanix.data.interfaces

open class DataInterfaceDelegate<T: Any>(
    remote: RemoteDataInterface<T>,
    local: LocalDataInterface<T>,
) : DataInterface<T>,
    RemoteDataInterface<T> by remote,
    LocalDataInterface<T> by local
