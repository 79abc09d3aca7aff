/*
 * Configures a POST that activates one stored payment method. The inherited EncryptionEndpoint
 * base is given the client and the request DTO, and it uses the settings overridden here.
 */
package de.tortanix.wallet.data.api.paymentmethod.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.EncryptionEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.wallet.data.api.paymentmethod.PaymentMethodApi
import de.tortanix.wallet.data.api.paymentmethod.dto.ActivateSepaRequestDto
import de.tortanix.wallet.data.api.paymentmethod.dto.ActivateSepaResponseDto
import java.lang.reflect.Type

internal class ActivatePaymentMethod(
    apiClient: ApiClient,
    request: ActivateSepaRequestDto
) : EncryptionEndpoint<ActivateSepaResponseDto>(
    apiClient = apiClient,
    request = request
) {

    override val authorization = AuthorizationType.ACCESS_TOKEN
    override val method = HttpMethod.POST
    /**
     * The id is read from the request DTO when the object is constructed and fixed into the path
     * before the activate suffix.
     */
    override val uriPath = "api/v2.0/customers/payment-methods/${request.id}/activate"
    override val responseType: Type
        get() = object : TypeToken<ActivateSepaResponseDto>() {}.type
    override val timeout = PaymentMethodApi.timeout
}
