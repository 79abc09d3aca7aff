package de.tortanix.user.feature

import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.orDefault
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.Title

/**
 * Titles show their own text; unlike Salutation, they have no string resource mapping.
 */
fun Title.getDisplayText(): UiText = text.toUiText()

// A null entry is shown as the "select" placeholder
fun List<Title?>.getDialogOptions(): List<UiText> = map { it?.getDisplayText().orDefault(R.string.action_select.toUiText()) }
