/*
 * Defines the request, result and error types for adding a SEPA bank account as a user payment
 * method and for activating it with a code. The AddSepa types extend the general
 * add-payment-method contracts, so they fit that shared flow. ActivateSepa's request and success
 * types stand alone, and only its errors extend the data layer's Error.
 */
package de.tortanix.wallet.domain.model.contract

import de.tortanix.user.domain.model.User
import de.tortanix.wallet.domain.model.CardHolder
import de.tortanix.wallet.domain.model.SupportedSepa
import de.tortanix.wallet.domain.model.UserSepa
import de.tortanix.whitelabel.domain.model.Address

object UserSepaContracts {

    object AddSepa {

        /**
         * Unlike the other AddSepa types, Settings implements no shared contract.
         */
        data class Settings(
            val paymentMethod: SupportedSepa,
            val user: User
        )

        data class Request(
            val iban: String,
            val bic: String?,
            val nameOfBank: String,
            val accountHolder: CardHolder,
            val billingAddress: Address,
            val updateAddress: Boolean
        ) : UserPaymentMethodContracts.AddPaymentMethod.Request

        data class Success(
            val sepa: UserSepa
        ) : UserPaymentMethodContracts.AddPaymentMethod.Success {
            /**
             * Exposes the same UserSepa under the generic paymentMethod property, so code written
             * against the shared contract can read it.
             */
            override val paymentMethod: UserSepa = sepa
        }

        interface Error : UserPaymentMethodContracts.AddPaymentMethod.Error {
            data object CreditRatingFailed : Error
            data object BankAccountNotPlausible : Error
            data object Pending : Error
        }
    }

    object ActivateSepa {
        data class Request(val id: String, val code: String)

        data class Success(val sepa: UserSepa)

        interface Error : de.tortanix.data.Error {
            data object CodeExpired : Error
            data object AlreadyActivated : Error
            data object InvalidCode : Error
        }
    }
}
