/*
 * Holds the request, success and error types for updating a mobile number, confirming it with a
 * code, and requesting or verifying a mobile code for a given purpose. Each error set extends
 * de.tortanix.data.Error.
 */
package de.tortanix.user.domain.model.contract

import java.time.LocalDateTime

object MobileContracts {
    object UpdateMobile {
        data class Request(
            val mobile: String
        )

        sealed interface Error : de.tortanix.data.Error {
            data object AlreadyTaken : Error
        }

        /**
         * Carries only the expiration date, whereas the email update success also returns the
         * addresses.
         */
        class Success(val expirationDate: LocalDateTime)
    }

    object ConfirmMobile {
        data class Request(val code: String)

        sealed interface Error : de.tortanix.data.Error {
            data object CodeExpired : Error
            data object AlreadyConfirmed : Error
            data object InvalidCode : Error
        }

        /**
         * Declared as a data object, so this success carries no data.
         */
        data object Success
    }

    object MobileCode {
        /**
         * The purpose is a plain String that goes with both the code request and its verification,
         * and these types place no limits on its value.
         */
        class AskForCodeRequest(val purpose: String)

        class VerifyRequest(
            val code: String,
            val purpose: String
        )

        sealed interface Error : de.tortanix.data.Error {
            data object CodeExpired : Error
            data object InvalidCode : Error
        }

        data object Success
    }
}
