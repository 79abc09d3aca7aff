package de.tortanix.wallet.feature.receipt.drawer

import android.graphics.Canvas

/**
 * Base for all things that can be drawn on the receipt.
 */
interface DrawerItem {

    /**
     * Sizes in pixels; the receipt stacks items top to bottom by their height.
     */
    val width: Float
    val height: Float

    /**
     * Draws the item on the canvas.
     *
     * @param canvas: The canvas to draw the item on.
     * @param x: The left x-coordinate where the item should be located.
     * @param y: The top y-coordinate where the item should be located.
     */
    fun drawOnCanvas(canvas: Canvas, x: Float, y: Float)

}
