/*
 * Turns an Offer into a shopping list Item named by the offer's title.
 */
package de.tortanix.shoppinglist.feature

import de.tortanix.offer.domain.model.Offer
import de.tortanix.shoppinglist.domain.model.Item

object OfferMapper {

    fun Offer.mapToShoppingListItem(): Item {
        return Item(
            name = title,
        )
    }
}
