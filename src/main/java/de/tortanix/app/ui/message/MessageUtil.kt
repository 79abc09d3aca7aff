/*
 * Turns any message into a toast for showing without an activity, and sends an activity's messages
 * through the shared Messenger.
 */
package de.tortanix.app.ui.message

import androidx.fragment.app.FragmentActivity
import de.tortanix.app.R
import de.tortanix.ui.text.orEmpty

internal object MessageUtil {
    fun Message.asToast(): Toast {
        return when (this) {
            is Toast -> this
            is SnackBar -> Toast(message)
            is Dialog -> Toast(message ?: title.orEmpty())
            is LogMessage -> Toast(R.string.error_occurred)
        }
    }

    fun FragmentActivity.sendMessage(message: Message) =
        messenger.send(this, message)
}
