/*
 * Keeps shopping lists in the local database through ShoppingListDao. Reads convert entities to
 * domain lists with ShoppingListEntityMapper and report Error.Data.NotFound when nothing comes
 * back. Writes convert domain lists with ShoppingListDomainMapper and upsert them through save.
 * Deletes and clear remove rows directly, and lastModified passes through the DAO's own value.
 */
package de.tortanix.shoppinglist.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.shoppinglist.data.db.dao.ShoppingListDao
import de.tortanix.shoppinglist.data.mapper.ShoppingListDomainMapper
import de.tortanix.shoppinglist.data.mapper.ShoppingListEntityMapper
import de.tortanix.shoppinglist.domain.model.ShoppingList
import de.tortanix.shoppinglist.domain.model.contract.ListContracts
import javax.inject.Inject

class ListLocalDataSource @Inject constructor(
    private val shoppingListDao: ShoppingListDao,
) : LocalDataSource, ListDataSource {

    override val expirationInterval: Nothing? = null

    /**
     * NotFound covers both a missing row and a null mapping result.
     */
    override suspend fun getById(id: String): Result<ShoppingList, out Error> =
        shoppingListDao.getById(id)?.let { entity -> with(ShoppingListEntityMapper) { entity.mapToShoppingList() } }
            ?.let { Result.Success(it) }
            ?: Result.Failure(Error.Data.NotFound)

    override suspend fun getList(): Result<List<ShoppingList>, out Error> =
        with(ShoppingListEntityMapper) { shoppingListDao.getAll().mapToShoppingListList() }?.let { Result.Success(it) }
            ?: Result.Failure(Error.Data.NotFound)

    override suspend fun update(request: ListContracts.UpdateList.Request): Result<ListContracts.UpdateList.Response, out Error> {
        save(request.list)
        return Result.Success(ListContracts.UpdateList.Response)
    }

    /**
     * Returns Success even when no row matched the id.
     */
    override suspend fun delete(request: ListContracts.DeleteList.Request): Result<ListContracts.DeleteList.Response, out Error> {
        val id = request.id
        shoppingListDao.deleteById(id)
        return Result.Success(ListContracts.DeleteList.Response)
    }

    override suspend fun clear() {
        shoppingListDao.deleteAll()
    }

    override suspend fun lastModified(): Long? = shoppingListDao.lastModified()

    /**
     * Upsert inserts the list or updates the existing row, so update works for both new and
     * existing lists.
     */
    suspend fun save(shoppingList: ShoppingList) {
        shoppingListDao.upsert(with(ShoppingListDomainMapper) { shoppingList.mapShoppingListToEntity() })
    }


}
