package de.tortanix.ui.view

/**
 * A view's or a bitmap's width and height in pixels.
 */
data class Size(val width: Int, val height: Int)
