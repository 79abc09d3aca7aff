/*
 * Fetches settings by GET from the access settings path and reads a CustomerSettingsResponseDto,
 * passing no request to the base class.
 */
package de.tortanix.user.data.api.user.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.user.data.api.user.dto.CustomerSettingsResponseDto
import java.lang.reflect.Type

internal class GetSettings(apiClient: ApiClient) : AuthorizationEndpoint<CustomerSettingsResponseDto>(apiClient) {

    override val uriPath: String = "api/v2.0/access/settings"

    /**
     * This is the only endpoint in this set using FLEXIBLE rather than ACCESS_TOKEN or ANONYMOUS.
     */
    override val authorization: AuthorizationType = AuthorizationType.FLEXIBLE

    override val method: HttpMethod = HttpMethod.GET

    override val responseType: Type
        get() = object : TypeToken<CustomerSettingsResponseDto>() {}.type
}
