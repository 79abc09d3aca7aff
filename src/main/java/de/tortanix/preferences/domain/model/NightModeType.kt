/*
 * Maps the three AppCompat night-mode constants to entries. parse turns any other int into SYSTEM.
 * getCurrent reads AppCompat's current default through parse.
 */
package de.tortanix.preferences.domain.model

import androidx.appcompat.app.AppCompatDelegate

enum class NightModeType(val mode: Int) {

    SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    ACTIVE(AppCompatDelegate.MODE_NIGHT_YES),
    INACTIVE(AppCompatDelegate.MODE_NIGHT_NO);

    companion object {
        fun getCurrent() = parse(AppCompatDelegate.getDefaultNightMode())

        @JvmStatic
        fun parse(mode: Int) = when (mode) {
            AppCompatDelegate.MODE_NIGHT_YES -> ACTIVE
            AppCompatDelegate.MODE_NIGHT_NO -> INACTIVE
            else -> SYSTEM
        }
    }

}
