/*
 * Stores recipes in a local database through three DAOs (recipes, highlighted recipes and
 * bookmarks) and reads them back as domain Recipe models via RecipeEntityMapper. Reads turn a null
 * from a DAO or the mapper into Error.Data.NotFound. Each write converts the domain list once into
 * InsertData, hands its entity lists to the recipe DAO and then upserts the featured entries.
 * Expired highlights are purged in the background when the object is built, and clear leaves the
 * bookmark DAO alone.
 */
package de.tortanix.recipe.data.datasource

import de.tortanix.coroutine.ApplicationScope
import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.recipe.data.db.dao.RecipeBoomarkDao
import de.tortanix.recipe.data.db.dao.RecipeDao
import de.tortanix.recipe.data.db.dao.RecipeHighlightDao
import de.tortanix.recipe.data.mapper.InsertData
import de.tortanix.recipe.data.mapper.RecipeEntityMapper
import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.domain.model.contract.BookmarkContracts
import java.time.LocalDateTime
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * True when the list is null or empty, so a missing or empty dataset counts as outdated; for
 * example emptyList() gives true and a list with one recipe gives false.
 */
fun List<Recipe>?.isOutdated(): Boolean {
    return this == null || this.isEmpty()
}

/**
 * A local data source that allows persisting recipes data.
 */
class RecipeLocalDataSource
@Inject
constructor(
    @ApplicationScope
    val externalScope: CoroutineScope,
    private val recipeDao: RecipeDao,
    private val featuredDao: RecipeHighlightDao,
    private val bookmarkDao: RecipeBoomarkDao,
) : LocalDataSource, RecipeDataSource {

    // Cache for 14 days
    override val expirationInterval: Duration = 14.toDuration(DurationUnit.DAYS)

    // The purge runs in a coroutine on the injected application scope, so the constructor returns
    // before deleteExpired finishes and the work is not tied to any caller's lifetime.
    init {
        externalScope.launch {
            featuredDao.deleteExpired()
        }
    }

    override suspend fun getHighlightList(): Result<List<Recipe>, Error> {
        // The current time is the date handed to getByDate. A null from the mapper becomes
        // NotFound, while an empty list is still returned as Success.
        val list = with(RecipeEntityMapper) { featuredDao.getByDate(LocalDateTime.now()).mapToRecipeList() }
        return if (list != null) Result.Success(list) else Result.Failure(Error.Data.NotFound)
    }

    override suspend fun getListByCategoryId(categoryId: String): Result<List<Recipe>, Error> {
        val list = with(RecipeEntityMapper) { recipeDao.getDetailsByCategoryId(categoryId).mapToRecipeList() }
        return if (list != null) Result.Success(list) else Result.Failure(Error.Data.NotFound)
    }

    override suspend fun getById(id: String): Result<Recipe, Error> {
        // A missing row makes getById return null, which skips the mapper and yields NotFound.
        val recipe = recipeDao.getById(id)?.let { with(RecipeEntityMapper) { it.mapToRecipe() } }
        return if (recipe != null) Result.Success(recipe) else Result.Failure(Error.Data.NotFound)
    }

    suspend fun getBookmarks(): Result<List<Recipe>, Error> {
        // Bookmarked recipes come from the bookmark DAO's own query and follow the same
        // null-to-NotFound rule as the other list reads.
        val list = with(RecipeEntityMapper) { bookmarkDao.getAll().mapToRecipeList() }
        return if (list != null) Result.Success(list) else Result.Failure(Error.Data.NotFound)
    }

    suspend fun getBookmarkIds(): Result<List<String>, Error> {
        val ids = bookmarkDao.getAllIds()
        return if (ids != null) Result.Success(ids) else Result.Failure(Error.Data.NotFound)
    }

    // This always returns Success; a failure inside insert is not turned into a Failure but
    // propagates to the caller as an exception.
    suspend fun addBookmark(request: BookmarkContracts.AddBookmark.Request): Result<BookmarkContracts.AddBookmark.Response, Error> {
        bookmarkDao.insert(request.id)
        return Result.Success(BookmarkContracts.AddBookmark.Response)
    }

    // As with addBookmark, the result is Success whenever deleteById returns normally.
    suspend fun removeBookmark(request: BookmarkContracts.RemoveBookmark.Request): Result<BookmarkContracts.RemoveBookmark.Response, Error> {
        bookmarkDao.deleteById(request.id)
        return Result.Success(BookmarkContracts.RemoveBookmark.Response)
    }

    /**
     * Save to db
     */
    suspend fun saveCategory(id: String, recipes: List<Recipe>) {
        // InsertData splits the domain recipes into the separate entity lists the DAOs take; save
        // and updateAll use the same split.
        val insertData = InsertData(
            recipes,
        )
        recipeDao.updateCategory(
            id,
            insertData.recipeEntityList,
            insertData.ingredientEntityList,
            insertData.instructionEntityList,
            insertData.categoryEntityList,
            insertData.recipeCategoryEntityList,
        )
        // In all three save methods, recipe rows are written first and featured entries follow in
        // a separate featuredDao call after the recipe DAO returns.
        featuredDao.upsertList(insertData.featuredRecipeEntityList)
    }

    /**
     * Save to db
     */
    suspend fun save(recipes: List<Recipe>) {
        val insertData = InsertData(
            recipes,
        )
        // Unlike saveCategory, no category id is passed; the entity lists go to upsert as they
        // are.
        recipeDao.upsert(
            insertData.recipeEntityList,
            insertData.ingredientEntityList,
            insertData.instructionEntityList,
            insertData.categoryEntityList,
            insertData.recipeCategoryEntityList,
        )
        featuredDao.upsertList(insertData.featuredRecipeEntityList)
    }

    /**
     * Update all db with given dataset
     */
    @Deprecated("Be careful. This clears all recipes")
    suspend fun updateAll(recipes: List<Recipe>) {
        val insertData = InsertData(
            recipes,
        )
        // The recipe DAO's updateAll replaces recipe data as the deprecation warns, but featured
        // entries are only upserted afterwards, with no deleteAll on featuredDao.
        recipeDao.updateAll(
            insertData.recipeEntityList,
            insertData.ingredientEntityList,
            insertData.instructionEntityList,
            insertData.categoryEntityList,
            insertData.recipeCategoryEntityList,
        )
        featuredDao.upsertList(insertData.featuredRecipeEntityList)
    }

    /**
     * Returns true if either the dataset or the db is outdated
     */
    suspend fun isOutdated(data: List<Recipe>): Boolean {
        // Called on the list as receiver, so it reaches the top-level extension, not this member.
        return data.isOutdated() || isOutdated()
    }

    /**
     * Clear DB
     */
    override suspend fun clear() {
        // Highlights are deleted before recipes, and bookmarkDao is not called here.
        featuredDao.deleteAll()
        recipeDao.deleteAll()
    }

    /**
     * Returns the time of the last edit
     */
    override suspend fun lastModified(): Long? {
        // Delegates to the recipe DAO; a null is returned unchanged to the caller.
        return recipeDao.lastModified()
    }
}
