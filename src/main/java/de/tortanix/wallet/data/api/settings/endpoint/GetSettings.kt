/*
 * Describes the authorized GET request to the settings path and the type its JSON body is parsed
 * into; the request logic itself lives in AuthorizationEndpoint.
 */
package de.tortanix.wallet.data.api.settings.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.wallet.data.api.settings.dto.WalletSettingsResponseDto
import java.lang.reflect.Type

class GetSettings(apiClient: ApiClient
) : AuthorizationEndpoint<WalletSettingsResponseDto>(apiClient) {

    override val authorization: AuthorizationType = AuthorizationType.FLEXIBLE
    override val method: HttpMethod = HttpMethod.GET
    override val uriPath: String = "api/v2.0/access/settings"
    /**
     * A getter, so each read builds a fresh TypeToken; the anonymous subclass lets Gson capture
     * the full type.
     */
    override val responseType: Type get() = object : TypeToken<WalletSettingsResponseDto>() {}.type
}
