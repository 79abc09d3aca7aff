/*
 * Maps each Salutation to its string resource and display text, and turns a list of optional
 * salutations into dialog option texts.
 */
package de.tortanix.user.feature

import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.orDefault
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.Salutation

/**
 * The when has no else branch, so adding a Salutation value stops compiling until it gets a
 * resource here.
 */
fun Salutation.getStringRes(): Int = when (this) {
    Salutation.MR -> R.string.salutation_mr
    Salutation.MRS -> R.string.salutation_mrs
    Salutation.MX -> R.string.salutation_mx
}

fun Salutation.getDisplayText(): UiText = getStringRes().toUiText()

// A null entry is shown as the "select" placeholder
fun List<Salutation?>.getDialogOptions(): List<UiText> = map { it?.getDisplayText().orDefault(R.string.action_select.toUiText()) }
