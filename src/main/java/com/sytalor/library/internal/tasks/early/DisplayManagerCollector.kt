/*
 * Builds DisplayInfo snapshots from the system DisplayManager, one per display it reports, and
 * uses the Display extension properties for size, flags and default status.
 */
package com.sytalor.library.internal.tasks.early

import android.content.Context
import android.hardware.display.DisplayManager
import android.util.Size

class DisplayManagerCollector(context: Context) : DisplayInfoCollector {
    val displayManager: DisplayManager

    /**
     * The manager is looked up once here and reused on every collect call.
     */
    init {
        this.displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    override fun collect(): Array<DisplayInfo> {
        val displays = displayManager.displays
        val infos: MutableList<DisplayInfo> = mutableListOf()

        // When there are no displays, the loop does nothing and an empty array is returned.
        for (display in displays) {
            val size: Size = display.getSize()

            infos.add(DisplayInfo(
                display.displayId,
                display.name,
                display.isValid,
                display.isDefaultDisplay,
                display.state,
                size.width,
                size.height,
                display.isFlagPresentation,
                display.isFlagPrivate,
                display.isFlagSecure,
                display.isFlagSupportsProtectedBuffers
            ))
        }

        return infos.toTypedArray()
    }
}
