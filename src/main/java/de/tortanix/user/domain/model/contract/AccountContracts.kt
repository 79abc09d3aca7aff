/*
 * Holds the request, success and error shapes for account activation, deletion, sign-up and
 * profile update. Each operation object nests its own Request, Success and sealed Error extending
 * de.tortanix.data.Error, so a caller can match over that operation's failures. The types carry
 * data only, with no shared state.
 */
package de.tortanix.user.domain.model.contract

import de.tortanix.user.domain.model.Salutation
import de.tortanix.user.domain.model.Title
import de.tortanix.user.domain.model.User
import de.tortanix.whitelabel.domain.model.Address
import java.time.LocalDate
import java.time.LocalDateTime

object AccountContracts {
    object Activate {
        data class Request(val code: String)
        /**
         * Activation errors separate a wrong code, an account already activated, and an expired
         * code.
         */
        sealed interface Error : de.tortanix.data.Error {
            data object InvalidCode : Error
            data object AlreadyActivated : Error
            data object CodeExpired : Error
        }
        class Success(val username: String)
    }

    object Delete {
        data class Request(val securityAnswer: String? = null)
        sealed interface Error : de.tortanix.data.Error {
            /**
             * This error carries the question text, so it can be shown before the request is
             * resent with an answer.
             */
            data class SecurityAnswerRequired(val securityQuestion: String) : Error
            data object IncorrectAnswer : Error
        }
        data object Success
    }

    object SignUp {
        /**
         * Only email, password, firstName, lastName and termsId are non-null; with no defaults,
         * the other fields must be passed, as null if absent.
         */
        data class Request(
            val email: String,
            val password: String,
            val salutation: Salutation?,
            val title: Title?,
            val firstName: String,
            val lastName: String,
            val dateOfBirth: LocalDate?,
            val address: Address?,
            val phoneNumber: String?,
            val mobileNumber: String?,
            val securityQuestionId: String?,
            val securityAnswer: String?,
            val termsId: String
        )

        sealed interface Error : de.tortanix.data.Error {
            data object MobileAlreadyTaken : Error
            data object UsernameAlreadyTaken : Error
            data object Pending : Error
        }

        data class Success(
            val email: String,
            val expirationDate: LocalDateTime,
        )
    }

    object Update {
        /**
         * Unlike SignUp, every field here is nullable, including firstName and lastName.
         */
        data class Request(
            val salutation: Salutation?,
            val title: Title?,
            val firstName: String?,
            val lastName: String?,
            val dateOfBirth: LocalDate?,
            val address: Address?,
        )

        data class Success(val user: User)

        sealed interface Error : de.tortanix.data.Error
    }
}
