/*
 * When invoked, it emits no states and returns at once without using the collector.
 */
package de.tortanix.shoppinglist.feature.item.list

import kotlinx.coroutines.flow.FlowCollector

internal class StateEmptyCollector {
    suspend operator fun invoke(collector: FlowCollector<ItemListContract.State>) = Unit
}
