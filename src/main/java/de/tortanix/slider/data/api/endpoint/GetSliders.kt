/*
 * Describes the GET request for the slider list at the v2.0 sliders path, using flexible
 * authorization. It also supplies a Gson type token so that the response parses as a list response
 * of slider DTOs.
 */
package de.tortanix.slider.data.api.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.QueryParameters
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.slider.data.api.dto.SliderDto
import java.lang.reflect.Type

class GetSliders(
    apiClient: ApiClient,
    queryParameters: QueryParameters = QueryParameters().page(1, Int.MAX_VALUE)
) : AuthorizationEndpoint<ListResponseDto<SliderDto>>(apiClient, queryParameters = queryParameters) {

    override val authorization: AuthorizationType get() = AuthorizationType.FLEXIBLE
    override val method: HttpMethod get() = HttpMethod.GET
    override val uriPath: String get() = "api/v2.0/sliders"

    override val responseType: Type get() {
        // The anonymous TypeToken subclass keeps the nested generic arguments, which type erasure
        // would otherwise drop before Gson parses the response.
        return object : TypeToken<ListResponseDto<SliderDto>>() {}.type
    }
}
