/*
 * Adapts a flow of generic outcomes into a flow of update-items outcomes. Each outcome passes
 * through ModifyListOutcomeCollector when the flow is collected.
 */
package de.tortanix.shoppinglist.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.shoppinglist.domain.model.contract.ItemContracts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ModifyListOutcomeFlow<T : Outcome<Any, Any>>(
        private val source: Flow<T>
) : Flow<Outcome<ItemContracts.UpdateItems.Response, Error>> {
    override suspend fun collect(collector: FlowCollector<Outcome<ItemContracts.UpdateItems.Response, Error>>) {
        // Each collect call starts a fresh collection of the source, wrapping the caller's
        // collector.
        source.collect(ModifyListOutcomeCollector(collector))
    }
}
