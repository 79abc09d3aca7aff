/*
 * Declares the recipe data source: highlighted recipes, recipes by category or by id, and
 * bookmarks. Reads and bookmark changes return flows of outcomes. The bookmarked ids are also kept
 * as a state that always holds a current list.
 */
package de.tortanix.recipe.domain.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.domain.model.contract.BookmarkContracts
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.repository.Repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface RecipesRepository : Repository, RemoteDataRepository, LocalDataRepository {
    suspend fun getHighlightList(request: Request): Flow<Outcome<List<Recipe>, Error>>
    /**
     * Takes a by-id request, the same form the category contracts build from a category id.
     */
    suspend fun getByCategory(request: RequestById): Flow<Outcome<List<Recipe>, Error>>
    suspend fun getById(request: RequestById): Flow<Outcome<Recipe, Error>>
    suspend fun getBookmarkIdList(request: Request): Flow<Outcome<List<String>, Error>>
    suspend fun getBookmarkList(request: Request): Flow<Outcome<List<Recipe>, Error>>
    /**
     * Does not suspend: it hands back the state holder itself, which callers can read or collect
     * at any time.
     */
    fun getBookmarkListState(): StateFlow<List<String>>
    suspend fun addBookmark(request: BookmarkContracts.AddBookmark.Request): Flow<Outcome<BookmarkContracts.AddBookmark.Response, Error>>
    suspend fun removeBookmark(request: BookmarkContracts.RemoveBookmark.Request): Flow<Outcome<BookmarkContracts.RemoveBookmark.Response, Error>>
}
