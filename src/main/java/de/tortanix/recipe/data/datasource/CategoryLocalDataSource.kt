/*
 * Reads and writes recipe categories through RecipeCategoryDao, converting between entities and
 * Category with the two mapper objects. Missing data comes back as Result.Failure with
 * Error.Data.NotFound. Freshness combines the list-size check with the inherited LocalDataSource
 * check, for which this class supplies a seven-day expirationInterval and the DAO's lastModified.
 */
package de.tortanix.recipe.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.recipe.data.db.dao.RecipeCategoryDao
import de.tortanix.recipe.data.mapper.CategoryDomainMapper
import de.tortanix.recipe.data.mapper.CategoryEntityMapper
import de.tortanix.recipe.domain.model.Category
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class CategoryLocalDataSource @Inject constructor(
        private val categoryDao: RecipeCategoryDao,
) : LocalDataSource, CategoryDataSource {

    override val expirationInterval: Duration = 7.toDuration(DurationUnit.DAYS)

    override suspend fun isOutdated(): Boolean = super.isOutdated()

    override suspend fun getList(): Result<List<Category>, Error> {
        // Only a null result from the mapper becomes NotFound; any non-null list, even an empty
        // one, is a Success.
        return with(CategoryEntityMapper) { categoryDao.getAll().mapToCategoryList() }
                ?.let {
                    Result.Success(it)
                } ?: Result.Failure(Error.Data.NotFound)
    }

    suspend fun getById(id: String): Result<Category, Error> {
        return categoryDao.getById(id)?.let {
            with(CategoryEntityMapper) { it.mapToCategory() }
        }?.let {
            Result.Success(it)
        } ?: Result.Failure(Error.Data.NotFound)
    }

    suspend fun save(categoryList: List<Category>) {
        categoryDao.updateAll(with(CategoryDomainMapper) { categoryList.mapToEntityList() }).let {
            Result.Success(it)
        } ?: Result.Failure(Error.Data.NotFound)
    }

    /**
     * The list check runs first and short-circuits, so for three categories the result is true
     * without calling isOutdated().
     */
    suspend fun isOutdated(data: List<Category>): Boolean {
        return data.isOutdated() ||
                isOutdated()
    }

    override suspend fun clear() {
        categoryDao.deleteAll()
    }

    override suspend fun lastModified(): Long? = categoryDao.lastModified()
}
