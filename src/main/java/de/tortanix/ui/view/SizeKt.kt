package de.tortanix.ui.view

import android.view.View

/**
 * Captures the view's current width and height, which are both zero before the view is laid out.
 */
fun View.toSize(): Size = Size(width = width, height = height)
