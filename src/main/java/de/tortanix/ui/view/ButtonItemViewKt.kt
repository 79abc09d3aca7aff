/*
 * Copies a button model's text and click callback onto the view's button.
 */
@file:JvmName("ButtonItemViewKt")

package de.tortanix.ui.view

import de.tortanix.ui.Details

fun ButtonItemView.setButton(button: Details.Button) {
    this.button.text = button.text.toString(context.resources)
    this.button.setOnClickListener { button.onClick()}
}
