/*
 * Request, error and success types for three password flows: resetting by email, setting with a
 * code, and changing from the current password. Each nests its own Request, a sealed Error
 * extending the shared error type, and a Success.
 */
package de.tortanix.user.domain.model.contract

import java.time.LocalDateTime

object PasswordContracts {

    object ResetPassword {

        data class Request(val email: String, val securityAnswer: String?)
        sealed interface Error: de.tortanix.data.Error{
            data class SecurityAnswerRequired(val securityQuestion: String) : Error

        }
        class Success(
            val codeExpirationDate: LocalDateTime,
        )
    }

    object SetPassword {

        data class Request(
            val password: String,
            val code: String,
        )

        sealed interface Error : de.tortanix.data.Error {

            data object CodeAlreadyUsed : Error
            data object InsufficientPasswordLength : Error
            data object InvalidCode : Error
            data object CodeExpired : Error
        }
        data object Success
    }


    object UpdatePassword {

        data class Request(
            val currentPassword: String,
            val newPassword: String,
        )

        /**
         * Internal, unlike the other Error interfaces here, so code outside this module cannot
         * refer to these cases.
         */
        internal sealed interface Error : de.tortanix.data.Error {

            data object InsufficientPasswordLength : Error
            data object IncorrectPassword : Error
        }

        data object Success
    }
}
