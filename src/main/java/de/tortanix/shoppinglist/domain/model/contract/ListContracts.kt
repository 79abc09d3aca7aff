/*
 * Groups the request and response types for updating a list and for deleting one by id.
 */
package de.tortanix.shoppinglist.domain.model.contract

import de.tortanix.shoppinglist.domain.model.ShoppingList

object ListContracts {
    object UpdateList {
        data class Request(val list: ShoppingList)
        data object Response
    }

    object DeleteList {
        data class Request(val id: String)
        data object Response
    }
}
