/*
 * Holds the request, success and error types for changing an email address and for confirming that
 * change with a code. Each error set extends de.tortanix.data.Error.
 */
package de.tortanix.user.domain.model.contract

import java.time.LocalDateTime

object EmailContracts {
    object UpdateEmail {
        /**
         * Returns the current address next to the pending one, together with the date the pending
         * change expires.
         */
        class Success(
            val currentEmail: String,
            val pendingEmail: String,
            val expirationDate: LocalDateTime
        )

        sealed interface Error : de.tortanix.data.Error {
            data object AlreadyTaken : Error
        }

        data class Request(
            val currentEmail: String,
            val newEmail: String
        )
    }

    object ConfirmEmail {
        data class Request(val code: String)

        /**
         * Returns both the confirmed address and the address it replaced.
         */
        data class Success(val email: String, val previousEmail: String)

        sealed interface Error : de.tortanix.data.Error {
            data object CodeExpired : Error
            data object CodeAlreadyUsed : Error
            data object AlreadyConfirmed : Error
        }
    }
}
