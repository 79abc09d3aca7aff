/*
 * Groups the request, success and error types of a payment-code operation, whose request pairs an
 * optional payment method id with TotpGenerator input.
 */
package de.tortanix.wallet.feature.checkout

import de.tortanix.wallet.feature.checkout.util.TotpGenerator
import java.time.OffsetDateTime

interface PaymentCode {
    data class Request(
        val paymentMethodId: String?,
        val otpRequest: TotpGenerator.Request,
    )

    data class Success(
        val code: String
    )

    /**
     * Sealed, so callers can match every payment-code failure exhaustively.
     */
    sealed interface Error : de.tortanix.data.Error {
        data class LimitExceeded(val expirationDate: OffsetDateTime) : Error
    }
}
