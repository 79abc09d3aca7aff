/*
 * Maps stored reward rows back into domain rewards in list order; the row's campaign code is left
 * out, as the caller attaches the rewards to their campaign.
 */
package de.tortanix.loyalty.data.mapper

import de.tortanix.campaign.domain.model.Reward
import de.tortanix.loyalty.data.db.entity.RewardEntity

internal object RewardEntityMapper {

    fun List<RewardEntity>.mapToRewardList() = map { it.mapToReward() }

    fun RewardEntity.mapToReward() = Reward(
        id = id,
        title = title,
        description = description,
        imageUrl = imageUrl,
        pluCodes = pluCodes,
        originalPrice = originalPrice,
        discountPrice = discountPrice,
        pointsCost = pointsCost
    )
}
