/*
 * Turns a Reward into a shopping list Item named by the reward's title.
 */
package de.tortanix.shoppinglist.feature

import de.tortanix.campaign.domain.model.Reward
import de.tortanix.shoppinglist.domain.model.Item

object RewardMapper {

    fun Reward.mapToShoppingListItem(): Item {
        return Item(
            name = title,
        )
    }
}
