/*
 * Passes on only the search query of each incoming state, null included, so other state fields
 * never reach downstream.
 */
package de.tortanix.shoppinglist.feature.item.list

import kotlinx.coroutines.flow.FlowCollector

class SpecialMapCollector(private val collector: FlowCollector<String?>) : FlowCollector<ItemListContract.State> {
    override suspend fun emit(value: ItemListContract.State) {
        collector.emit(value.searchQuery)
    }
}
