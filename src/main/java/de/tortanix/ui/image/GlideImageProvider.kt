/*
 * Implements ImageProvider with Glide: it loads into a view asynchronously, loads bitmaps blocking
 * on the IO dispatcher, and clears the disk cache.
 */
package de.tortanix.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Glide

import dagger.hilt.android.qualifiers.ApplicationContext

import de.tortanix.log.Log

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GlideImageProvider @Inject constructor(@ApplicationContext private val context: Context) :
    ImageProvider {
    override fun loadImage(imageView: ImageView, url: String?) {
        // Using the view's own context ties the request to that view's lifecycle.
        Glide.with(imageView.context).load(url).centerInside().into(imageView)
    }

    override suspend fun loadBitmap(url: String?): Bitmap {
        // submit().get() blocks until the bitmap is ready and throws if loading fails, so it runs
        // on the IO dispatcher instead of the caller's thread.
        return withContext(Dispatchers.IO) {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .submit()
                .get()
        }
    }

    override fun clearCache() {
        // Glide throws if this runs on the main thread; that and any other exception is only
        // logged.
        try {
            Glide.get(context)
                .clearDiskCache()
        } catch (e: Exception) {
            Log.info(this, e)
        }
    }
}
