/*
 * Turns the repository's stream of store-list outcomes into one where each successful list has its
 * distances recomputed from the current location and is then narrowed by the request's filterBy
 * function. Failures keep their error, and progress signals are passed on without their payload.
 */
package de.tortanix.merchant.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.FilterRequest
import de.tortanix.data.Outcome
import de.tortanix.merchant.domain.model.Store
import de.tortanix.merchant.domain.repository.StoresRepository
import de.tortanix.merchant.domain.util.updateDistances
import de.tortanix.repository.LocationRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetStoresUseCase @Inject constructor(
    private val storesRepository: StoresRepository,
    private val locationRepository: LocationRepository,
) : ObservableOutcomeFlowUseCase<FilterRequest<*, Store>, List<Store>>() {

    override suspend fun doWork(
        params: FilterRequest<*, Store>
    ): Flow<Outcome<List<Store>, Error>> {
        // The repository call runs as soon as doWork is invoked; its results are only read once
        // the returned flow is collected.
        val stores = storesRepository.getList(params)
        return flow {
            stores.collect { result ->
                when (result) {
                    is Outcome.Success -> {
                        // The location is fetched again for every successful emission, and
                        // distances are updated before filterBy runs, so the filter sees fresh
                        // distances.
                        emit(Outcome.Success(
                            result.data
                                .updateDistances(locationRepository.getCurrentLocation())
                                .let(params.filterBy)
                        ))
                    }

                    is Outcome.Failure -> emit(Outcome.Failure(result.error))
                    is Outcome.Progress -> emit(Outcome.Progress(null))
                }
            }
        }
    }
}
