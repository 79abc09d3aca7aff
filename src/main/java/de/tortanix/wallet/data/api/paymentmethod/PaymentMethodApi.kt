/*
 * Exposes the wallet's payment-method server calls as suspend functions; each one builds a
 * single-use endpoint object around the shared apiClient and returns whatever its execute()
 * produces. Each returns a Result with a response DTO as the success type and ApiError as the
 * failure type. The three typed add variants all go through addPaymentMethod, so they share one
 * endpoint and one response type.
 */
package de.tortanix.wallet.data.api.paymentmethod

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.data.Result
import de.tortanix.wallet.data.api.paymentmethod.dto.ActivateSepaRequestDto
import de.tortanix.wallet.data.api.paymentmethod.dto.ActivateSepaResponseDto
import de.tortanix.wallet.data.api.paymentmethod.dto.AddCardRequestDto
import de.tortanix.wallet.data.api.paymentmethod.dto.AddCreditCardRequestDto
import de.tortanix.wallet.data.api.paymentmethod.dto.AddPaymentMethodRequestDto
import de.tortanix.wallet.data.api.paymentmethod.dto.AddPaymentMethodResponseDto
import de.tortanix.wallet.data.api.paymentmethod.dto.AddSepaRequestDto
import de.tortanix.wallet.data.api.paymentmethod.dto.DeletePaymentMethodResponseDto
import de.tortanix.wallet.data.api.paymentmethod.dto.PaymentMethodListResponseDto
import de.tortanix.wallet.data.api.paymentmethod.dto.PaymentMethodResponseDto
import de.tortanix.wallet.data.api.paymentmethod.dto.UpdatePaymentMethodRequestDto
import de.tortanix.wallet.data.api.paymentmethod.dto.UpdatePaymentMethodResponseDto
import de.tortanix.wallet.data.api.paymentmethod.endpoint.ActivatePaymentMethod
import de.tortanix.wallet.data.api.paymentmethod.endpoint.AddPaymentMethod
import de.tortanix.wallet.data.api.paymentmethod.endpoint.DeletePaymentMethod
import de.tortanix.wallet.data.api.paymentmethod.endpoint.GetPaymentMethod
import de.tortanix.wallet.data.api.paymentmethod.endpoint.GetPaymentMethods
import de.tortanix.wallet.data.api.paymentmethod.endpoint.UpdatePaymentMethod

import javax.inject.Inject

import kotlin.time.Duration.Companion.minutes
import kotlin.time.toJavaDuration

/**
 * The bodies use the apiClient member inherited from RouteImpl, because the constructor parameter
 * is not declared as a property here.
 */
class PaymentMethodApi @Inject constructor(apiClient: ApiClient) : RouteImpl(apiClient) {

    suspend fun getPaymentMethods(): Result<PaymentMethodListResponseDto, ApiError> =
        GetPaymentMethods(apiClient).execute()

    /**
     * The id is passed to the endpoint unchanged; nothing here checks it.
     */
    suspend fun getPaymentMethodById(id: String): Result<PaymentMethodResponseDto, ApiError> =
        GetPaymentMethod(apiClient, id).execute()

    /**
     * The request carries both the payment method id and the activation code that the endpoint
     * sends.
     */
    suspend fun activateSepa(request: ActivateSepaRequestDto): Result<ActivateSepaResponseDto, ApiError> =
        ActivatePaymentMethod(apiClient, request).execute()

    suspend fun update(request: UpdatePaymentMethodRequestDto): Result<UpdatePaymentMethodResponseDto, ApiError> =
        UpdatePaymentMethod(apiClient, request).execute()

    suspend fun delete(id: String): Result<DeletePaymentMethodResponseDto, ApiError> =
        DeletePaymentMethod(apiClient, id).execute()

    /**
     * This compiles because AddSepaRequestDto is a subtype of the sealed
     * AddPaymentMethodRequestDto. The overload only narrows what callers may pass; the kind sent
     * comes from the request's own type field.
     */
    suspend fun addSepa(request: AddSepaRequestDto): Result<AddPaymentMethodResponseDto, ApiError> =
        addPaymentMethod(request)

    suspend fun addCreditCard(request: AddCreditCardRequestDto): Result<AddPaymentMethodResponseDto, ApiError> =
        addPaymentMethod(request)

    suspend fun addCard(request: AddCardRequestDto): Result<AddPaymentMethodResponseDto, ApiError> =
        addPaymentMethod(request)

    /**
     * This is public, so callers may also pass any subclass of the sealed base directly.
     */
    suspend fun addPaymentMethod(request: AddPaymentMethodRequestDto): Result<AddPaymentMethodResponseDto, ApiError> =
        AddPaymentMethod(apiClient, request).execute()

    companion object {
        // One minute, exposed as a java.time.Duration rather than a kotlin.time.Duration.
        val timeout = 1.minutes.toJavaDuration()
    }
}
