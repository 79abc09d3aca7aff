/*
 * Loads the items of one shopping list by its id and writes item changes back, reporting outcomes
 * as Result values with an Error subtype.
 */
package de.tortanix.shoppinglist.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.model.contract.ItemContracts

interface ListItemDataSource {

    suspend fun getListByListId(listId: String): Result<List<Item>, out Error>

    suspend fun update(request: ItemContracts.UpdateItems.Request): Result<ItemContracts.UpdateItems.Response, out Error>
}
