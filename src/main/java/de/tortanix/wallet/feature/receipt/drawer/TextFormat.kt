/*
 * Holds every text styling attribute for a receipt line; a null background or foreground colour
 * means none.
 */
package de.tortanix.wallet.feature.receipt.drawer

import android.graphics.Paint
import android.graphics.Typeface

data class TextFormat(
    val textSize: Float,
    val align: Paint.Align,
    val lineHeight: Float,
    val textColor: Int,
    val backgroundColor: Int?,
    val foregroundColor: Int?,
    val isUnderlined: Boolean,
    val isBold: Boolean,
    val isStroked: Boolean,
    val typeface: Typeface,
)
