/*
 * Reads and writes shopping lists; every call suspends and returns a Result carrying either the
 * value or an Error subtype.
 */
package de.tortanix.shoppinglist.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.shoppinglist.domain.model.ShoppingList
import de.tortanix.shoppinglist.domain.model.contract.ListContracts

interface ListDataSource {

    suspend fun getById(id: String): Result<ShoppingList, out Error>

    suspend fun getList(): Result<List<ShoppingList>, out Error>

    suspend fun update(request: ListContracts.UpdateList.Request): Result<ListContracts.UpdateList.Response, out Error>

    /**
     * Deletion is keyed by the id inside the request.
     */
    suspend fun delete(request: ListContracts.DeleteList.Request): Result<ListContracts.DeleteList.Response, out Error>
}
