/*
 * A message shown as an alert dialog: it implements both AlertDialog and Message, so Messenger can
 * pass it to the dialog builder. Button actions reach onEvent, which does nothing by default.
 */
package de.tortanix.app.ui.message

import de.tortanix.app.ui.dialog.AlertDialog
import de.tortanix.ui.text.UiText

data class Dialog(
    override val title: UiText? = null,
    override val message: UiText? = null,
    override val positiveButton: UiText? = null,
    override val negativeButton: UiText? = null,
    override val neutralButton: UiText? = null,
    override val cancelable: Boolean = true,
    override val screenName: String = "Message Dialog",
    override val onEvent: (AlertDialog.Action) -> Unit = {}
) : AlertDialog, Message
