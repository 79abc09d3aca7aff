/*
 * Fetches the offer list from the remote API and turns it into a domain Result. A transport
 * success whose body code is in CodeDto.successCodes yields mapped Offer models. A failing body
 * code, or any transport ApiError, becomes an Error instead.
 */
package de.tortanix.offer.data.datasource

import de.tortanix.api.ApiError
import de.tortanix.api.mapToError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.offer.data.api.OfferApi
import de.tortanix.offer.data.api.dto.OfferDto
import de.tortanix.offer.data.mapper.OfferDtoMapper
import de.tortanix.offer.domain.model.Offer
import javax.inject.Inject

class OfferRemoteDataSource @Inject constructor(
    private val api: OfferApi
) : OfferDataSource {

    /**
     * Failures come from two places: the call itself (the outer Result) and the code inside a
     * response body that did arrive.
     */
    override suspend fun getList(): Result<List<Offer>, Error> =
        when (val result = api.getOffers()) {
            is de.tortanix.data.Result.Success -> {
                // A response that arrived can still report failure in its body code, so that code
                // is checked before any mapping.
                if (result.value.isSuccessful(CodeDto.successCodes)) {
                    // The cast assumes the body is a list response of OfferDto; with brings the
                    // mapper's extension into scope.
                    val modelList =
                        with(OfferDtoMapper) { (result.value as ListResponseDto<OfferDto>).mapToOfferList() }
                    Result.Success(modelList)
                } else {
                    // Body codes outside the success set go through the same mapToError as
                    // ApiError.Code below.
                    Result.Failure(result.value.code.mapToError())
                }
            }

            is de.tortanix.data.Result.Failure -> when (val apiError = result.error) {
                is ApiError.Exception -> Result.Failure(Error.Failure)
                is ApiError.ConnectionError -> Result.Failure(Error.Network.ConnectionFailed)
                is ApiError.BadRequest -> Result.Failure(Error.Data.BadRequest)
                is ApiError.Unauthorized -> Result.Failure(Error.Unauthorized)
                is ApiError.ResetRequired -> Result.Failure(Error.Unauthorized)
                is ApiError.BadResponse -> Result.Failure(Error.Network.ServerError)
                is ApiError.Code -> Result.Failure(apiError.code.mapToError())
            }
        }
}
