/*
 * TextView extensions that apply UiText or string resources, resolving them against the view's
 * resources. They also tie visibility to whether text is present and set typeface, password input
 * type, colour and error. updateText writes only when the content differs, which spares text
 * watchers and the cursor a redundant setText.
 */
package de.tortanix.ui.text

import android.graphics.Typeface
import android.text.InputType
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import de.tortanix.ui.R
import de.tortanix.ui.view.getColor
import de.tortanix.ui.view.getColorAttribute
import de.tortanix.ui.view.getString
import de.tortanix.ui.view.hide
import de.tortanix.ui.view.resolveAttribute
import de.tortanix.ui.view.show

inline var TextView.value: String
    get() = text.toString()
    set(value) {
        this.text = value
    }

fun TextView.showWithText(text: UiText?) {
    // Visibility follows the new text: null, empty or blank text hides the view.
    this.text = text?.toString(resources)
    setVisibility()
}

fun TextView.showWithText(value: String?) = showWithText(value?.toUiText())

fun TextView.showWithText(@StringRes value: Int, vararg formatArgs: Any) =
    showWithText(value.toUiText(*formatArgs))

fun TextView.hideAndClear() {
    text = null
    hide()
}

fun TextView.updateText(text: String?) {
    // null is treated as "", so updateText(null) on an empty view does nothing.
    if ((text ?: "") != value) this.text = text ?: ""
}

fun TextView.updateText(text: UiText?) = updateText(getString(text))

fun TextView.setText(uiText: UiText?) {
    text = getString(uiText)
}

fun TextView.setText(@StringRes value: Int, vararg formatArgs: Any) =
    setText(value.toUiText(*formatArgs))

fun TextView.setVisibility() {
    if (!text.isNullOrBlank()) show() else hide()
}

fun TextView.setTypeface(@AttrRes fontFamily: Int) {
    resolveAttribute(fontFamily)?.string?.let {
        // The attribute's string value is used as the font family name. If the attribute doesn't
        // resolve to a string, the typeface is left unchanged.
        typeface = Typeface.create(it.toString(), Typeface.NORMAL)
    }
}

fun TextView.setPasswordField(inputType: Int) {
    // For example, TYPE_CLASS_TEXT (0x1) or TYPE_TEXT_VARIATION_PASSWORD (0x80) gives 0x81. A
    // password input type switches TextView to a monospace typeface, so the regular font is
    // applied again afterwards.
    this.inputType = inputType or InputType.TYPE_TEXT_VARIATION_PASSWORD
    setTypeface(R.attr.fontFamilyRegular)
}

fun TextView.setTextColor(@AttrRes color: Int, @ColorRes colorFallback: Int) =
    setTextColor(getColorAttribute(color) ?: getColor(colorFallback))

fun TextView.setError(text: UiText?) {
    error = getString(text)
}
