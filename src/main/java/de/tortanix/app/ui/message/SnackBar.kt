/*
 * A snackbar message with an optional action button that runs action.
 */
package de.tortanix.app.ui.message

import de.tortanix.ui.text.UiText

class SnackBar(val message: UiText, val actionText: UiText? = null, val action: () -> Unit = {}) :
    Message
