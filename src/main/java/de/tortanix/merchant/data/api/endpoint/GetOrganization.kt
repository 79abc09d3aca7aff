/*
 * Describes the request for an organization: a GET to the stores path with flexible authorization,
 * whose response body becomes an OrganizationDto.
 */
package de.tortanix.merchant.data.api.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.merchant.data.api.dto.OrganizationDto
import java.lang.reflect.Type

internal class GetOrganization(
  apiClient: ApiClient
) : AuthorizationEndpoint<OrganizationDto>(apiClient) {

  override val authorization: AuthorizationType
    get() = AuthorizationType.FLEXIBLE

  override val method: HttpMethod
    get() = HttpMethod.GET

  override val uriPath: String
    get() = "api/v2.0/stores"

  /**
   * The anonymous TypeToken subclass keeps the generic type at runtime so the body can be
   * deserialized.
   */
  override val responseType: Type
    get() = object : TypeToken<OrganizationDto>() {}.type
}
