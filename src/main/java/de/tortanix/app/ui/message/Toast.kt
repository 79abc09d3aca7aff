/*
 * A toast message; the second constructor builds its text from a string resource and format
 * arguments.
 */
package de.tortanix.app.ui.message

import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

class Toast(val message: UiText) : Message {
    constructor(resId: Int, vararg formatArgs: Any) : this(resId.toUiText(*formatArgs))
}
