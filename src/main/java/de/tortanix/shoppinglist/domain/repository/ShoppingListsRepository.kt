/*
 * Declares suspend operations to read one shopping list by id and to add or update a list. Each
 * returns a Flow of Outcome values carrying the result or an Error.
 */
package de.tortanix.shoppinglist.domain.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.repository.Repository
import de.tortanix.shoppinglist.domain.model.ShoppingList
import de.tortanix.shoppinglist.domain.model.contract.ListContracts
import kotlinx.coroutines.flow.Flow

interface ShoppingListsRepository : Repository, RemoteDataRepository, LocalDataRepository {
    suspend fun getById(request: RequestById): Flow<Outcome<ShoppingList, Error>>
    /**
     * add and update share the same request and response types, so only the method called
     * distinguishes the two operations.
     */
    suspend fun add(request: ListContracts.UpdateList.Request): Flow<Outcome<ListContracts.UpdateList.Response, Error>>
    suspend fun update(request: ListContracts.UpdateList.Request): Flow<Outcome<ListContracts.UpdateList.Response, Error>>
}
