/*
 * Declares the device operations the domain layer relies on: listing devices and deleting one,
 * each with two overloads picked by the static type of the request. Every call suspends and then
 * hands back a Flow of Outcome values carrying either the result or an Error.
 */
package de.tortanix.user.domain.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.repository.Repository
import de.tortanix.user.domain.model.Device
import de.tortanix.user.domain.model.contract.AuthContracts
import de.tortanix.user.domain.model.contract.DeviceContracts
import kotlinx.coroutines.flow.Flow

interface DevicesRepository : Repository, RemoteDataRepository, LocalDataRepository {
    /**
     * This overload is chosen at compile time when the argument is typed as
     * AuthContracts.Token.Request, not the generic Request.
     */
    suspend fun getList(request: AuthContracts.Token.Request): Flow<Outcome<List<Device>, Error>>

    suspend fun getList(request: Request): Flow<Outcome<List<Device>, Error>>

    suspend fun delete(request: DeviceContracts.DeleteDevice.Request): Flow<Outcome<DeviceContracts.DeleteDevice.Success, Error>>

    /**
     * DeleteDeviceByTokenUseCase reaches this overload by passing a TokenRequest.
     */
    suspend fun delete(request: DeviceContracts.DeleteDevice.TokenRequest): Flow<Outcome<DeviceContracts.DeleteDevice.Success, Error>>
}
