/*
 * Serves shopping-list items from local storage only, as flows of outcomes. getById hands a
 * per-list data interface to GetDataUseCase; that interface's remote read falls back to the local
 * read, and its data never counts as outdated. update runs the local update through executeAsFlow.
 */
package de.tortanix.shoppinglist.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.data.Result
import de.tortanix.data.flow.execute.executeAsFlow
import de.tortanix.data.usecase.GetDataUseCase
import de.tortanix.data.interfaces.DataInterface
import de.tortanix.shoppinglist.data.datasource.ListItemLocalDataSource
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.model.contract.ItemContracts
import de.tortanix.shoppinglist.domain.repository.ShoppingListItemsRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
internal class ShoppingListItemsRepositoryImpl @Inject constructor(
    private val localDataSource: ListItemLocalDataSource
) : ShoppingListItemsRepository {

    override suspend fun getById(request: RequestById): Flow<Outcome<List<Item>, Error>> {
        return GetDataUseCase(
            dataInterface = FilterByIdInterface(listId = request.id)
        ).getFlow(params = request)
    }

    /**
     * Binds the list id for one getById call; as an inner class it reaches the enclosing
     * localDataSource.
     */
    private inner class FilterByIdInterface(
        private val listId: String
    ) : DataInterface<List<Item>> {
        override suspend fun getLocalData(): Result<List<Item>, Error> {
            return localDataSource.getListByListId(listId = listId)
        }

        override suspend fun getRemoteData(): Result<List<Item>, Error> {
            // There is no remote source, so a remote fetch repeats the local query.
            return getLocalData()
        }

        override suspend fun isOutdated(data: List<Item>): Boolean {
            // Always false, so stored items are never treated as stale.
            return false
        }

        override suspend fun save(data: List<Item>) {
            localDataSource.save(listId = listId, items = data)
        }
    }

    override suspend fun update(
        request: ItemContracts.UpdateItems.Request
    ): Flow<Outcome<ItemContracts.UpdateItems.Response, Error>> {
        return executeAsFlow { localDataSource.update(request) }
    }

    /**
     * Syncing only wipes the local items; nothing is fetched afterwards.
     */
    override suspend fun sync() {
        clear()
    }

    override suspend fun clear() = localDataSource.clear()
}
