/*
 * Takes Outcome values and passes only their data to the wrapped collector as T, so downstream
 * code sees payloads and no Outcome wrappers.
 */
package de.tortanix.shoppinglist.feature.item.list

import de.tortanix.data.Outcome
import de.tortanix.data.data

import kotlinx.coroutines.flow.FlowCollector

class SpecialAsDataFlowCollector<T : Any>(private val collector: FlowCollector<T>) :
    FlowCollector<Outcome<*, *>> {
    // Outcomes without data are skipped.
    override suspend fun emit(value: Outcome<*, *>) {
        value.data?.let { collector.emit(it as T) }
    }
}
