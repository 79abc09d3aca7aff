/*
 * Gives access to stored shopping lists using the same local-only pattern as the items repository.
 * getById feeds a per-id data interface to GetDataUseCase and returns its flow. add and update
 * both go through an ExecutionUseCase that runs the local update, and sync and clear both empty
 * the local store.
 */
package de.tortanix.shoppinglist.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.data.Result
import de.tortanix.data.flow.execute.ExecutionUseCase
import de.tortanix.data.usecase.GetDataUseCase
import de.tortanix.data.interfaces.DataInterface
import de.tortanix.shoppinglist.data.datasource.ListLocalDataSource
import de.tortanix.shoppinglist.domain.model.ShoppingList
import de.tortanix.shoppinglist.domain.model.contract.ListContracts
import de.tortanix.shoppinglist.domain.repository.ShoppingListsRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
internal class ShoppingListsRepositoryImpl @Inject constructor(
    private val localDataSource: ListLocalDataSource
) : ShoppingListsRepository {
    override suspend fun getById(request: RequestById): Flow<Outcome<ShoppingList, Error>> {
        return GetDataUseCase(
            dataInterface = ListByIdIO(id = request.id)
        ).getFlow(params = request)
    }

    /**
     * Adding is the same as updating: one request type and one local update call serve both.
     */
    override suspend fun add(request: ListContracts.UpdateList.Request) =
        update(request)

    override suspend fun update(
        request: ListContracts.UpdateList.Request
    ): Flow<Outcome<ListContracts.UpdateList.Response, Error>> {
        return SaveListUseCase(request).getFlow()
    }

    /**
     * Local-only data interface for one list id; remote reads reuse the local read and data is
     * never outdated, so no other source is consulted.
     */
    private inner class ListByIdIO(
        private val id: String
    ) : DataInterface<ShoppingList> {
        override suspend fun getLocalData(): Result<ShoppingList, Error> {
            return localDataSource.getById(id = id)
        }

        override suspend fun getRemoteData(): Result<ShoppingList, Error> {
            return getLocalData()
        }

        override suspend fun isOutdated(data: ShoppingList): Boolean {
            return false
        }

        override suspend fun save(data: ShoppingList) {
            localDataSource.save(shoppingList = data)
        }
    }

    /**
     * Wraps the local update of one request so update can return its result as a flow via getFlow.
     */
    private inner class SaveListUseCase(
        val list: ListContracts.UpdateList.Request
    ) : ExecutionUseCase<ListContracts.UpdateList.Response>() {
        override suspend fun execute() = localDataSource.update(list)
    }

    /**
     * Syncing only clears the local lists; nothing is fetched back.
     */
    override suspend fun sync() {
        clear()
    }

    override suspend fun clear() = localDataSource.clear()
}
