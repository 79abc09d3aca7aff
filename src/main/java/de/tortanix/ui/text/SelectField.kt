/*
 * Immutable state of a selection input: the chosen option, the choices, the label, the error and a
 * validator over the option type.
 */
package de.tortanix.ui.text

import de.tortanix.ui.text.validation.Validator

data class SelectField<T>(
    val option: T,
    val options: List<T>,
    val text: UiText = UiText.Empty,
    val label: UiText?,
    val error: UiText? = null,
    val validator: Validator<T>? = null
) : FormField
