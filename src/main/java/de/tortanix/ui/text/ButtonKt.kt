/*
 * Fills a button with text and a click callback, or empties, unbinds and hides it.
 */
@file:JvmName("ButtonKt")

package de.tortanix.ui.text

import android.widget.Button

import de.tortanix.ui.view.hide

fun Button.setButton(text: UiText?, onClick: () -> Unit) {
    showWithText(text)
    setOnClickListener { onClick() }
}

fun Button.clear() {
    text = null
    setOnClickListener(null)
    hide()
}
