/*
 * Serves news to the domain layer by plugging the local and remote news data sources into generic
 * data-fetching use cases. Small inner adapters expose the local source through
 * LocalDataInterface, as the whole list, one item by id, or the list narrowed by a filter. They
 * expose the remote source through RemoteDataInterface, whose save writes fetched lists into the
 * local source. Each public query builds fresh adapters per call and returns the use case's Flow
 * of outcomes for the given request.
 */
package de.tortanix.news.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.data.Result
import de.tortanix.data.filter.ItemFilter
import de.tortanix.data.filter.filterBy
import de.tortanix.data.interfaces.DataInterfaceDelegate
import de.tortanix.data.interfaces.LocalDataInterface
import de.tortanix.data.interfaces.RemoteDataInterface
import de.tortanix.data.usecase.GetDataTransformUseCase
import de.tortanix.data.usecase.GetDataUseCase
import de.tortanix.news.data.datasource.NewsLocalDataSource
import de.tortanix.news.data.datasource.NewsRemoteDataSource
import de.tortanix.news.data.filter.LatestNewsFilter
import de.tortanix.news.data.filter.NewsByIdFilter
import de.tortanix.news.domain.model.News
import de.tortanix.news.domain.repository.NewsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NewsRepositoryImpl @Inject internal constructor(
    private val localDataSource: NewsLocalDataSource,
    private val remoteDataSource: NewsRemoteDataSource
) : NewsRepository {

    private inner class LocalListInterface : LocalDataInterface<List<News>> {
        override suspend fun isOutdated(data: List<News>) = localDataSource.isOutdated(data)
        override suspend fun getLocalData() = localDataSource.getList()
    }

    /**
     * Holds the requested id and reads only that item from the local source.
     */
    private inner class LocalFilterByIdInterface(private val id: String) : LocalDataInterface<News> {
        override suspend fun isOutdated(data: News) = localDataSource.isOutdated(data)
        override suspend fun getLocalData() = localDataSource.getById(id)
    }

    private inner class LocalFilterInterface(
        val filter: ItemFilter<News>
    ) : LocalDataInterface<News> {
        override suspend fun isOutdated(data: News) = localDataSource.isOutdated(data)
        /**
         * Narrows the full local list to a single News with filterBy, so the result type changes
         * from a list to one item.
         */
        override suspend fun getLocalData(): Result<News, Error> {
            return localDataSource.getList().filterBy(filter)
        }
    }

    private open inner class RemoteListInterface : RemoteDataInterface<List<News>> {
        override suspend fun getRemoteData() = remoteDataSource.getList()
        /**
         * Writes a remotely fetched list into the local source, which later local reads return.
         */
        override suspend fun save(data: List<News>) = localDataSource.save(data)
    }

    /**
     * Pairs the remote list adapter with the local list adapter in one delegate.
     */
    private inner class ListInterface :
        DataInterfaceDelegate<List<News>>(RemoteListInterface(), LocalListInterface())

    override suspend fun getList(request: Request): Flow<Outcome<List<News>, Error>> {
        val listInterface = ListInterface()
        return GetDataUseCase(listInterface).getFlow(request)
    }

    /**
     * The remote side loads the whole list, while the local side reads only the requested id, and
     * NewsByIdFilter with that same id is passed as the transform.
     */
    override suspend fun getById(request: RequestById): Flow<Outcome<News, Error>> {
        return GetDataTransformUseCase(
            remote = ListInterface(),
            local = LocalFilterByIdInterface(request.id),
            transform = NewsByIdFilter(request.id)
        ).getFlow(request)
    }

    override suspend fun getLatestNews(request: Request): Flow<Outcome<News, Error>> {
        return getNewsByFilter(request, LatestNewsFilter)
    }

    private suspend fun getNewsByFilter(
        request: Request,
        filter: ItemFilter<News>,
    ): Flow<Outcome<News, Error>> {
        // Unlike getById, the remote side is the plain RemoteListInterface, and the filter is both
        // applied locally and called to supply the transform.
        return GetDataTransformUseCase(
            remote = RemoteListInterface(),
            local = LocalFilterInterface(filter),
            transform = filter(),
        ).getFlow(request)
    }

    /**
     * Sync makes no remote call here; it only empties the local source.
     */
    override suspend fun sync() {
        clear()
    }

    override suspend fun clear() {
        localDataSource.clear()
    }
}
