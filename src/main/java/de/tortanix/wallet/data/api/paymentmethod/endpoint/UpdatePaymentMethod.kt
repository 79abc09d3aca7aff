/*
 * Configures a PATCH that changes one payment method. Unlike the activate and add calls, which
 * extend EncryptionEndpoint, it passes its request DTO to the AuthorizationEndpoint base.
 */
package de.tortanix.wallet.data.api.paymentmethod.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.wallet.data.api.paymentmethod.PaymentMethodApi
import de.tortanix.wallet.data.api.paymentmethod.dto.UpdatePaymentMethodRequestDto
import de.tortanix.wallet.data.api.paymentmethod.dto.UpdatePaymentMethodResponseDto
import java.lang.reflect.Type

internal class UpdatePaymentMethod(
    apiClient: ApiClient,
    request: UpdatePaymentMethodRequestDto
) : AuthorizationEndpoint<UpdatePaymentMethodResponseDto>(
    apiClient = apiClient,
    request = request
) {

    /**
     * Requires an access token, as every other payment-method endpoint here does.
     */
    override val authorization = AuthorizationType.ACCESS_TOKEN
    override val method = HttpMethod.PATCH
    /**
     * PATCH targets the method named by request.paymentMethodId in the path.
     */
    override val uriPath = "api/v2.0/customers/payment-methods/${request.paymentMethodId}"
    /**
     * An anonymous TypeToken subclass captures UpdatePaymentMethodResponseDto for Gson, and the
     * getter builds a fresh token on each access.
     */
    override val responseType: Type
        get() = object : TypeToken<UpdatePaymentMethodResponseDto>() {}.type
    /**
     * The timeout is shared through PaymentMethodApi, so changing it there affects all six
     * endpoints.
     */
    override val timeout = PaymentMethodApi.timeout
}
