package de.tortanix.wallet.data.api.paymentmethod.dto

import de.tortanix.api.dto.response.ApiResponseDto

/**
 * Holds the response for deleting a payment method.
 */
class DeletePaymentMethodResponseDto : ApiResponseDto()
