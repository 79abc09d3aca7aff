/*
 * Supplies the id of one default shopping list. It reads the first stored list, or creates and
 * saves a new one when loading fails. getListId is the entry point: it runs under a mutex and
 * caches the id in a state flow, so the local source is used only until an id has been cached.
 */
package de.tortanix.shoppinglist.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.data.map
import de.tortanix.data.mapIfSuccess
import de.tortanix.data.onSuccess
import de.tortanix.shoppinglist.data.datasource.ListLocalDataSource
import de.tortanix.shoppinglist.domain.model.ShoppingList
import de.tortanix.shoppinglist.domain.model.contract.ListContracts
import de.tortanix.shoppinglist.domain.repository.ShoppingListItemsRepository
import de.tortanix.shoppinglist.domain.repository.ShoppingListsRepository
import java.time.LocalDateTime
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
internal class DefaultShoppingListRepositoryImpl @Inject constructor(
    private val localDataSource: ListLocalDataSource,
    listsRepository: ShoppingListsRepository,
    itemsRepository: ShoppingListItemsRepository
) : AbstractShoppingListRepository(listsRepository, itemsRepository) {
    /**
     * Serialises getListId so two concurrent first calls cannot both miss the cache and each
     * create a new list.
     */
    private val listIdMutex = Mutex()
    /**
     * Cached default list id; it stays null until a load or creation succeeds, so a failed call is
     * retried on the next one.
     */
    private val listId = MutableStateFlow<String?>(null)

    // Resolves the id of the default list once and caches it afterwards.
    override suspend fun getListId(): Result<String, Error> = listIdMutex.withLock {
        if (listId.value == null) {
            getList()
                .mapIfSuccess { it.id }
                .onSuccess { id ->
                    listId.update { id }
                }
        } else {
            // Returns the cached id without touching the data source.
            listId.value
                ?.let { Result.Success(it) as Result<String, Error> }
                ?: Result.Failure(Error.Data.NotFound)
        }
    }

    // Falls back to creating a new list when none is stored yet.
    private suspend fun getList(): Result<ShoppingList, Error> {
        // Any failure from loadList, not only NotFound, leads to creating a list.
        return loadList()
            .let { if (it.isFailure) createList() else it }
    }

    /**
     * Takes the first stored list; an empty result becomes a NotFound failure, which getList
     * treats as the signal to create one.
     */
    private suspend fun loadList() =
        localDataSource.getList()
            .mapIfSuccess { it.firstOrNull() }
            .map { list ->
                list
                    ?.let { Result.Success(it) as Result<ShoppingList, Error> }
                    ?: Result.Failure(Error.Data.NotFound)
            }

    /**
     * Builds a list with a random UUID id, the current creation time and archived false, persists
     * it through the update contract, and on success returns that same in-memory object rather
     * than anything read back.
     */
    private suspend fun createList(): Result<ShoppingList, Error> =
        ShoppingList(
            id = UUID.randomUUID().toString(),
            name = "",
            null,
            null,
            created = LocalDateTime.now(),
            archived = false
        ).let {
            localDataSource.update(
                request = ListContracts.UpdateList.Request(list = it)
            ).mapIfSuccess { _ -> it } as Result<ShoppingList, Error>
        }
}
