/*
 * Cold flow wrapper: nothing runs until collect is called. Each collection then starts the source
 * flow again, routing its values through the filtering collector into the caller's collector.
 */
package de.tortanix.leaflet.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.FilterRequest
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.leaflet.domain.model.Leaflet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetLeafletsByStoreIdMappedFlow(
    private val sourceFlow: Flow<Outcome<List<Leaflet>, Error>>,
    private val params: FilterRequest<RequestById, Leaflet>
) : Flow<Outcome<List<Leaflet>, Error>> {
    override suspend fun collect(collector: FlowCollector<Outcome<List<Leaflet>, Error>>) {
        // A new mapping collector is built for each collection, so concurrent collectors share no
        // state beyond params.
        sourceFlow.collect(
            GetLeafletsByStoreIdMappedCollector(
                downstream = collector,
                params = params
            )
        )
    }
}
