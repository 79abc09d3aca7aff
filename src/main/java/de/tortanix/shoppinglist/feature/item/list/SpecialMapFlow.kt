/*
 * A flow of search queries built on a state flow; each collect wraps its collector, and repeated
 * queries are not filtered out.
 */
package de.tortanix.shoppinglist.feature.item.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMapFlow(private val flow: Flow<ItemListContract.State>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(SpecialMapCollector(collector))
    }
}
