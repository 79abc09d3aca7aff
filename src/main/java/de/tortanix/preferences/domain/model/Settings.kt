/*
 * Holds two flags together with the selected night mode.
 */
package de.tortanix.preferences.domain.model

data class Settings(
    val reporting: Boolean,
    val analytics: Boolean,
    val nightMode: NightModeType,
)
