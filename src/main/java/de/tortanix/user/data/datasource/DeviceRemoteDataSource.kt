/*
 * Loads and deletes devices through DeviceApi and turns each raw API outcome into the app's Result
 * with an Error. Every public call goes through the private toClientResult extension. A
 * transport-level success is still checked against CodeDto.successCodes before the DTO is mapped,
 * so a response carrying a non-success code becomes a Failure. Each operation has two overloads:
 * one passes the token taken from the request, and the other calls the API overload that takes no
 * token.
 */
package de.tortanix.user.data.datasource

import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.ApiError
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.user.data.api.device.DeviceApi
import de.tortanix.user.data.mapper.device.DeviceDtoMapper
import de.tortanix.user.domain.model.Device
import de.tortanix.user.domain.model.contract.AuthContracts
import de.tortanix.user.domain.model.contract.DeviceContracts
import javax.inject.Inject

class DeviceRemoteDataSource @Inject constructor(
    private val api: DeviceApi
) : DeviceDataSource {

    suspend fun getList(request: AuthContracts.Token.Request): Result<List<Device>, Error> {
        // The DeviceDtoMapper scope is entered with with() so its mapToDeviceList extension can be
        // called on the DTO. The mapping runs only for responses whose code is a success code.
        return api.getDevices(request.token).toClientResult { dto -> with(DeviceDtoMapper) { dto.mapToDeviceList() } }
    }

    suspend fun getList(): Result<List<Device>, Error> {
        return api.getDevices().toClientResult { dto -> with(DeviceDtoMapper) { dto.mapToDeviceList() } }
    }

    suspend fun delete(request: DeviceContracts.DeleteDevice.TokenRequest): Result<DeviceContracts.DeleteDevice.Success, Error> {
        // The response body is discarded on success, and the fixed Success object is returned
        // instead.
        return api.deleteDevice(request.id, request.token).toClientResult { DeviceContracts.DeleteDevice.Success }
    }

    suspend fun delete(request: DeviceContracts.DeleteDevice.Request): Result<DeviceContracts.DeleteDevice.Success, Error> {
        return api.deleteDevice(request.id).toClientResult { DeviceContracts.DeleteDevice.Success }
    }
}

/**
 * Maps an API call result to a client result: successful responses are transformed,
 * unsuccessful response codes and API errors are mapped to [Error].
 */
private inline fun <T : ApiResponseDto, R> Result<T, ApiError>.toClientResult(transform: (T) -> R): Result<R, Error> {
    val successCodes = CodeDto.successCodes
    // Transport failures are mapped by kind. ResetRequired and Unauthorized both become
    // Error.Unauthorized, and ApiError.Code reuses mapToError.
    return when (this) {
        is Result.Success -> {
            // A delivered body can still carry a failure code, so success is decided by the code,
            // not by the call completing.
            if (value.isSuccessful(successCodes)) {
                Result.Success(transform(value))
            } else {
                // Uses the same mapToError as the ApiError.Code branch, so a given code yields the
                // same Error on both paths.
                Result.Failure(value.code.mapToError())
            }
        }
        is Result.Failure -> Result.Failure(
            when (val apiError = error) {
                is ApiError.Exception -> Error.Failure
                is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                is ApiError.Unauthorized -> Error.Unauthorized
                is ApiError.ResetRequired -> Error.Unauthorized
                is ApiError.BadRequest -> Error.Data.BadRequest
                is ApiError.BadResponse -> Error.Network.ServerError
                is ApiError.Code -> apiError.code.mapToError()
            }
        )
    }
}
