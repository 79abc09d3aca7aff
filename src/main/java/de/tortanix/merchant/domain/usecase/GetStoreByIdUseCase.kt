/*
 * Wraps a single store lookup as a use case: the RequestById goes unchanged to the stores
 * repository, and its flow of outcomes is returned as is.
 */
package de.tortanix.merchant.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.merchant.domain.model.Store
import de.tortanix.merchant.domain.repository.StoresRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetStoreByIdUseCase @Inject constructor(private val storeRepository: StoresRepository) : ObservableOutcomeFlowUseCase<RequestById, Store>() {
    override suspend fun doWork(params: RequestById): Flow<Outcome<Store, Error>> {
        // No mapping or error handling happens here, so callers see exactly the repository's
        // outcomes.
        val flow = storeRepository.getById(params)
        return flow
    }
}
