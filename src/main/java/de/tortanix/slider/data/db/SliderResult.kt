package de.tortanix.slider.data.db

import androidx.room.Embedded
import androidx.room.Relation
import de.tortanix.slider.data.db.entity.SliderEntity
import de.tortanix.slider.data.db.entity.SliderItemEntity

/**
 * Items are the SliderItemEntity rows whose id, the owning slider's id, equals this slider's id.
 */
data class SliderResult (
    @Embedded val slider: SliderEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id"
    )
    val items: List<SliderItemEntity>
)
