package de.tortanix.slider.data.db.entity

import de.tortanix.data.db.entity.DbEntity

/**
 * id is stored in the sliderId column; the slider's items are SliderItemEntity rows.
 */
data class SliderEntity(
    val id: String,
    val title: String
): DbEntity()
