/*
 * Extension setters that push UiText, UiImage, visibility and color values into the parts of a
 * ButtonCardView's binding.
 */
@file:JvmName("ButtonCardViewKt")

package de.tortanix.ui.text

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.setImage
import de.tortanix.ui.view.setVisible

fun ButtonCardView.setText(text: UiText) {
    viewBinding.text.setText(text)
}

fun ButtonCardView.setText2(text: UiText?) {
    viewBinding.text2.showWithText(text)
}

fun ButtonCardView.setIcon(image: UiImage?) {
    viewBinding.icon.setImage(image)
}

fun ButtonCardView.setIndicatorVisible(visible: Boolean) {
    viewBinding.indicator.setVisible(visible)
}

fun ButtonCardView.setCardBackgroundColor(@ColorRes resId: Int) {
    // The color resource is resolved against this view's context into an ARGB value before
    // reaching the card.
    viewBinding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, resId))
}
