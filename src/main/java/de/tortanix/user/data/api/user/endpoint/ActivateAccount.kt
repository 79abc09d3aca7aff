/*
 * Sends an ActivateAccountRequestDto by POST to the activation path with anonymous authorization,
 * and reads the reply as an ActivateAccountResponseDto. The base class receives the client and the
 * request; this class supplies only the path, authorization mode, method and response type.
 */
package de.tortanix.user.data.api.user.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.user.data.api.user.dto.ActivateAccountRequestDto
import de.tortanix.user.data.api.user.dto.ActivateAccountResponseDto
import java.lang.reflect.Type

internal class ActivateAccount(
    apiClient: ApiClient,
    request: ActivateAccountRequestDto,
) : AuthorizationEndpoint<ActivateAccountResponseDto>(apiClient, request) {

    override val uriPath: String = "api/v2.0/customers/activate"

    override val authorization: AuthorizationType = AuthorizationType.ANONYMOUS

    override val method: HttpMethod = HttpMethod.POST

    /**
     * Each read builds a new anonymous TypeToken subclass, which keeps the generic type for the
     * parser.
     */
    override val responseType: Type
        get() = object : TypeToken<ActivateAccountResponseDto>() {}.type
}
