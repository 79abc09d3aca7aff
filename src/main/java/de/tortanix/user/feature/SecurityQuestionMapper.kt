package de.tortanix.user.feature

import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.orDefault
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.SecurityQuestion

/**
 * Shows the question's own text rather than looking up a string resource.
 */
fun SecurityQuestion.getDisplayText(): UiText = text.toUiText()

// A null entry is shown as the "select" placeholder
fun List<SecurityQuestion?>.getDialogOptions(): List<UiText> = map { it?.getDisplayText().orDefault(R.string.action_select.toUiText()) }
