/*
 * Configures an access-token GET for a single payment method by id and parses the result into
 * PaymentMethodResponseDto. It shares its path with the delete call and differs only in HTTP
 * method and response type.
 */
package de.tortanix.wallet.data.api.paymentmethod.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.wallet.data.api.paymentmethod.PaymentMethodApi
import de.tortanix.wallet.data.api.paymentmethod.dto.PaymentMethodResponseDto
import java.lang.reflect.Type

internal class GetPaymentMethod(
    apiClient: ApiClient,
    id: String
) : AuthorizationEndpoint<PaymentMethodResponseDto>(
    apiClient = apiClient
) {

    override val authorization = AuthorizationType.ACCESS_TOKEN
    override val method = HttpMethod.GET
    override val uriPath = "api/v2.0/customers/payment-methods/$id"
    override val responseType: Type
        get() = object : TypeToken<PaymentMethodResponseDto>() {}.type
    /**
     * Uses the same timeout value as every other endpoint in this package, taken from
     * PaymentMethodApi.
     */
    override val timeout = PaymentMethodApi.timeout
}
