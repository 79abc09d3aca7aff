package de.tortanix.ui.text

import androidx.annotation.StringRes

/**
 * Resource texts match on stringRes alone, ignoring format args. Null and other kinds never match,
 * not even each other.
 */
fun UiText?.isEqualTo(other: UiText?): Boolean = when {
    this is UiText.Text -> text == (other as? UiText.Text)?.text
    this is UiText.Resource -> other is UiText.Resource && stringRes == other.stringRes
    else -> false
}

fun UiText?.orDefault(@StringRes default: Int): UiText = orDefault(default.toUiText())

fun UiText?.orEmpty(): UiText = this ?: UiText.Empty

fun UiText?.orDefault(default: UiText): UiText = this ?: default

fun @receiver:StringRes Int.toUiText(vararg formatArgs: Any): UiText =
    UiText.Resource(this, *formatArgs)

fun String.toUiText(): UiText =
    UiText.Text(this)

fun CharSequence.toUiText(): UiText =
    UiText.Text(this.toString())

/**
 * Null or "" falls back. A blank string such as " " is kept as text.
 */
fun String?.toUiTextOr(text: UiText): UiText =
    if (this.isNullOrEmpty()) text else this.toUiText()

fun String?.toUiTextOr(@StringRes text: Int): UiText =
    toUiTextOr(text.toUiText())
