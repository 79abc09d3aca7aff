/*
 * Use case that turns a filter request into a filtered leaflet stream. The inner request selects
 * the store from the repository, and the filter is applied lazily through the mapped flow.
 */
package de.tortanix.leaflet.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.FilterRequest
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.leaflet.domain.model.Leaflet
import de.tortanix.leaflet.domain.repository.LeafletsRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetLeafletsByStoreIdUseCase @Inject constructor(
    private val leafletRepository: LeafletsRepository
) : ObservableOutcomeFlowUseCase<FilterRequest<RequestById, Leaflet>, List<Leaflet>>() {

    // Applies the request's filter to every list emitted by the repository.
    override suspend fun doWork(
        params: FilterRequest<RequestById, Leaflet>
    ): Flow<Outcome<List<Leaflet>, Error>> =
        GetLeafletsByStoreIdMappedFlow(leafletRepository.getListByStore(params.request), params)
}
