/*
 * Pairs a list id with its items as the update request; the response carries no data.
 */
package de.tortanix.shoppinglist.domain.model.contract

import de.tortanix.shoppinglist.domain.model.Item

object ItemContracts {
    object UpdateItems {
        data class Request(val listId: String, val items: List<Item>)
        data object Response
    }
}
