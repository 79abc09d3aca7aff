/*
 * Turns a barcode config into a BitMatrix, then colours each module to build an ARGB bitmap.
 */
package de.tortanix.wallet.feature.checkout

import android.graphics.Bitmap
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

internal fun BitmapCode.Config.toBitMatrix(): BitMatrix {
    // The writer picks an encoder by format; its exceptions reach BitmapCode.create.
    return MultiFormatWriter().encode(
        data,
        type,
        size.width,
        size.height,
        options
    )
}

internal fun BitMatrix.toBitmap(foregroundColor: Int, backgroundColor: Int): Bitmap {
    val pixels = IntArray(width * height)
    for (y in 0 until height) {
        for (x in 0 until width) {
            // Pixels are stored row by row: with width 100, point (3, 2) goes to index 203.
            pixels[y * width + x] = if (get(x, y)) foregroundColor else backgroundColor
        }
    }
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
        it.setPixels(pixels, 0, it.width, 0, 0, it.width, it.height)
    }
}
