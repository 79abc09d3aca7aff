package de.tortanix.wallet.feature.receipt.drawer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface

/**
 * This class is used to draw a text line on the receipt.
 *
 * The [width] property of this class represents the width of the text from the first to the last
 * character. The [height] represents the line height of the text.
 *
 * @property text The text of this line.
 */
class DrawerTextLine(val text: String) : DrawerItem {

    /**
     * The text color. Default is black ([Color.BLACK])
     */
    var textColor: Int = Color.BLACK

    /**
     * The background color. This can be used e.g. for highlighting specific text.
     */
    var backgroundColor: Int? = null

    /**
     * Use the forground color if you want to display text in a solid background color.
     */
    var foregroundColor: Int? = null

    /**
     * If this is set to true, a line will be drawn through the text.
     */
    var stroked: Boolean = false

    /**
     * The line height of the text ([textSize] multiplied by [lineHeight])
     */
    override val height get() = textSize * lineHeight

    /**
     * The measured width of [text]
     */
    override val width: Float
        get() = paint.measureText(text)

    /**
     * Multiplier for [textSize]. Default is 1.
     */
    var lineHeight: Float = 1F

    /**
     * This one paint serves text, backgrounds and strike lines, so each draw sets its color first.
     */
    private val paint = Paint().apply {
        textSize = 18f
        typeface = Typeface.DEFAULT
    }

    /**
     * The typeface. Default is [Typeface.DEFAULT].
     */
    var typeface: Typeface
        get() = paint.typeface
        set(value) {
            paint.typeface = value
        }

    /**
     * The text alignment. Default is LEFT aligned.
     */
    var align: Paint.Align
        get() = paint.textAlign
        set(value) {
            paint.textAlign = value
        }

    /**
     * The text size. Default is 18
     */
    var textSize: Float
        get() = paint.textSize
        set(value) {
            paint.textSize = value
        }

    /**
     * Underlines the text if true. Default is false.
     */
    var underlined: Boolean
        get() = paint.isUnderlineText
        set(value) {
            paint.isUnderlineText = value
        }

    /**
     * Sets the text to bold if true. Default is false.
     */
    var bold: Boolean
        get() = paint.isFakeBoldText
        set(value) {
            paint.isFakeBoldText = value
        }

    private fun drawStroke(canvas: Canvas, y: Float) {
        if (stroked) {
            paint.color = textColor
            // The 1 px strike line sits at half the baseline and spans the full canvas width, not
            // just the text.
            val fromY = y + getBaseline() / 2
            val toY = fromY + 1
            canvas.drawRect(0F, fromY, canvas.width.toFloat(), toY, paint)
        }
    }


    /**
     * Order matters: the background is drawn before the text so it stays visible, while the
     * foreground is drawn after it and covers the text with a solid block.
     */
    override fun drawOnCanvas(canvas: Canvas, x: Float, y: Float) {
        // background color
        backgroundColor?.let {
            drawTextBackground(canvas, y, it)
        }

        // draw text
        drawText(canvas, x, y)

        // foreground color
        foregroundColor?.let {
            drawTextBackground(canvas, y, it)
        }
    }

    private fun drawTextBackground(canvas: Canvas, y: Float, color: Int) {
        paint.color = color
        // Fills the whole canvas width for one line height, whatever the text width.
        canvas.drawRect(0f, y, canvas.width.toFloat(), y + height, paint)
    }

    private fun drawText(canvas: Canvas, x: Float, y: Float) {
        paint.color = textColor
        canvas.drawText(text, getX(canvas, x), getY(y), paint)
        drawStroke(canvas, y)
    }

    /**
     * ascent() is negative, so negating it gives the distance from the line top to the baseline,
     * scaled by lineHeight. For example, an ascent of -14 with lineHeight 1.5 gives 21.
     */
    private fun getBaseline() = -paint.ascent() * lineHeight

    /**
     * drawText takes the baseline, not the top, so the top y is shifted down.
     */
    private fun getY(y: Float) = y + getBaseline()

    /**
     * For CENTER and RIGHT, x is ignored; textAlign makes drawText anchor the text on the canvas
     * middle or right edge.
     */
    private fun getX(canvas: Canvas, x: Float): Float {
        // term of reference is the canvas width
        return when {
            paint.textAlign == Paint.Align.CENTER -> {
                canvas.width.toFloat() / 2
            }
            paint.textAlign == Paint.Align.RIGHT -> {
                canvas.width.toFloat()
            }
            else -> x
        }
    }
}
