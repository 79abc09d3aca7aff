/*
 * A parcelable text model whose variants are resolved to a String only when given Resources: plain
 * strings, string resources with format arguments, an empty value and an appendable builder.
 * Top-level helpers convert strings, char sequences and resource ids into UiText, supply fallbacks
 * for null or empty input, and compare two values.
 */
package de.tortanix.ui.text

import android.content.Context
import android.content.res.Resources
import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A text for the UI that is resolved against the resources only when shown.
 */
sealed interface UiText : Parcelable {

    fun toString(resources: Resources): String

    @Parcelize
    data class Text(val text: String) : UiText {
        override fun toString(resources: Resources): String = text
    }

    /**
     * Format args that are themselves UiText are resolved first.
     */
    @Parcelize
    class Resource(@StringRes val stringRes: Int, vararg val formatArgs: @RawValue Any) : UiText {
        override fun toString(resources: Resources): String =
            if (formatArgs.isEmpty()) resources.getString(stringRes)
            else resources.getString(stringRes, *formatArgs.map { if (it is UiText) it.toString(resources) else it }.toTypedArray())
    }

    @Parcelize
    data object Empty : UiText {
        override fun toString(resources: Resources): String = ""
    }

    interface Builder : UiText {
        fun append(text: String): Builder
        fun append(text: UiText): Builder
    }
}

/**
 * Two Resource values count as equal when their string ids match. Any other receiver, including
 * null and Empty, yields false.
 */
fun UiText?.isEqualTo(other: UiText?): Boolean = when {
    this is UiText.Text -> text == (other as? UiText.Text)?.text
    this is UiText.Resource -> other is UiText.Resource && stringRes == other.stringRes
    else -> false
}

fun UiText.toString(context: Context): String = toString(context.resources)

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
 * Int.toUiText and CharSequence.toUiText compile to the same JVM signatures as these overloads, so
 * these are renamed to avoid a clash.
 */
@JvmName("toUiTextOf")
fun toUiText(@StringRes resId: Int, vararg formatArgs: Any): UiText = resId.toUiText(*formatArgs)

@JvmName("toUiTextOf")
fun toUiText(text: CharSequence): UiText = text.toUiText()

/**
 * Only null or "" fall back; " " is kept and wrapped as Text.
 */
fun String?.toUiTextOr(text: UiText): UiText =
    if (this.isNullOrEmpty()) text else this.toUiText()

fun String?.toUiTextOr(@StringRes text: Int): UiText =
    toUiTextOr(text.toUiText())
