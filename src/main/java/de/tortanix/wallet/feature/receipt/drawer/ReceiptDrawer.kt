package de.tortanix.wallet.feature.receipt.drawer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import kotlin.math.ceil

/**
 * The bitmap representation of a list of drawer items.
 *
 * @property items The items to draw on the receipt
 * @property config The config of the drawer
 */
class ReceiptDrawer(
    val items: List<DrawerItem>,
    private val config: ReceiptBitmapConfig
) : ReceiptBitmapConfig by config {

    /**
     * full-height of the receipt
     */
    private val height: Int

    /**
     * The inner content height (total height excluding margin)
     */
    private val innerHeight: Int

    /**
     * Bitmap height is the rounded-up sum of the item heights plus a margin at the top and bottom.
     */
    init {
        var innerHeight = 0f
        for (printable in items) {
            innerHeight += printable.height
        }
        this.innerHeight = ceil(innerHeight).toInt()
        this.height = this.innerHeight + margin * 2
    }

    /**
     * Draw the list of [items] on the canvas, using the specified [config]-object.
     *
     * @return The bitmap that represents the list of drawer items.
     */
    fun draw(): Bitmap {
        // createBitmap throws when width or height is not positive. An empty item list already
        // fails at the zero-height inner bitmap.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // An ARGB_8888 bitmap starts transparent; this makes the margins white.
        canvas.drawColor(Color.WHITE)
        // Items draw into a separate inner bitmap, so their canvas.width is innerWidth and
        // full-width backgrounds and alignment stay inside the margins.
        val content = drawInnerContent()
        canvas.drawBitmap(
            content,
            margin.toFloat(),
            margin.toFloat(),
            Paint()
        )
        return bitmap
    }

    private fun drawInnerContent(): Bitmap {
        val bitmap = Bitmap.createBitmap(innerWidth, innerHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        var y = 0f
        items.forEach {
            // Every item starts at x = 0; y advances by each item's height.
            it.drawOnCanvas(canvas, 0f, y)
            y += it.height
        }
        return bitmap
    }
}
