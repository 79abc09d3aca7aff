/*
 * Groups the request, success and error types for adding, renaming and deleting a user payment
 * method. Adding is polymorphic: its sealed Request and Success are implemented per payment-method
 * kind in this package, while its Error lists shared outcomes. Renaming and deleting address a
 * method by id. Every error type here extends de.tortanix.data.Error.
 */
package de.tortanix.wallet.domain.model.contract

import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.whitelabel.domain.model.Address

object UserPaymentMethodContracts {
    object AddPaymentMethod {
        sealed interface Request

        sealed interface Success {
            val paymentMethod: UserPaymentMethod
        }

        sealed interface Error : de.tortanix.data.Error {
            data object AlreadyExists : Error
            /**
             * Unlike the other errors, this one carries a value: the Address returned with the
             * failure.
             */
            data class AddressCorrected(
                val address: Address
            ) : Error

            data object MaxNumberReached : Error

            data object AlreadySuccess : Error
            data object AddressUnknown : Error
            data object MobileNumberRequired : Error
            data object InvalidName : Error
            data object InvalidDateOfBirth : Error
        }
    }

    object UpdatePaymentMethod {
        data class Request(
            val id: String,
            val name: String
        )

        data class Success(val paymentMethod: UserPaymentMethod)

        sealed interface Error : de.tortanix.data.Error
    }

    object DeletePaymentMethod {
        data class Request(val id: String)

        /**
         * Carries no payload, because the caller already holds the deleted id.
         */
        data object Success

        sealed interface Error : de.tortanix.data.Error
    }
}
