/*
 * Fetches a store's leaflets from the remote API and turns the outcome into a domain Result. A
 * call that succeeds and carries a success code becomes a mapped leaflet list. Anything else
 * becomes an Error, with each ApiError kind translated case by case and response codes going
 * through mapToError.
 */
package de.tortanix.leaflet.data.datasource

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.leaflet.data.api.LeafletApi
import de.tortanix.leaflet.data.mapper.LeafletDtoMapper
import de.tortanix.leaflet.domain.model.Leaflet
import javax.inject.Inject

class LeafletRemoteDataSource @Inject constructor(
    private val api: LeafletApi,
) : LeafletDataSource {

    suspend fun getListByStore(storeId: String): Result<List<Leaflet>, Error> {
        val result = api.getLeafletsByStoreId(storeId)
        val successCodes = CodeDto.successCodes
        return when (result) {
            is Result.Success -> {
                // A call can succeed at the transport level and still carry a non-success code in
                // its body, so the code is checked against CodeDto.successCodes.
                if (result.value.isSuccessful(successCodes)) {
                    // with(LeafletDtoMapper) brings the mapper's mapToLeafletList extension into
                    // scope for the response.
                    Result.Success(with(LeafletDtoMapper) { result.value.mapToLeafletList() })
                } else {
                    Result.Failure(result.value.code.mapToError())
                }
            }

            is Result.Failure -> {
                // Unauthorized and ResetRequired both become Error.Unauthorized, and ApiError.Code
                // goes through the same code mapping as a failed body code.
                Result.Failure(
                    when (val error = result.error) {
                        is ApiError.Exception -> Error.Failure
                        is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                        is ApiError.Unauthorized -> Error.Unauthorized
                        is ApiError.ResetRequired -> Error.Unauthorized
                        is ApiError.BadRequest -> Error.Data.BadRequest
                        is ApiError.BadResponse -> Error.Network.ServerError
                        is ApiError.Code -> error.code.mapToError()
                    }
                )
            }
        }
    }
}
