/*
 * Convenience functions for building a UiTextBuilder. The IfNotEmpty variants add separators only
 * once something has been appended, so buildUiText { append("a"); appendIfNotEmpty(); append("b")
 * } resolves to "a b" with no leading space.
 */
@file:JvmName("UiTextBuilderKt")

package de.tortanix.ui.text

/**
 * The result is typed as UiText, so callers cannot keep appending once building ends.
 */
fun buildUiText(builderAction: UiTextBuilder.() -> Unit): UiText =
    UiTextBuilder().apply { builderAction(this) }

fun UiTextBuilder.append(value: Any): UiTextBuilder =
    append(value.toString())

fun UiTextBuilder.appendLine(): UiTextBuilder =
    append("\n")

fun UiTextBuilder.appendLine(value: UiText): UiTextBuilder =
    append(value).appendLine()

fun UiTextBuilder.appendLineIfNotEmpty(): UiTextBuilder =
    if (isNotEmpty()) appendLine() else this

fun UiTextBuilder.appendIfNotEmpty(text: String = " "): UiTextBuilder =
    if (isNotEmpty()) append(text) else this

fun UiTextBuilder.ifNotEmpty(action: UiTextBuilder.() -> Unit): UiTextBuilder =
    apply { if (isNotEmpty()) action(this) }
