/*
 * Configures a POST to the payment-method collection that adds a new method. The
 * EncryptionEndpoint base receives the request DTO together with the settings overridden here.
 */
package de.tortanix.wallet.data.api.paymentmethod.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.EncryptionEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.wallet.data.api.paymentmethod.PaymentMethodApi
import de.tortanix.wallet.data.api.paymentmethod.dto.AddPaymentMethodRequestDto
import de.tortanix.wallet.data.api.paymentmethod.dto.AddPaymentMethodResponseDto
import java.lang.reflect.Type

internal class AddPaymentMethod(
    apiClient: ApiClient,
    request: AddPaymentMethodRequestDto
) : EncryptionEndpoint<AddPaymentMethodResponseDto>(
    apiClient = apiClient,
    request = request
) {

    override val authorization = AuthorizationType.ACCESS_TOKEN
    override val method = HttpMethod.POST
    /**
     * The path is the bare collection with no id segment, unlike the activate, get, update and
     * delete paths.
     */
    override val uriPath = "api/v2.0/customers/payment-methods"
    override val responseType: Type
        get() = object : TypeToken<AddPaymentMethodResponseDto>() {}.type
    override val timeout = PaymentMethodApi.timeout
}
