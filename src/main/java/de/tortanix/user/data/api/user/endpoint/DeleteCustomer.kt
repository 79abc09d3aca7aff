/*
 * Sends a DeleteAccountRequestDto by DELETE to the customers path under access-token
 * authorization, through the encryption endpoint base, and reads a DeleteAccountResponseDto. After
 * a successful reply it calls the inherited reset.
 */
package de.tortanix.user.data.api.user.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.EncryptionEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.user.data.api.user.dto.DeleteAccountRequestDto
import de.tortanix.user.data.api.user.dto.DeleteAccountResponseDto
import java.lang.reflect.Type

internal class DeleteCustomer(
    apiClient: ApiClient,
    request: DeleteAccountRequestDto,
) : EncryptionEndpoint<DeleteAccountResponseDto>(apiClient, request) {

    override val uriPath: String = "api/v2.0/customers"

    override val authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN

    override val method: HttpMethod = HttpMethod.DELETE

    override val responseType: Type
        get() = object : TypeToken<DeleteAccountResponseDto>() {}.type

    override suspend fun onSuccess(response: DeleteAccountResponseDto) {
        // The base handling runs first for every response, whatever its code.
        super.onSuccess(response)
        // Any code other than SUCCESS returns before reset, so reset follows only a reply coded
        // SUCCESS.
        if (response.code != CodeDto.SUCCESS) return
        reset()
    }
}
