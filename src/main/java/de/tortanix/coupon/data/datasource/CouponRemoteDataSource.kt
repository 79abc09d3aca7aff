/*
 * Fetches coupons from the API and turns the outcome into a domain Result. A transport success
 * still fails unless the response code is one of the success codes. On success, the items are
 * mapped to domain coupons and passed through sortedByPersonalizedLast.
 */
package de.tortanix.coupon.data.datasource

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.coupon.data.api.CouponApi
import de.tortanix.coupon.data.mapper.CouponDomainMapper
import de.tortanix.coupon.data.mapper.CouponDtoMapper
import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.data.Error
import de.tortanix.data.Result
import javax.inject.Inject

internal class CouponRemoteDataSource @Inject constructor(private val api: CouponApi) : CouponDataSource {

    override suspend fun getList(): Result<List<Coupon>, Error> {
        // Transport failures map to Error as follows: Unauthorized and ResetRequired both become
        // Error.Unauthorized, BadResponse becomes a server error, thrown exceptions become
        // Error.Failure, and Code errors reuse the code mapping.
        return when (val response = api.getCoupons()) {
            is Result.Success -> when (response.value.isSuccessful(CodeDto.successCodes)) {
                true -> Result.Success(
                    with(CouponDomainMapper) {
                        with(CouponDtoMapper) {
                            response.value.items
                                .mapToCouponList()
                                .sortedByPersonalizedLast()
                        }
                    }
                )
                // The body arrived but its code is not a success code, so that code itself becomes
                // the error.
                false -> Result.Failure(response.value.code.mapToError())
            }
            is Result.Failure -> Result.Failure(
                when (val error = response.error) {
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
