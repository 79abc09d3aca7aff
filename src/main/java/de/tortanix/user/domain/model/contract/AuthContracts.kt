/*
 * Groups the request, success and error types for logout, login and token calls under one nested
 * object per call, so each call's possible outcomes are named together. Every error set extends
 * the shared de.tortanix.data.Error interface.
 */
package de.tortanix.user.domain.model.contract

import de.tortanix.user.domain.model.User

import java.time.LocalDateTime

object AuthContracts {
    object Logout {
        data object Success

        sealed interface Error : de.tortanix.data.Error {
        }
    }

    object Login {
        /**
         * Login takes either a token or a username and password, and because Request is sealed, a
         * when over it must handle both forms.
         */
        sealed class Request {
            data class TokenRequest(val token: String) : Request()
            data class CredentialsRequest(val username: String, val password: String) : Request() {
                // Leaves the password out of the string form
                override fun toString(): String {
                    return "CredentialsRequest(username=$username)"
                }
            }
        }

        data class Success(val user: User)

        sealed interface Error : de.tortanix.data.Error {
            data object NotActivated : Error
            /**
             * Carries a token and its expiration date along with the error.
             */
            data class DeviceCountExceeded(
                val token: String,
                val expirationDate: LocalDateTime
            ) : Error
        }
    }

    object Token {
        /**
         * Declared open so that other request types can extend it.
         */
        open class Request(val token: String)
    }
}
