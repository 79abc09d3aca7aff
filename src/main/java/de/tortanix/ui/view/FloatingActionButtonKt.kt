/*
 * Sets a floating action button's icon from a UiImage, picking the setter that matches each image
 * kind.
 */
@file:JvmName("FloatingActionButtonKt")

package de.tortanix.ui.view

import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.loadUrl

fun FloatingActionButton.setImage(image: UiImage?) {
    // A null image or an unmatched kind clears the icon.
    when (image) {
        is UiImage.Drawable -> setImageDrawable(image.drawable)
        is UiImage.Bitmap -> setImageBitmap(image.bitmap)
        is UiImage.Resource -> setImageResource(image.drawableRes)
        is UiImage.Url -> loadUrl(image.imageUrl)
        else -> setImageDrawable(null)
    }
}
