/*
 * Immutable state for a checkbox form field: checked flag, label, optional error and validator.
 */
package de.tortanix.ui.text

import de.tortanix.ui.text.validation.Validator

data class CheckboxField constructor(
    val checked: Boolean = false,
    val label: UiText?,
    val error: UiText? = null,
    val validator: Validator<Boolean>? = null
) : FormField
