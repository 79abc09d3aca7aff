/*
 * Room result holding only the embedded store row, with no relations.
 */
package de.tortanix.merchant.data.db

import androidx.room.Embedded
import de.tortanix.merchant.data.db.entity.StoreEntity

data class StorePreviewResult (
    @Embedded
    val store: StoreEntity
)
