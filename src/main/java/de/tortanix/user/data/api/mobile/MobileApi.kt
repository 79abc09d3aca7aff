/*
 * Wraps four mobile-number operations as suspend calls. Each call builds an endpoint object from
 * the shared ApiClient and the given request DTO, then runs it. The result is a Result holding
 * either the matching response DTO or an ApiError. The class does not enforce any order between
 * the calls.
 */
package de.tortanix.user.data.api.mobile

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.data.Result
import de.tortanix.user.data.api.mobile.dto.ConfirmMobileRequestDto
import de.tortanix.user.data.api.mobile.dto.ConfirmMobileResponseDto
import de.tortanix.user.data.api.mobile.dto.RequestOneTimePasswordRequestDto
import de.tortanix.user.data.api.mobile.dto.RequestOneTimePasswordResponseDto
import de.tortanix.user.data.api.mobile.dto.UpdateMobileRequestDto
import de.tortanix.user.data.api.mobile.dto.UpdateMobileResponseDto
import de.tortanix.user.data.api.mobile.dto.VerifyOneTimePasswordRequestDto
import de.tortanix.user.data.api.mobile.dto.VerifyOneTimePasswordResponseDto
import de.tortanix.user.data.api.mobile.endpoint.ConfirmMobile
import de.tortanix.user.data.api.mobile.endpoint.RequestOneTimePassword
import de.tortanix.user.data.api.mobile.endpoint.UpdateMobile
import de.tortanix.user.data.api.mobile.endpoint.VerifyOneTimePassword

import javax.inject.Inject

/**
 * The constructor parameter is not a property, so the apiClient used in the method bodies is the
 * member inherited from RouteImpl, which receives this argument.
 */
class MobileApi @Inject constructor(apiClient: ApiClient) : RouteImpl(apiClient) {

    /**
     * A new endpoint object is created for every call, so nothing is kept between calls.
     */
    internal suspend fun update(request: UpdateMobileRequestDto): Result<UpdateMobileResponseDto, ApiError> =
        UpdateMobile(apiClient, request).execute()

    internal suspend fun confirm(request: ConfirmMobileRequestDto): Result<ConfirmMobileResponseDto, ApiError> =
        ConfirmMobile(apiClient, request).execute()

    internal suspend fun requestOTP(request: RequestOneTimePasswordRequestDto): Result<RequestOneTimePasswordResponseDto, ApiError> =
        RequestOneTimePassword(apiClient, request).execute()

    internal suspend fun verifyOTP(request: VerifyOneTimePasswordRequestDto): Result<VerifyOneTimePasswordResponseDto, ApiError> =
        VerifyOneTimePassword(apiClient, request).execute()
}
