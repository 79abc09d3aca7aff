package de.tortanix.ui.image

import androidx.annotation.DrawableRes

/**
 * Represents an image which may be used in a user interface.
 */
sealed interface UiImage {
    /**
     * Plain classes, so equals is identity; compare contents with isEqualTo.
     */
    class Resource(@DrawableRes val drawableRes: Int) : UiImage
    class Drawable(val drawable: android.graphics.drawable.Drawable) : UiImage
    class Bitmap(val bitmap: android.graphics.Bitmap) : UiImage
    class Url(val imageUrl: String) : UiImage
}
