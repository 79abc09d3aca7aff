/*
 * Serves recipe categories as flows of outcomes that combine a remote source with a local store.
 * getList puts a ListInterface into a GetDataUseCase. ListInterface pairs the remote list fetch,
 * with a save hook that writes to the local source, and the local list with its staleness check.
 * getById reuses a list delegate for the remote side, reads the single category locally by id, and
 * passes RecipeCategoryByIdFilter built from the same id as the transform. sync and clear both
 * only empty the local store.
 */
package de.tortanix.recipe.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.data.Result
import de.tortanix.data.interfaces.DataInterfaceDelegate
import de.tortanix.data.interfaces.DataTransformInterfaceDelegate
import de.tortanix.data.interfaces.LocalDataInterface
import de.tortanix.data.interfaces.RemoteDataInterface
import de.tortanix.data.usecase.GetDataTransformUseCase
import de.tortanix.data.usecase.GetDataUseCase
import de.tortanix.recipe.data.datasource.CategoryLocalDataSource
import de.tortanix.recipe.data.datasource.CategoryRemoteDataSource
import de.tortanix.recipe.data.filter.RecipeCategoryByIdFilter
import de.tortanix.recipe.domain.model.Category
import de.tortanix.recipe.domain.repository.RecipeCategoriesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class RecipeCategoriesRepositoryImpl @Inject constructor(
    private val localDataSource: CategoryLocalDataSource,
    private val remoteDataSource: CategoryRemoteDataSource,
) : RecipeCategoriesRepository {

    override suspend fun getList(request: Request): Flow<Outcome<List<Category>, Error>> {
        // A new delegate and use case are built on every call, so nothing is shared between
        // requests.
        val delegate = ListInterface()
        val useCase = GetDataUseCase(delegate)

        return useCase.getFlow(request)
    }

    override suspend fun getById(request: RequestById): Flow<Outcome<Category, Error>> {
        // The remote side is the full list delegate, because this class calls only getList on the
        // remote source; the transform built from request.id turns that list into one Category.
        val delegate = DataTransformInterfaceDelegate(
            remote = ListInterface(),
            local = LocalFilterByIdInterface(request.id),
            transform = RecipeCategoryByIdFilter(request.id)
        )
        val useCase = GetDataTransformUseCase(delegate)

        return useCase.getFlow(request)
    }

    private open inner class RemoteListInterface : RemoteDataInterface<List<Category>> {
        override suspend fun getRemoteData(): Result<List<Category>, Error> =
            remoteDataSource.getList()

        override suspend fun save(data: List<Category>) {
            localDataSource.save(data)
        }
    }

    private inner class LocalListInterface : LocalDataInterface<List<Category>> {
        override suspend fun getLocalData() =
            localDataSource.getList()

        override suspend fun isOutdated(data: List<Category>): Boolean =
            localDataSource.isOutdated(data)
    }

    private inner class LocalFilterByIdInterface(private val id: String) :
        LocalDataInterface<Category> {
        override suspend fun getLocalData() =
            localDataSource.getById(id)

        /**
         * A locally found single category is never reported outdated; staleness is checked only
         * for the list in LocalListInterface.
         */
        override suspend fun isOutdated(data: Category): Boolean = false
    }

    /**
     * Serves both as the delegate for getList and as the remote half of getById.
     */
    private inner class ListInterface :
        DataInterfaceDelegate<List<Category>>(
            remote = RemoteListInterface(),
            local = LocalListInterface(),
        )

    /**
     * Sync performs no remote fetch here; it only clears the local data.
     */
    override suspend fun sync() {
        clear()
    }

    override suspend fun clear() {
        localDataSource.clear()
    }
}
