/*
 * CheckBox helpers that tie a mandatory-field error to the checked state and bind a
 * CheckboxField's label, check state and error color.
 */
@file:JvmName("CheckBoxKt")

package de.tortanix.ui.text

import android.content.res.ColorStateList
import android.widget.CheckBox

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.view.isVisible

import de.tortanix.ui.R
import de.tortanix.ui.view.getColor
import de.tortanix.ui.view.getColorAttribute

fun CheckBox.setMandatory(@StringRes errorRes: Int, action: (Boolean) -> Unit = {}) {
    setMandatory(errorRes.toUiText(), action)
}

fun CheckBox.setMandatory(error: UiText, action: (Boolean) -> Unit = {}) {
    setOnCheckedChangeListener { _, isChecked ->
        setError(if (isChecked) null else error)

        action(isChecked)
    }
}

fun CheckBox.validate(): Boolean {
    return isChecked.also {
        // Toggling twice leaves the state unchanged but fires the change listener, so a
        // setMandatory error appears on an unchecked box.
        setChecked(!it)
        setChecked(it)
    }
}

fun CheckBox.update(field: CheckboxField?) {
    isVisible = field != null
    updateText(field?.label)

    // A null field compares unequal to either state, so the box is forced to unchecked.
    if (isChecked != field?.checked) {
        isChecked = field?.checked ?: false
    }

    // Theme attributes are tried first; the design color is used when the attribute lookup yields
    // null.
    @ColorInt val color = if (field?.error != null) {
        getColorAttribute(R.attr.colorError) ?: getColor(R.color.design_default_color_error)
    } else {
        getColorAttribute(R.attr.colorOnSurface) ?: getColor(R.color.design_default_color_on_secondary)
    }

    setTextColor(color)
    buttonTintList = ColorStateList.valueOf(color)
}
