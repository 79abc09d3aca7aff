/*
 * Sizes receipt text by measuring a run of "A" characters with DrawerTextLine: one function finds
 * the text size that fills a pixel width, the other gives the pixel width of a character count.
 */
package de.tortanix.wallet.feature.receipt.drawer

import android.graphics.Typeface
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

object DrawerUtils {

    fun calculateTextSize(
        width: Int,
        totalCharsPerLine: Int,
        typeface: Typeface,
    ): Float {
        val testSize = 10F
        val charWidth = DrawerTextLine("A".repeat(totalCharsPerLine)).apply {
            this.textSize = testSize
            this.typeface = typeface
        }.width
        // Scales the test size in proportion, e.g. if 48 chars measure 240px at size 10 and width
        // is 480, the ratio is 2 and the size is 20.
        val ratio = width.toFloat().div(charWidth)
        val textSize = testSize.times(ratio)
        val bd = BigDecimal(textSize.toString())
        // Rounds down to a whole size, e.g. 20.7 becomes 20.
        return bd.setScale(0, RoundingMode.DOWN).toFloat()
    }

    fun measureTextWidth(textSize: Float, typeface: Typeface, length: Int): Int {
        return DrawerTextLine("A".repeat(length)).apply {
            this.textSize = textSize
            this.typeface = typeface
        }.width.roundToInt()
    }

}
