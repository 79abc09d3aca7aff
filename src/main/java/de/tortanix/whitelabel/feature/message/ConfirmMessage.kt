/*
 * Builds a confirmation dialog showing the given title and message with an OK button.
 */
package de.tortanix.whitelabel.feature.message

import de.tortanix.app.R
import de.tortanix.app.ui.message.Dialog
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

fun getConfirmationMessage(title: UiText, message: UiText): Message {
    return Dialog(title, message, R.string.action_ok.toUiText())
}
