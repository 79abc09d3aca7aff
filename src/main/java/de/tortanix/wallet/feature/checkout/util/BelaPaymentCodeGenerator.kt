package de.tortanix.wallet.feature.checkout.util

import de.tortanix.user.domain.model.User
import de.tortanix.wallet.domain.model.UserPaymentMethod

/**
 * Generates the payment code for a user and an optional payment method. One digit of the code tells whether the customer has the receipt enabled.
 */
internal class BelaPaymentCodeGenerator (
    private val user: User,
    private val paymentMethod: UserPaymentMethod?,
    private val otp: String,
): CodeGenerator {

    object Flag {
        const val RECEIPT_ENABLED = "1"
        const val RECEIPT_DISABLED = "0"
    }

    companion object {
        private const val DEFAULT_CHAR = '0'
    }

    /**
     * Layout: customer number, otp, two-digit device counter, "0", receipt flag, "00", two-digit
     * method order (00 without a method). padStart never truncates, so counter 123 adds three
     * digits.
     */
    override fun compute() : String {
        val receiptFlag = if (user.isReceiptEnabled) Flag.RECEIPT_ENABLED else Flag.RECEIPT_DISABLED
        return StringBuilder()
            .append(user.customerNumber)
            .append(otp)
            .append("${user.deviceCounter}".padStart (2, DEFAULT_CHAR))
            .append(DEFAULT_CHAR)
            .append(receiptFlag)
            .append("$DEFAULT_CHAR".repeat (2))
            .append("${paymentMethod?.order ?: 0}".padStart (2, DEFAULT_CHAR))
            .toString()
    }
}
