package de.tortanix.wallet.feature.receipt.drawer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

/**
 * Represents a bitmap image that can be drawn on a receipt.
 *
 * The [width] and [height] properties of this class directly reflect the width and height of the
 * image.
 *
 * @property bitmap: The bitmap to draw.
 */
class DrawerImage(private val bitmap: Bitmap) : DrawerItem {

    /**
     * Pixel size of the bitmap, which the receipt height sums up.
     */
    override val width: Float = bitmap.width.toFloat()
    override val height: Float = bitmap.height.toFloat()

    private val paint = Paint()

    override fun drawOnCanvas(canvas: Canvas, x: Float, y: Float) {
        canvas.drawBitmap(bitmap, getX(canvas, x), getY(y), paint)
    }

    /**
     * The text alignment. For this kind of drawer item, only
     * * [Paint.Align.CENTER]
     * * [Paint.Align.LEFT] (default)
     * * [Paint.Align.RIGHT]
     * are supported.
     */
    var align: Paint.Align
        get() = paint.textAlign
        set(value) {
            paint.textAlign = value
        }

    /**
     * Paint.drawBitmap does not apply textAlign, so the alignment is applied here as an x offset
     * measured against the canvas width. For example, a 400 px canvas, a 100 px image and CENTER
     * give x + 150.
     */
    private fun getX(canvas: Canvas, x: Float) = x + when (align) {
        Paint.Align.LEFT -> 0f
        Paint.Align.CENTER -> (canvas.width - width) / 2
        Paint.Align.RIGHT -> canvas.width - width
    }

    private fun getY(y: Float) = y
}
