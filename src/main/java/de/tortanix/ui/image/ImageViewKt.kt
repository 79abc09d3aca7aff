@file:JvmName("ImageViewKt")

package de.tortanix.ui.image

import android.widget.ImageView

/**
 * Helper method to set the image with the image provider of the context.
 */
fun ImageView.setImage(image: UiImage?) {
    // A null image clears the view, and only Url images go through the context's image provider.
    when (image) {
        is UiImage.Drawable -> setImageDrawable(image.drawable)
        is UiImage.Bitmap -> setImageBitmap(image.bitmap)
        is UiImage.Resource -> setImageResource(image.drawableRes)
        is UiImage.Url -> loadUrl(image.imageUrl)
        else -> setImageDrawable(null)
    }
}

/**
 * Helper method to set the image url with the image provider of the context.
 */
fun ImageView.loadUrl(url: String?) {
    // Resolved on each call, so the view itself needs no injection.
    context.getImageProvider().loadImage(this, url)
}
