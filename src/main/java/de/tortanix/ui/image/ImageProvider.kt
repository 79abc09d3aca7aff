/*
 * Loads images into views, loads bitmaps by suspending, and clears the cache.
 */
package de.tortanix.ui.image

import android.graphics.Bitmap
import android.widget.ImageView

interface ImageProvider {
    fun loadImage(imageView: ImageView, url: String?)
    suspend fun loadBitmap(url: String?): Bitmap
    fun clearCache()
}
