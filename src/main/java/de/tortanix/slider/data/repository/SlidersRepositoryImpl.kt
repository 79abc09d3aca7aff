/*
 * Serves one slider by id as a flow of outcomes. It does this by plugging the local and remote
 * slider sources into a generic transform use case. The list adapter moves whole lists between the
 * sources, the id adapter reads one cached slider, and a filter narrows a list to the requested
 * id. Sync and clear both only wipe the local store.
 */
package de.tortanix.slider.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.data.Result
import de.tortanix.data.interfaces.DataInterface
import de.tortanix.data.interfaces.LocalDataInterface
import de.tortanix.data.usecase.GetDataTransformUseCase
import de.tortanix.slider.data.datasource.SliderLocalDataSource
import de.tortanix.slider.data.datasource.SliderRemoteDataSource
import de.tortanix.slider.data.filter.SliderByIdFilter
import de.tortanix.slider.domain.model.Slider
import de.tortanix.slider.domain.repository.SlidersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SlidersRepositoryImpl @Inject constructor(
    private val localDataSource: SliderLocalDataSource,
    private val remoteDataSource: SliderRemoteDataSource
) : SlidersRepository {

    /**
     * Adapts both sources to the list contract; the local source judges whether a list is stale
     * and stores the whole list on save.
     */
    private inner class ListInterface : DataInterface<List<Slider>> {

        override suspend fun getLocalData(): Result<List<Slider>, Error> = localDataSource.getList()

        override suspend fun getRemoteData(): Result<List<Slider>, Error> = remoteDataSource.getList()

        override suspend fun isOutdated(data: List<Slider>): Boolean = localDataSource.isOutdated(
            sliders = data
        )

        override suspend fun save(data: List<Slider>) {
            localDataSource.save(
                sliders = data
            )
        }
    }

    /**
     * Local-only reader bound to one id; the local source also decides whether that single cached
     * slider is stale.
     */
    private inner class LocalFilterByIdInterface(
        private val id: String
    ) : LocalDataInterface<Slider> {

        override suspend fun getLocalData(): Result<Slider, Error> = localDataSource.getById(
            id = id
        )

        override suspend fun isOutdated(data: Slider): Boolean = localDataSource.isOutdated(
            slider = data
        )
    }

    // Loads the full slider list and picks the one with the given id from it.
    private inner class GetSliderByIdUseCase(id: String) :
        GetDataTransformUseCase<List<Slider>, Slider>(
            remote = ListInterface(),
            local = LocalFilterByIdInterface(id),
            transform = SliderByIdFilter(id)
        )

    /**
     * A fresh use case is built per call because the id is baked into its local reader and filter.
     */
    override suspend fun getById(request: RequestById): Flow<Outcome<Slider, Error>> {
        val useCase = GetSliderByIdUseCase(
            id = request.id
        )
        return useCase.getFlow(
            params = request
        )
    }

    /**
     * Sync only empties the local store; this method itself fetches nothing remotely.
     */
    override suspend fun sync() {
        clear()
    }

    override suspend fun clear() {
        localDataSource.clear()
    }
}
