/*
 * Serves recipes and bookmark state by pairing a local and a remote recipe data source behind
 * small adapter classes, one per kind of query. Each read method builds a fresh adapter and passes
 * it, with the request, to GetDataUseCase, then returns the flow it produces. The adapter supplies
 * the local read, the remote read, the save and the staleness check. Bookmark ids are kept in a
 * MutableStateFlow that is refreshed when the bookmark-id flow emits data, or when an add or
 * remove succeeds against the local source. The exposed bookmark StateFlow is shared eagerly in
 * the application scope, so the first id load starts as soon as the repository is created.
 */
package de.tortanix.recipe.data.repository

import de.tortanix.coroutine.ApplicationScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.data.Result
import de.tortanix.data.data
import de.tortanix.data.flow.execute.ExecutionUseCase
import de.tortanix.data.interfaces.DataInterface
import de.tortanix.data.interfaces.DataInterfaceDelegate
import de.tortanix.data.interfaces.LocalDataInterface
import de.tortanix.data.interfaces.RemoteDataInterface
import de.tortanix.data.usecase.GetDataUseCase
import de.tortanix.recipe.data.datasource.RecipeLocalDataSource
import de.tortanix.recipe.data.datasource.RecipeRemoteDataSource
import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.domain.model.contract.BookmarkContracts.AddBookmark
import de.tortanix.recipe.domain.model.contract.BookmarkContracts.RemoveBookmark
import de.tortanix.recipe.domain.repository.RecipesRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@Singleton
class RecipesRepositoryImpl @Inject constructor(
    @ApplicationScope private val externalScope: CoroutineScope,
    private val localDataSource: RecipeLocalDataSource,
    private val remoteDataSource: RecipeRemoteDataSource
) : RecipesRepository {

    /**
     * Latest known bookmark ids. It is written only through updateBookmarks, so every change to
     * the exposed state goes through that one method.
     */
    private val _bookmarkListState: MutableStateFlow<List<String>> =
        MutableStateFlow(emptyList())

    // Loading the bookmark ids fills _bookmarkListState as a side effect.
    private val bookmarkListState: StateFlow<List<String>> =
        _bookmarkListState
            .onStart { getBookmarkIdList(Request.load()).collect() }
            .stateIn(
                externalScope,
                SharingStarted.Eagerly,
                emptyList()
            )

    /**
     * Every caller gets the same shared instance. It holds an empty list until the first load
     * emits ids.
     */
    override fun getBookmarkListState(): StateFlow<List<String>> = bookmarkListState

    /**
     * The delegate is given a remote adapter whose save does nothing and a local adapter that
     * never reports its data as outdated.
     */
    override suspend fun getById(request: RequestById): Flow<Outcome<Recipe, Error>> =
        GetDataUseCase(ListInterface(request.id))
            .getFlow(request)

    /**
     * The category id is taken from request.id and is also the key under which fetched lists are
     * saved.
     */
    override suspend fun getByCategory(request: RequestById): Flow<Outcome<List<Recipe>, Error>> =
        GetDataUseCase(FilterByCategoryInterface(request.id))
            .getFlow(request)

    override suspend fun getHighlightList(request: Request): Flow<Outcome<List<Recipe>, Error>> =
        GetDataUseCase(HighlightInterface())
            .getFlow(request)

    /**
     * Each emitted outcome that carries data replaces the bookmark state with those ids. Outcomes
     * whose data is null leave the state as it was.
     */
    override suspend fun getBookmarkIdList(request: Request): Flow<Outcome<List<String>, Error>> {
        return GetDataUseCase(BookmarkIdsInterface())
            .getFlow(request)
            .onEach { outcome ->
                outcome.data?.let { data -> updateBookmarks(data) }
            }
    }

    override suspend fun getBookmarkList(request: Request): Flow<Outcome<List<Recipe>, Error>> {
        return GetDataUseCase(BookmarksInterface())
            .getFlow(request)
    }

    /**
     * Only a Success outcome reloads the ids. The state is re-read from local storage rather than
     * patched with the added id, so it matches what was actually stored.
     */
    override suspend fun addBookmark(request: AddBookmark.Request): Flow<Outcome<AddBookmark.Response, Error>> {
        return AddBookmarkUseCase(request)
            .getFlow()
            .onEach { outcome ->
                if (outcome is Outcome.Success<AddBookmark.Response>) {
                    onBookmarksChanged()
                }
            }
    }

    /**
     * A failed removal leaves the bookmark state unchanged.
     */
    override suspend fun removeBookmark(request: RemoveBookmark.Request): Flow<Outcome<RemoveBookmark.Response, Error>> {
        return RemoveBookmarkUseCase(request)
            .getFlow()
            .onEach { outcome ->
                if (outcome is Outcome.Success<RemoveBookmark.Response>) {
                    onBookmarksChanged()
                }
            }
    }

    /**
     * The lambda ignores the old value, so the whole list is replaced, never merged.
     */
    fun updateBookmarks(ids: List<String>) {
        _bookmarkListState.update { ids }
    }

    /**
     * If the local read fails, the previous ids stay in the state and no error is reported.
     */
    suspend fun onBookmarksChanged() {
        val result = localDataSource.getBookmarkIds()
        if (result is Result.Success) {
            updateBookmarks(result.value)
        }
    }

    /**
     * Syncing only clears local data. No remote fetch happens here.
     */
    override suspend fun sync() {
        clear()
    }

    override suspend fun clear() {
        localDataSource.clear()
    }

    /**
     * The same id is passed to both the remote and the local lookup.
     */
    private inner class ListInterface(
        id: String,
    ) : DataInterfaceDelegate<Recipe>(
        remote = RemoteFilterByIdInterface(
            id = id
        ),
        local = LocalFilterByIdInterface(
            id = id
        ),
    )

    private inner class RemoveBookmarkUseCase(
        private val request: RemoveBookmark.Request
    ) : ExecutionUseCase<RemoveBookmark.Response>() {

        /**
         * Only the local source is touched. The Result is turned into a flow by
         * ExecutionUseCase.getFlow.
         */
        override suspend fun execute(): Result<RemoveBookmark.Response, Error> {
            return localDataSource.removeBookmark(request)
        }
    }

    private inner class AddBookmarkUseCase(
        private val request: AddBookmark.Request
    ) : ExecutionUseCase<AddBookmark.Response>() {

        override suspend fun execute(): Result<AddBookmark.Response, Error> {
            return localDataSource.addBookmark(request)
        }
    }

    private open inner class RemoteFilterByIdInterface(
        private val id: String
    ) : RemoteDataInterface<Recipe> {

        /**
         * Fetches the single recipe by id from the remote source.
         */
        override suspend fun getRemoteData(): Result<Recipe, Error> {
            return remoteDataSource.getById(id)
        }

        // Remote data is not stored locally.
        override suspend fun save(data: Recipe) {}
    }

    private inner class LocalFilterByIdInterface(
        private val id: String
    ) : LocalDataInterface<Recipe> {

        override suspend fun getLocalData(): Result<Recipe, Error> {
            return localDataSource.getById(id)
        }

        /**
         * A locally found recipe is always treated as current.
         */
        override suspend fun isOutdated(data: Recipe): Boolean {
            return false
        }
    }

    /**
     * Fetched lists are saved under their category id.
     */
    inner class FilterByCategoryInterface(
        val id: String
    ) : DataInterface<List<Recipe>> {

        override suspend fun getLocalData(): Result<List<Recipe>, Error> {
            return localDataSource.getListByCategoryId(id)
        }

        override suspend fun getRemoteData(): Result<List<Recipe>, Error> {
            return remoteDataSource.getListByCategoryId(id)
        }

        override suspend fun save(data: List<Recipe>) {
            localDataSource.saveCategory(id, data)
        }

        override suspend fun isOutdated(data: List<Recipe>): Boolean {
            // A list counts as outdated if the local source says so, or if every recipe in it is
            // featured. Because all returns true on an empty list, an empty cached category is
            // always outdated.
            return localDataSource.isOutdated(data) || data.all { it.isFeatured }
        }
    }

    private inner class HighlightInterface : DataInterface<List<Recipe>> {
        override suspend fun getLocalData(): Result<List<Recipe>, Error> {
            return localDataSource.getHighlightList()
        }

        override suspend fun isOutdated(data: List<Recipe>): Boolean {
            return localDataSource.isOutdated(data)
        }

        override suspend fun getRemoteData(): Result<List<Recipe>, Error> {
            return remoteDataSource.getHighlightList()
        }

        /**
         * Highlights are saved through the general save, not under any key.
         */
        override suspend fun save(data: List<Recipe>) {
            localDataSource.save(data)
        }
    }

    /**
     * Both the remote and local reads go to local storage, and nothing is ever outdated. So
     * bookmark ids always come from the device, and save has nothing to store.
     */
    private inner class BookmarkIdsInterface : DataInterface<List<String>> {

        override suspend fun getLocalData(): Result<List<String>, Error> {
            return localDataSource.getBookmarkIds()
        }

        override suspend fun isOutdated(data: List<String>): Boolean {
            return false
        }

        override suspend fun getRemoteData(): Result<List<String>, Error> {
            return getLocalData()
        }

        override suspend fun save(data: List<String>) {
            // NO-OP
        }
    }

    /**
     * Like the id adapter, it reads bookmarked recipes only from local storage and never saves.
     */
    private inner class BookmarksInterface : DataInterface<List<Recipe>> {

        override suspend fun getLocalData(): Result<List<Recipe>, Error> {
            return localDataSource.getBookmarks()
        }

        override suspend fun isOutdated(data: List<Recipe>): Boolean {
            return false
        }

        override suspend fun getRemoteData(): Result<List<Recipe>, Error> {
            return getLocalData()
        }

        override suspend fun save(data: List<Recipe>) {
            // NO-OP
        }
    }
}
