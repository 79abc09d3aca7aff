@file:JvmName("UiImageKt")

package de.tortanix.ui.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * Helper method to compare images with deep equals check.
 */
fun UiImage.isEqualTo(image: UiImage?): Boolean {
    // Different kinds are never equal and a null argument gives false; drawables and bitmaps use
    // their own equals, urls compare as strings.
    return when (this) {
        is UiImage.Drawable -> drawable == (image as? UiImage.Drawable)?.drawable
        is UiImage.Bitmap -> bitmap == (image as? UiImage.Bitmap)?.bitmap
        is UiImage.Url -> imageUrl == (image as? UiImage.Url)?.imageUrl
        is UiImage.Resource -> {
            (image as? UiImage.Resource)?.let {
                // Equal only when both hold the same resource id.
                drawableRes == it.drawableRes
            } ?: false
        }
    }
}

/**
 * Converts a url string to a url image.
 */
fun String.toUiImage(): UiImage = UiImage.Url(this)

/**
 * Converts a drawable to a ui image.
 */
fun Drawable.toUiImage(): UiImage = UiImage.Drawable(this)

/**
 * Converts a bitmap to a ui image.
 */
fun Bitmap.toUiImage(): UiImage = UiImage.Bitmap(this)

/**
 * Converts a drawable resource to a ui image.
 */
fun Int.toUiImage(): UiImage = UiImage.Resource(this)

@JvmName("toUiImageOf")
fun toUiImage(resId: Int): UiImage = resId.toUiImage()
