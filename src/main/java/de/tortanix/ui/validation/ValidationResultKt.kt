@file:JvmName("ValidationResultKt")

package de.tortanix.ui.validation

import de.tortanix.ui.text.UiText

/** Whether the validation result is successful */
val ValidationResult.isSuccessful: Boolean
    get() = this is ValidationResult.Success

/**
 * Get the error message, or null if valid.
 * @return The [UiText] for error cases, null otherwise
 */
val ValidationResult.errorMessage: UiText?
    get() = when (this) {
        is ValidationResult.Error -> message
        is ValidationResult.Success -> null
    }
