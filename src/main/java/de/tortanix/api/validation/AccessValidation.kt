package de.tortanix.api.validation

/**
 * Whether the stored access data allow a call, and if not, why.
 */
sealed interface AccessValidation {
    data object Success : AccessValidation
    data class Unauthorized(val message: String) : AccessValidation
    data class ResetRequired(val message: String) : AccessValidation
    data class ConnectionError(val message: String) : AccessValidation
}
