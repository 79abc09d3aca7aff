/*
 * Builds a numeric payment code by appending zero-padded fields to the OTP.
 */
package de.tortanix.wallet.feature.checkout.util

import de.tortanix.user.domain.model.User
import de.tortanix.wallet.domain.model.UserPaymentMethod

internal class PaymentCodeGeneratorImpl(
    private val user: User,
    private val paymentMethod: UserPaymentMethod,
    private val amount: Long,
    private val otp: String,
): CodeGenerator {
    companion object {
        private const val DEFAULT_CHAR = '0'
    }

    /**
     * Counter and order are padded to 2 digits, then come three zeros, then the amount padded to
     * 6: counter 3, order 1, amount 450 append 03, 01, 000, 000450.
     */
    override fun compute(): String {
        user.customerNumber
        return StringBuilder()
            .append(otp)
            .append("${user.deviceCounter}".padStart (2, DEFAULT_CHAR))
            .append("${paymentMethod.order}".padStart (2, DEFAULT_CHAR))
            .append("$DEFAULT_CHAR".repeat (3))
            .append("$amount".padStart (6, DEFAULT_CHAR))
            .toString()
    }

}
