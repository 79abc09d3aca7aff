/*
 * Declares suspend operations that read a list's items by id and write an item update, each
 * returning a Flow of Outcome values that carry either the result or an Error.
 */
package de.tortanix.shoppinglist.domain.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.repository.Repository
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.model.contract.ItemContracts
import kotlinx.coroutines.flow.Flow

interface ShoppingListItemsRepository : Repository, RemoteDataRepository, LocalDataRepository {
    suspend fun getById(request: RequestById): Flow<Outcome<List<Item>, Error>>
    /**
     * Success carries only the data-less Response object, so callers learn nothing beyond the fact
     * that the update ended.
     */
    suspend fun update(request: ItemContracts.UpdateItems.Request): Flow<Outcome<ItemContracts.UpdateItems.Response, Error>>
}
