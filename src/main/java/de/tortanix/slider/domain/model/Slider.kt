/*
 * Parcelable titled group of slider items, looked up by its id.
 */
package de.tortanix.slider.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Slider(
    val id: String,
    val title: String,
    val items: List<SliderItem>
) : Parcelable
