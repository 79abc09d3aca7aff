/*
 * Companion helpers: newChannel builds a NotificationChannel from its three arguments, and touch
 * does nothing.
 */
package de.tortanix.ui.view

import android.app.NotificationChannel

internal class ProgressBarKtExternalSyntheticApiModelOutline0 {
    companion object {
        fun newChannel(id: String, name: CharSequence, importance: Int): NotificationChannel =
            NotificationChannel(id, name, importance)

        fun touch() { }
    }
}
