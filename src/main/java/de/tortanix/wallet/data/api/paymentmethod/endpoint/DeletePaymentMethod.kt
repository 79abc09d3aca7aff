/*
 * Configures a DELETE for one payment method, identified only by the id in the path. The
 * AuthorizationEndpoint base receives just the client, so no request DTO is passed.
 */
package de.tortanix.wallet.data.api.paymentmethod.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.wallet.data.api.paymentmethod.PaymentMethodApi
import de.tortanix.wallet.data.api.paymentmethod.dto.DeletePaymentMethodResponseDto
import java.lang.reflect.Type

internal class DeletePaymentMethod(
    apiClient: ApiClient,
    id: String
) : AuthorizationEndpoint<DeletePaymentMethodResponseDto>(
    apiClient = apiClient
) {

    override val authorization = AuthorizationType.ACCESS_TOKEN
    override val method = HttpMethod.DELETE
    /**
     * The id string is inserted into the path as given; this class does no escaping or checking of
     * it.
     */
    override val uriPath = "api/v2.0/customers/payment-methods/$id"
    override val responseType: Type
        get() = object : TypeToken<DeletePaymentMethodResponseDto>() {}.type
    override val timeout = PaymentMethodApi.timeout
}
