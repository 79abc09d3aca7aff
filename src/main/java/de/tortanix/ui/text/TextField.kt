/*
 * Immutable state of a free-text input: the current string, the label, the error and an optional
 * validator.
 */
package de.tortanix.ui.text

import de.tortanix.ui.text.validation.Validator

data class TextField(
    val text: String = "",
    val label: UiText?,
    val error: UiText? = null,
    val validator: Validator<String>? = null
) : FormField
