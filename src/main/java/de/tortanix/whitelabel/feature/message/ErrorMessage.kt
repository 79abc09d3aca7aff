/*
 * Turns a data `Error` into a user-facing message and picks how it is shown. `getMessage` uses
 * `getMessageText` for the wording, then chooses a log entry, a toast or a dialog based on the
 * error's type.
 */
package de.tortanix.whitelabel.feature.message

import de.tortanix.app.ui.message.Dialog
import de.tortanix.app.ui.message.LogMessage
import de.tortanix.app.ui.message.Message
import de.tortanix.app.ui.message.Toast
import de.tortanix.data.Error
import de.tortanix.ui.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

fun Error.getMessage(
    title: UiText = R.string.error.toUiText(),
    message: UiText = R.string.error_occurred.toUiText(),
): Message {
    // The text is resolved first so toast and dialog branches share the same type-specific
    // wording.
    val messageText: UiText = getMessageText(message)
    // Branch order matters: `ServerError` is checked before the broader `Error.Network`, so server
    // errors are logged rather than toasted.
    return when (this) {
        is Error.Network.ServerError -> LogMessage(this)
        is Error.IllegalState, is Error.Unauthorized, is Error.Data.ValidationFailed, is Error.Network -> Toast(
            messageText,
        )
        else -> Dialog(title, messageText, R.string.action_ok.toUiText())
    }
}

/**
 * Known error types get their own string resource and the rest fall back to `default`; timeouts
 * reuse the connection-failed text.
 */
fun Error.getMessageText(default: UiText = R.string.error_occurred.toUiText()): UiText {
    return when (this) {
        is Error.Unauthorized -> R.string.error_access_denied.toUiText()
        is Error.Data.ValidationFailed -> R.string.error_invalid_input.toUiText()
        is Error.Network.ConnectionFailed -> R.string.error_connection_failed.toUiText()
        is Error.Network.RequestTimeout -> R.string.error_connection_failed.toUiText()
        else -> default
    }
}
