/*
 * Every failure kind is a case of this sealed interface, so a when over ApiError can cover all of
 * them without an else branch.
 */
package de.tortanix.api

import de.tortanix.api.dto.CodeDto

/**
 * Why an API call failed, before it is mapped to the domain's Error.
 */
sealed interface ApiError {
    val message: String

    data class Exception(val throwable: Throwable) : ApiError {
        /**
         * This falls back to toString when the throwable has no message, so message is never null.
         */
        override val message: String get() = throwable.message ?: throwable.toString()
    }

    data class ConnectionError(override val message: String) : ApiError
    data class Unauthorized(override val message: String) : ApiError
    data class ResetRequired(override val message: String) : ApiError
    data class BadRequest(override val message: String) : ApiError
    data class BadResponse(override val message: String) : ApiError
    data class Code(val code: CodeDto, override val message: String) : ApiError
}
