/*
 * Configures an access-token POST that sends a VerifyOneTimePasswordRequestDto through
 * EncryptionEndpoint. Its path sits beside RequestOneTimePassword's under customers/otp.
 */
package de.tortanix.user.data.api.mobile.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.EncryptionEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.data.serialization.Json
import de.tortanix.user.data.api.mobile.dto.VerifyOneTimePasswordRequestDto
import de.tortanix.user.data.api.mobile.dto.VerifyOneTimePasswordResponseDto
import java.lang.reflect.Type

/**
 * Use this endpoint to send an OTP for verification.
 */
internal class VerifyOneTimePassword(
    apiClient: ApiClient,
    request: VerifyOneTimePasswordRequestDto
) : EncryptionEndpoint<VerifyOneTimePasswordResponseDto>(apiClient, request) {
    override val authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN

    override val method: HttpMethod = HttpMethod.POST

    /**
     * This differs from RequestOneTimePassword's path only in the last segment, verify instead of
     * request.
     */
    override val uriPath: String = "api/v2.0/customers/otp/verify"

    override val responseType: Type
        get() = Json.getTypeToken<VerifyOneTimePasswordResponseDto>()
}
