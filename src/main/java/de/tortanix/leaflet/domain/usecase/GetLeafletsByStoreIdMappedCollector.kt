/*
 * Adapts a downstream collector so that each leaflet list passing through is narrowed by the
 * request's filterBy. Failures are forwarded unchanged, and progress outcomes are filtered only
 * when they carry data.
 */
package de.tortanix.leaflet.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.FilterRequest
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.leaflet.domain.model.Leaflet

import kotlinx.coroutines.flow.FlowCollector

internal class GetLeafletsByStoreIdMappedCollector(
    private val downstream: FlowCollector<Outcome<List<Leaflet>, Error>>,
    private val params: FilterRequest<RequestById, Leaflet>
) : FlowCollector<Outcome<List<Leaflet>, Error>> {
    override suspend fun emit(value: Outcome<List<Leaflet>, Error>) {
        // When Progress carries null data, it stays null; a Progress with three leaflets, one of
        // which matches, becomes a Progress with one.
        val mapped = when (value) {
            is Outcome.Success -> Outcome.Success(
                data = params.filterBy(value.data)
            )
            is Outcome.Failure -> Outcome.Failure(value.error)
            is Outcome.Progress -> Outcome.Progress(
                data = value.data?.let { params.filterBy(it) }
            )
        }
        // The downstream call runs inside emit, so the upstream suspends until the downstream has
        // handled each value.
        downstream.emit(mapped)
    }
}
