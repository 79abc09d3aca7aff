/*
 * Serves shopping list items from the local database through ShoppingListItemDao. Reads map DAO
 * entities to domain Items via ItemEntityMapper. Writes go through save, which maps Items into
 * item entities plus reference entities via ItemDomainMapper and passes both to one updateAll
 * call. update is a thin wrapper over save, and clear leaves stored items untouched.
 */
package de.tortanix.shoppinglist.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.shoppinglist.data.db.dao.ShoppingListItemDao
import de.tortanix.shoppinglist.data.mapper.ItemDomainMapper
import de.tortanix.shoppinglist.data.mapper.ItemEntityMapper
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.model.contract.ItemContracts
import javax.inject.Inject

class ListItemLocalDataSource @Inject constructor(
    private val itemDao: ShoppingListItemDao,
) : LocalDataSource, ListItemDataSource {

    override val expirationInterval: Nothing? = null

    /**
     * Success holds the mapped items; only a null mapping result turns into Failure with
     * Error.Data.NotFound.
     */
    override suspend fun getListByListId(listId: String): Result<List<Item>, out Error> =
        with(ItemEntityMapper) { itemDao.getAllByListId(listId).mapToItemList() }?.let { items ->
            Result.Success(items)
        } ?: Result.Failure(Error.Data.NotFound)

    /**
     * Always reports Success once save returns; a DAO exception propagates to the caller instead
     * of becoming a Failure.
     */
    override suspend fun update(request: ItemContracts.UpdateItems.Request): Result<ItemContracts.UpdateItems.Response, out Error> {

        save(request.listId, request.items)

        return Result.Success(ItemContracts.UpdateItems.Response)

    }

    override suspend fun clear() {
        // do nothing
    }

    override suspend fun lastModified(): Nothing? = null

    /**
     * Update or insert a list of [Item] into local database
     *
     * @param listId The list id
     * @param items The list of [Item] to update or insert
     */
    suspend fun save(
        listId: String,
        items: List<Item>,
    ) {
        itemDao.updateAll(
            listId,
            with(ItemDomainMapper) { items.mapToEntityList(listId) },
            with(ItemDomainMapper) { items.mapToItemHasReferenceEntityList() },
        )
    }
}
