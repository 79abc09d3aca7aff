/*
 * Creates a chip with the given text, resolved against the chip's resources, and appends it at the
 * end of the group.
 */
@file:JvmName("ChipGroupKt")

package de.tortanix.ui.view

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import de.tortanix.ui.R
import de.tortanix.ui.text.UiText

/**
 * Adds a Chip inside the ChipGroup
 */
fun ChipGroup.addChip(chipText: UiText) {
    Chip(this.context, null, R.style.Widget_MaterialComponents_Chip_Action).apply {
        this.text = chipText.toString(this.context.resources)
        this@addChip.addView(this)
    }
}
