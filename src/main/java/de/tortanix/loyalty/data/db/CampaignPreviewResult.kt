/*
 * Wraps a single campaign row, loaded without its related rewards.
 */
package de.tortanix.loyalty.data.db

import androidx.room.Embedded
import de.tortanix.loyalty.data.db.entity.CampaignEntity

data class CampaignPreviewResult(
    @Embedded val campaign: CampaignEntity,
)
