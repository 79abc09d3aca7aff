/*
 * Prepares a window for a bright, always-on display: brightness set to full, content marked
 * secure, and the screen kept on while the window is visible.
 */
package de.tortanix.app.components

import android.view.Window
import android.view.WindowManager

internal fun Window.setKeepScreenOn() {
    attributes = attributes.apply {
        screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
    }
    // Blocks screenshots and showing the content on insecure displays
    setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE
    )
    addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}
