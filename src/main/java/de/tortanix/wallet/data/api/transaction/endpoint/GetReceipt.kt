/*
 * Supplies the settings for an authorized GET of a single receipt: the AuthorizationEndpoint base
 * uses an access token, and the reply is parsed as a ReceiptResponseDto.
 */
package de.tortanix.wallet.data.api.transaction.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.wallet.data.api.transaction.TransactionApi
import de.tortanix.wallet.data.api.transaction.dto.ReceiptResponseDto
import java.lang.reflect.Type

internal class GetReceipt(
    apiClient: ApiClient,
    receiptId: String
) : AuthorizationEndpoint<ReceiptResponseDto>(apiClient) {

    override val authorization = AuthorizationType.ACCESS_TOKEN

    override val method = HttpMethod.GET

    /**
     * The receipt id is placed into the path exactly as given, so it must form one path segment.
     */
    override val uriPath = "api/v2.0/customers/receipts/$receiptId"

    override val timeout = TransactionApi.timeout

    /**
     * Creates a new TypeToken each time it is read and gives Gson the response type.
     */
    override val responseType: Type get() = object : TypeToken<ReceiptResponseDto>() {}.type
}
