package de.tortanix.ui.validation

import androidx.annotation.StringRes
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

/**
 * The validation result of a form field.
 */
sealed interface ValidationResult {

    /** The data is valid */
    data object Success : ValidationResult

    /**
     * The data is invalid with a user-facing error message.
     * @param message The error text to display to the user
     */
    data class Error(val message: UiText) : ValidationResult

    /**
     * Factories return ValidationResult, not Success or Error, so `if` and `when` branches infer
     * the interface type. The resource overload passes formatArgs on with the spread operator so
     * they stay separate arguments.
     */
    companion object {

        /** Create a successful validation result */
        fun success(): ValidationResult = Success

        /** Create a validation error with UiText */
        fun error(message: UiText): ValidationResult = Error(message)

        /** Create a validation error with a string message */
        fun error(message: String): ValidationResult = Error(message.toUiText())

        /** Create a validation error with resource ID and optional formatting arguments */
        fun error(@StringRes resId: Int, vararg formatArgs: Any): ValidationResult =
            Error(resId.toUiText(*formatArgs))
    }
}
