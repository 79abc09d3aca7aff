/*
 * Maps the next mask character to an Android keyboard type: digits and 'd' get a number pad, while
 * '%', 'A' and 'Z' get uppercase text.
 */
package de.tortanix.ui.text.mask

import android.text.InputType

internal object CharInputType {

    fun getKeyboardTypeForNextChar(nextChar: Char): Int = when {
        nextChar.isDigit() -> InputType.TYPE_CLASS_NUMBER
        nextChar == '%' || nextChar == 'A' || nextChar == 'Z' -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        nextChar == 'd' -> InputType.TYPE_CLASS_NUMBER
        else -> InputType.TYPE_CLASS_TEXT
    }
}
