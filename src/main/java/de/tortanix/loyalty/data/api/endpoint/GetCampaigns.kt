/*
 * Describes a GET request for loyalty campaigns, sent to the configured loyalty base URL under a
 * fixed API path. parseResponse decodes the JSON body as a list of CampaignDto, using the generic
 * type from responseType, and wraps it as a ListResponseDto.
 */
package de.tortanix.loyalty.data.api.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.api.dto.response.asListResponse
import de.tortanix.api.internal.endpoint.Endpoint
import de.tortanix.api.internal.header.AuthorizationHeader
import de.tortanix.api.internal.header.HeadersBuilder
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.bela.R
import de.tortanix.loyalty.data.api.dto.CampaignDto
import java.lang.reflect.Type
import kotlin.text.Charsets
import okhttp3.Headers
import okhttp3.MediaType

class GetCampaigns(
    apiClient: ApiClient,
) : Endpoint<ListResponseDto<CampaignDto>>(apiClient) {

    override val method: HttpMethod = HttpMethod.GET
    override val baseUrl: String = apiClient.context.getString(R.string.cfg_loyalty_url)
    override val uriPath: String = "api-ext/v1.0/loyalty-campaigns"
    /**
     * This is computed again on each read. The TypeToken subclass keeps the List<CampaignDto> type
     * argument, which a plain class literal would lose to erasure.
     */
    override val responseType: Type
        get() = CampaignListTypeToken().type

    private val apiHeaders = HashMap<String, String>()

    override suspend fun getHeaders(authHeader: AuthorizationHeader): Headers =
        HeadersBuilder().apply {
            addAdditionalHeaders(apiHeaders)
        }.build()

    override fun parseResponse(body: ByteArray, contentType: MediaType): ListResponseDto<CampaignDto>? {
        log.debug { "Parse JSON:\n${String(body, Charsets.UTF_8)}" }
        // If the converter returns null, the result stays null instead of becoming an empty list
        // response.
        return converter.getResponseBody<List<CampaignDto>?>(body, responseType)?.asListResponse()
    }

    companion object {
        private const val API_KEY_SCHEME: String = "Api-Key"
    }
}
