package de.tortanix.ui.view

import android.app.NotificationChannel

internal class ProgressBarKtExternalSyntheticApiModelOutline0 {
    companion object {
        /**
         * NotificationChannel exists only from API 26, so callers must check the SDK level first.
         */
        fun newChannel(string: String, string2: CharSequence, n: Int): NotificationChannel =
            NotificationChannel(string, string2, n)

        fun touch() { }
    }
}
