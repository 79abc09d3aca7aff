/*
 * Delivers a source flow of nullable item lists to a collector, substituting empty lists for null.
 */
package de.tortanix.shoppinglist.data.repository

import de.tortanix.shoppinglist.domain.model.Item
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialListTransform<T : List<Item>?>(private val source: Flow<T>) {
    /**
     * Suspends until the source flow completes.
     */
    suspend operator fun invoke(collector: FlowCollector<List<Item>>) =
        source.collect(SpecialListCollector(collector))
}
