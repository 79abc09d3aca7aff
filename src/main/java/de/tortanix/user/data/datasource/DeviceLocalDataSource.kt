/*
 * A device data source that also implements the LocalDataSource cache contract, which requires an
 * expiration interval, a clear operation and a last-modified time.
 */
package de.tortanix.user.data.datasource

import de.tortanix.data.LocalDataSource
import javax.inject.Inject
import kotlin.time.Duration

class DeviceLocalDataSource @Inject constructor(

) : LocalDataSource, DeviceDataSource {
    override val expirationInterval: Duration
        get() = TODO("Not yet implemented")
    override suspend fun clear() {
        TODO("Not yet implemented")
    }

    override suspend fun lastModified(): Long {
        TODO("Not yet implemented")
    }
}
