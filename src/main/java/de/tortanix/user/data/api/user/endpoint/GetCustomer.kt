/*
 * Reads the customer by GET from the customers path under access-token authorization, parsing the
 * reply as a CustomerResponseDto.
 */
package de.tortanix.user.data.api.user.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.user.data.api.user.dto.CustomerResponseDto
import java.lang.reflect.Type

/**
 * Only the client reaches the base constructor; no request object is given for this GET.
 */
internal class GetCustomer(apiClient: ApiClient) :
    AuthorizationEndpoint<CustomerResponseDto>(apiClient) {

    override val uriPath: String = "api/v2.0/customers"

    override val authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN

    override val method: HttpMethod = HttpMethod.GET

    override val responseType: Type
        get() = object : TypeToken<CustomerResponseDto>() {}.type
}
