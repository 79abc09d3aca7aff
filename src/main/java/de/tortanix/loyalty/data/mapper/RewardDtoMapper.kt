/*
 * Maps API reward DTOs one-to-one into domain rewards, copying every field without conversion and
 * keeping the list order.
 */
package de.tortanix.loyalty.data.mapper

import de.tortanix.campaign.domain.model.Reward
import de.tortanix.loyalty.data.api.dto.RewardDto

internal object RewardDtoMapper {

    fun List<RewardDto>.mapToRewardList() = map { it.mapToReward() }

    fun RewardDto.mapToReward() = Reward(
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
