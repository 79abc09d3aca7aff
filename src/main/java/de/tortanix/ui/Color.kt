/*
 * Resolves color resource IDs to ARGB color ints through ContextCompat; the Int extension only
 * delegates to the Context one.
 */
package de.tortanix.ui

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

@ColorInt
fun Context.getColorInt(@ColorRes resId: Int): Int = ContextCompat.getColor(this, resId)

@ColorInt
fun @receiver:ColorRes Int.toColorInt(context: Context): Int = context.getColorInt(this)
