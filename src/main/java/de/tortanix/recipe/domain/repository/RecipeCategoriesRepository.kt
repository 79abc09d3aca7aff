/*
 * Declares the category data source, which serves one category by id or the whole category list.
 */
package de.tortanix.recipe.domain.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.recipe.domain.model.Category
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.repository.Repository
import kotlinx.coroutines.flow.Flow

interface RecipeCategoriesRepository : Repository, RemoteDataRepository, LocalDataRepository {
    /**
     * Each call returns a flow of outcomes instead of a single value, so one request can report
     * progress before it reports success or failure.
     */
    suspend fun getById(request: RequestById): Flow<Outcome<Category, Error>>
    suspend fun getList(request: Request): Flow<Outcome<List<Category>, Error>>
}
