/*
 * Declares the contract for one shopping list: reading its items and the list itself, updating the
 * list, and item edits (add, delete, toggle, update, move). Each of these is a suspend call
 * returning a Flow of Outcome values. All item edits share the data-less UpdateItems response.
 * getItemListState is the only non-suspending member and yields plain item lists without Outcome
 * wrapping.
 */
package de.tortanix.shoppinglist.domain.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.repository.Repository
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.model.ItemMovement
import de.tortanix.shoppinglist.domain.model.ShoppingList
import de.tortanix.shoppinglist.domain.model.contract.ItemContracts
import de.tortanix.shoppinglist.domain.model.contract.ListContracts
import kotlinx.coroutines.flow.Flow

interface ShoppingListRepository : Repository, RemoteDataRepository, LocalDataRepository {

    /**
     * Takes the generic Request rather than RequestById, unlike the other repositories.
     */
    suspend fun getItems(request: Request): Flow<Outcome<List<Item>, Error>>
    suspend fun getList(request: Request): Flow<Outcome<ShoppingList, Error>>
    suspend fun updateList(request: ListContracts.UpdateList.Request): Flow<Outcome<ListContracts.UpdateList.Response, Error>>

    /**
     * Item edits take bare items without a listId, unlike UpdateItems.Request, so these signatures
     * do not name the target list.
     */
    suspend fun addItem(item: Item): Flow<Outcome<ItemContracts.UpdateItems.Response, Error>>
    suspend fun addItems(items: List<Item>): Flow<Outcome<ItemContracts.UpdateItems.Response, Error>>
    suspend fun deleteItem(item: Item): Flow<Outcome<ItemContracts.UpdateItems.Response, Error>>
    suspend fun toggleItem(item: Item): Flow<Outcome<ItemContracts.UpdateItems.Response, Error>>
    suspend fun updateItem(item: Item): Flow<Outcome<ItemContracts.UpdateItems.Response, Error>>
    suspend fun updateItems(items: List<Item>): Flow<Outcome<ItemContracts.UpdateItems.Response, Error>>
    suspend fun moveItem(movement: ItemMovement): Flow<Outcome<ItemContracts.UpdateItems.Response, Error>>

    /**
     * Has no Error channel, so a failure cannot be told apart from an empty list through this
     * flow. Because it is not suspending, it can be called outside a coroutine to obtain the Flow,
     * though collecting it still needs one.
     */
    fun getItemListState(): Flow<List<Item>>
}
