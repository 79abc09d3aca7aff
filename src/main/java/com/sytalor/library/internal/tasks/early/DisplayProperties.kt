/*
 * Derives display properties that DisplayManagerCollector copies into DisplayInfo. Each flag
 * property is true only when its mask bit is set in Display.flags.
 */
package com.sytalor.library.internal.tasks.early

import android.util.Size
import android.view.Display

val Display.isFlagPresentation: Boolean
    get() = (this.flags and Display.FLAG_PRESENTATION) == Display.FLAG_PRESENTATION

val Display.isFlagPrivate: Boolean
    get() = (this.flags and Display.FLAG_PRIVATE) == Display.FLAG_PRIVATE

val Display.isFlagSecure: Boolean
    get() = (this.flags and Display.FLAG_SECURE) == Display.FLAG_SECURE

val Display.isFlagSupportsProtectedBuffers: Boolean
    get() = (this.flags and Display.FLAG_SUPPORTS_PROTECTED_BUFFERS) == Display.FLAG_SUPPORTS_PROTECTED_BUFFERS

/**
 * Reads the physical size of the current mode, which is not the app's window or usable area.
 */
fun Display.getSize(): Size {
    val mode = this.mode

    return Size(mode.physicalWidth, mode.physicalHeight)
}

val Display.isDefaultDisplay: Boolean
    get() = this.displayId == Display.DEFAULT_DISPLAY
