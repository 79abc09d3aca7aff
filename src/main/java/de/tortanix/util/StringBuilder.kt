/*
 * Builder helpers add separators or run actions only when the builder already holds text, so the
 * joined result does not start with a separator.
 */
package de.tortanix.util

fun StringBuilder.appendLineIfNotEmpty() = apply {
    if (this.isNotEmpty()) {
        append('\n')
    }
}

fun StringBuilder.appendLines(vararg lines: String?) = apply {
    lines.forEach {
        if (it.isNotNullOrBlank()) {
            appendLineIfNotEmpty()
            append(it)
        }
    }
}

fun StringBuilder.appendIfNotEmpty(text: String = " ") = apply {
    if (this.isNotEmpty()) {
        append(text)
    }
}

fun StringBuilder.ifNotEmpty(action: (StringBuilder) -> Unit) = apply {
    if (this.isNotEmpty()) {
        action(this)
    }
}
