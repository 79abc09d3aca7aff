/*
 * Turns domain rewards into database rows, copying every field unchanged and stamping each row
 * with the given campaign code, which is the same for all rewards in one call.
 */
package de.tortanix.loyalty.data.mapper

import de.tortanix.campaign.domain.model.Reward
import de.tortanix.loyalty.data.db.entity.RewardEntity

internal object RewardDomainMapper {

    fun List<Reward>.mapToEntityList(code: String) = map { it.mapToEntity(code = code) }

    fun Reward.mapToEntity(code: String) = RewardEntity(
        id = id,
        code = code,
        title = title,
        description = description,
        imageUrl = imageUrl,
        pluCodes = pluCodes,
        originalPrice = originalPrice,
        discountPrice = discountPrice,
        pointsCost = pointsCost
    )
}
