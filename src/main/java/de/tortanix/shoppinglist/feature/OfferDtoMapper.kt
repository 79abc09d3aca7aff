/*
 * Turns an OfferDto straight into a shopping list Item, copying only its name.
 */
package de.tortanix.shoppinglist.feature

import de.tortanix.bonial.data.api.dto.OfferDto
import de.tortanix.shoppinglist.domain.model.Item

object OfferDtoMapper {

    fun OfferDto.mapToShoppingListItem(): Item {
        return Item(
            name = name,
        )
    }
}
