/*
 * Defines the credit-card form of adding a payment method: a request with the card token, BIN
 * range, last digits, expiry, holder and address, plus a success that wraps the stored card. Each
 * type plugs into the sealed add contract in UserPaymentMethodContracts.
 */
package de.tortanix.wallet.domain.model.contract

import de.tortanix.wallet.domain.model.CardHolder
import de.tortanix.wallet.domain.model.UserCreditCard
import de.tortanix.whitelabel.domain.model.Address

object UserCreditCardContracts {
    object AddCreditCard {
        data class Request(
            val name: String,
            val code: String,
            val token: String,
            val binRange: String,
            val endDigits: String,
            val expiryMonth: Int,
            val expiryYear: Int,
            val cardHolder: CardHolder,
            val address: Address
        ) : UserPaymentMethodContracts.AddPaymentMethod.Request

        data class Success(val creditCard: UserCreditCard) :
            UserPaymentMethodContracts.AddPaymentMethod.Success {
            /**
             * Exposes the card through the generic property, so callers of the generic contract
             * need not know the concrete type.
             */
            override val paymentMethod = creditCard
        }

        /**
         * Card-specific failures implement this so they still match as generic add errors.
         */
        sealed interface Error : UserPaymentMethodContracts.AddPaymentMethod.Error
    }
}
