package de.tortanix.ui.text.mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats the text of [editText] by [mask] while it is typed: '9' takes a digit, 'A' a letter
 * (upper-cased), every other mask char is inserted as it stands. Typed chars that fit no place
 * are dropped. The keyboard follows the mask char that comes next.
 */
class MaskFormatter(
    private val mask: String,
    private val editText: EditText,
) : TextWatcher {

    private var isFormatting = false

    override fun afterTextChanged(s: Editable?) {
        if (isFormatting || s == null) return
        isFormatting = true
        val masked = format(s.toString())
        if (masked != s.toString()) s.replace(0, s.length, masked)
        mask.getOrNull(masked.length)?.let { next ->
            val type = CharInputType.getKeyboardTypeForNextChar(next)
            if (editText.inputType != type) editText.inputType = type
        }
        isFormatting = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    fun format(text: String): String {
        val input = text.filter { it.isLetterOrDigit() }
        val result = StringBuilder()
        var index = 0
        for (place in mask) {
            if (index >= input.length) break
            when (place) {
                '9' -> {
                    while (index < input.length && !input[index].isDigit()) index++
                    if (index < input.length) result.append(input[index++])
                }
                'A' -> {
                    while (index < input.length && !input[index].isLetter()) index++
                    if (index < input.length) result.append(input[index++].uppercaseChar())
                }
                else -> result.append(place)
            }
        }
        return result.toString()
    }
}
