/*
 * Pairs one campaign row with every reward row whose code column matches the campaign's code, as
 * Room loads it.
 */
package de.tortanix.loyalty.data.db

import androidx.room.Embedded
import androidx.room.Relation
import de.tortanix.loyalty.data.db.entity.CampaignEntity
import de.tortanix.loyalty.data.db.entity.RewardEntity

data class CampaignDetailResult(
    @Embedded val campaign: CampaignEntity,
    @Relation(
        parentColumn = "code",
        entityColumn = "code",
    )
    val rewards: List<RewardEntity>,
)
