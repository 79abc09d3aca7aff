/*
 * Configures an access-token GET for the whole payment-method collection and parses the result
 * into PaymentMethodListResponseDto. The AuthorizationEndpoint base receives the client and the
 * query parameters.
 */
package de.tortanix.wallet.data.api.paymentmethod.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.QueryParameters
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.wallet.data.api.paymentmethod.PaymentMethodApi
import de.tortanix.wallet.data.api.paymentmethod.dto.PaymentMethodListResponseDto
import java.lang.reflect.Type

internal class GetPaymentMethods(
    apiClient: ApiClient,
    queryParameters: QueryParameters = QueryParameters()
) : AuthorizationEndpoint<PaymentMethodListResponseDto>(
    apiClient = apiClient,
    queryParameters = queryParameters
) {

    override val authorization = AuthorizationType.ACCESS_TOKEN
    override val method = HttpMethod.GET
    /**
     * The path is the same collection path that the add call posts to; only the method and the
     * base class differ.
     */
    override val uriPath = "api/v2.0/customers/payment-methods"
    override val responseType: Type
        get() = object : TypeToken<PaymentMethodListResponseDto>() {}.type
    override val timeout = PaymentMethodApi.timeout
}
