/*
 * Sends an UpdateCustomerRequestDto by PATCH to the customers path with an access token, and reads
 * the reply as the same CustomerResponseDto that GetCustomer returns.
 */
package de.tortanix.user.data.api.user.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.user.data.api.user.dto.CustomerResponseDto
import de.tortanix.user.data.api.user.dto.UpdateCustomerRequestDto
import java.lang.reflect.Type

internal class UpdateCustomer(
    apiClient: ApiClient,
    request: UpdateCustomerRequestDto,
) : AuthorizationEndpoint<CustomerResponseDto>(apiClient, request) {

    override val uriPath: String = "api/v2.0/customers"

    override val authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN

    /**
     * PATCH on the shared customers path separates this call from GetCustomer's GET and
     * DeleteCustomer's DELETE.
     */
    override val method: HttpMethod = HttpMethod.PATCH

    override val responseType: Type
        get() = object : TypeToken<CustomerResponseDto>() {}.type
}
