/*
 * Serves device lists and device deletion as flows of outcomes, each backed by a single call to
 * the remote data source. Every operation builds an inner ExecutionUseCase whose execute() makes
 * that call and whose getFlow() supplies the flow. The session-based variants first check
 * isAuthenticated() inside the flow and emit an Unauthorized failure instead of calling the remote
 * source. The token variants skip that check.
 */
package de.tortanix.user.data.repository

import de.tortanix.api.ApiClient
import de.tortanix.coroutine.ApplicationScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.flow.execute.ExecutionUseCase
import de.tortanix.user.data.datasource.DeviceLocalDataSource
import de.tortanix.user.data.datasource.DeviceRemoteDataSource
import de.tortanix.user.domain.model.Device
import de.tortanix.user.domain.model.contract.AuthContracts
import de.tortanix.user.domain.model.contract.DeviceContracts
import de.tortanix.user.domain.repository.DevicesRepository
import de.tortanix.whitelabel.domain.model.Authentication

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The application scope and the ApiClient are passed up to AuthorizedRepository.
 */
@Singleton
class DevicesRepositoryImpl @Inject constructor(
    @ApplicationScope val externalScope: CoroutineScope,
    apiClient: ApiClient,
    private val localDataSource: DeviceLocalDataSource,
    private val remoteDataSource: DeviceRemoteDataSource
) : AuthorizedRepository(
    externalScope,
    apiClient
),
    DevicesRepository {

    override suspend fun getList(request: Request): Flow<Outcome<List<Device>, Error>> {
        val authentication: Authentication = Authentication.Authenticated
        // This is a cold flow, so the authentication check runs on each collection rather than
        // when getList is called.
        return flow {
            val isAuthenticated = isAuthenticated()
            // Authenticated access needs a session, anonymous access needs none
            val isAuthorized = (authentication is Authentication.Authenticated && isAuthenticated) ||
                (authentication is Authentication.Anonymous && !isAuthenticated)

            if (!isAuthorized) {
                // A failed check emits one Failure and completes without any remote call.
                emit(Outcome.Failure(Error.Unauthorized))
            } else {
                // emitAll forwards every outcome the use case produces, unchanged and in order.
                emitAll(GetDevicesUseCase().getFlow())
            }
        }
    }

    /**
     * No session check here; the request is handed through the use case to the remote source.
     */
    override suspend fun getList(request: AuthContracts.Token.Request): Flow<Outcome<List<Device>, Error>> =
        GetDevicesWithTokenUseCase(request).getFlow()

    override suspend fun delete(request: DeviceContracts.DeleteDevice.TokenRequest): Flow<Outcome<DeviceContracts.DeleteDevice.Success, Error>> =
        DeleteDeviceWithTokenUseCase(request).getFlow()

    override suspend fun delete(request: DeviceContracts.DeleteDevice.Request): Flow<Outcome<DeviceContracts.DeleteDevice.Success, Error>> =
        flow<Outcome<DeviceContracts.DeleteDevice.Success, Error>> {
            if (!isAuthenticated()) {
                emit(Outcome.Failure(Error.Unauthorized))
            } else {
                emitAll(DeleteDeviceUseCase(request).getFlow())
            }
        }

    /**
     * Each use case binds one remote data source call to execute(). Being inner, it reads the
     * repository's remoteDataSource directly and passes its captured request on unchanged.
     */
    inner class GetDevicesUseCase : ExecutionUseCase<List<Device>>() {
        override suspend fun execute() = remoteDataSource.getList()
    }

    private inner class GetDevicesWithTokenUseCase(val request: AuthContracts.Token.Request) : ExecutionUseCase<List<Device>>() {
        override suspend fun execute() = remoteDataSource.getList(request)
    }

    private inner class DeleteDeviceWithTokenUseCase(val request: DeviceContracts.DeleteDevice.TokenRequest) :
        ExecutionUseCase<DeviceContracts.DeleteDevice.Success>() {
        override suspend fun execute() = remoteDataSource.delete(request)
    }

    private inner class DeleteDeviceUseCase(val request: DeviceContracts.DeleteDevice.Request) :
        ExecutionUseCase<DeviceContracts.DeleteDevice.Success>() {
        override suspend fun execute() = remoteDataSource.delete(request)
    }

    /**
     * sync() only calls clear(), whose body is empty.
     */
    override suspend fun sync() {
        clear()
    }

    override suspend fun clear() {}
}
