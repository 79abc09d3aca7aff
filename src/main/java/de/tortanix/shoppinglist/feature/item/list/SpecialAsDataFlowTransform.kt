/*
 * Collects an Outcome flow through SpecialAsDataFlowCollector, so only outcomes that carry data
 * reach the item-list collector, as List<Item>.
 */
package de.tortanix.shoppinglist.feature.item.list

import de.tortanix.data.Outcome
import de.tortanix.shoppinglist.domain.model.Item

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialAsDataFlowTransform(private val flow: Flow<Outcome<*, *>>) {
    suspend operator fun invoke(collector: FlowCollector<List<Item>>) {
        flow.collect(SpecialAsDataFlowCollector(collector))
    }
}
