package de.tortanix.shoppinglist.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.Result
import de.tortanix.shoppinglist.data.model.delete
import de.tortanix.shoppinglist.data.model.sortByCheckedState
import de.tortanix.shoppinglist.data.model.swap
import de.tortanix.shoppinglist.data.model.update
import de.tortanix.shoppinglist.data.model.updatePositions
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.model.ItemMovement
import de.tortanix.shoppinglist.domain.model.ShoppingList
import de.tortanix.shoppinglist.domain.model.contract.ItemContracts
import de.tortanix.shoppinglist.domain.model.contract.ListContracts
import de.tortanix.shoppinglist.domain.repository.ShoppingListItemsRepository
import de.tortanix.shoppinglist.domain.repository.ShoppingListRepository
import de.tortanix.shoppinglist.domain.repository.ShoppingListsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

/**
 * A shopping list repository over one list, whose id the subclass resolves. The items of that list
 * are cached in memory; every change is made on a copy of them and then saved as a whole.
 */
abstract class AbstractShoppingListRepository(
    internal val listsRepository: ShoppingListsRepository,
    internal val itemsRepository: ShoppingListItemsRepository,
) : ShoppingListRepository {

    /**
     * Guards loading the items into the cache.
     */
    internal val mutex = Mutex()

    /**
     * The cached items; null until they are loaded.
     */
    internal val _itemListState = MutableStateFlow<List<Item>?>(null)

    abstract suspend fun getListId(): Result<String, Error>

    internal fun updateItemListState(items: List<Item>) {
        _itemListState.value = items
    }

    override suspend fun getItems(request: Request): Flow<Outcome<List<Item>, Error>> =
        flow { getItemsInto(request, this) }

    override suspend fun getList(request: Request): Flow<Outcome<ShoppingList, Error>> =
        flow { getListInto(request, this) }

    override suspend fun updateList(
        request: ListContracts.UpdateList.Request
    ): Flow<Outcome<ListContracts.UpdateList.Response, Error>> = listsRepository.update(request)

    // New items join the unchecked ones at their end.
    override suspend fun addItem(item: Item) = modifyList { items ->
        items.add(item)
        items.sortByCheckedState()
        items.updatePositions()
    }

    override suspend fun addItems(items: List<Item>) = modifyList { list ->
        list.addAll(items)
        list.sortByCheckedState()
        list.updatePositions()
    }

    override suspend fun deleteItem(item: Item) = modifyList { items ->
        items.delete(item)
        items.updatePositions()
    }

    override suspend fun toggleItem(item: Item) = modifyList { items ->
        items.update(item.copy(isChecked = !item.isChecked))
        items.sortByCheckedState()
        items.updatePositions()
    }

    override suspend fun updateItem(item: Item) = modifyList { items ->
        items.update(item)
    }

    override suspend fun updateItems(items: List<Item>): Flow<Outcome<ItemContracts.UpdateItems.Response, Error>> =
        flow { UpdateItemsBlock(this@AbstractShoppingListRepository, items)(this) }

    /**
     * The moved item takes the checked state of the block it is dropped in.
     */
    override suspend fun moveItem(movement: ItemMovement) = modifyList { items ->
        if (movement.from in items.indices && movement.to in items.indices) {
            items[movement.from] = items[movement.from].copy(isChecked = movement.isChecked)
            items.swap(movement.from, movement.to)
            items.updatePositions()
        }
    }

    override fun getItemListState(): Flow<List<Item>> =
        flow { SpecialListTransform(_itemListState)(this) }

    private fun modifyList(
        modify: suspend (MutableList<Item>) -> Unit
    ): Flow<Outcome<ItemContracts.UpdateItems.Response, Error>> = flow {
        modifyListTransform(this, getItems(Request.load()), this@AbstractShoppingListRepository, modify)
    }

    /**
     * Drops the cached items, so the next read loads them from the store again.
     */
    override suspend fun sync() {
        _itemListState.value = null
    }

    override suspend fun clear() {
        _itemListState.value = null
        itemsRepository.clear()
        listsRepository.clear()
    }
}
