package de.tortanix.shoppinglist.data.repository

import de.tortanix.shoppinglist.domain.model.Item
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted item list downstream, replacing a missing list with an empty one.
 */
internal class SpecialListCollector<T : List<Item>?>(
    private val downstream: FlowCollector<List<Item>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null list reaches downstream as empty, so collectors never receive null.
        downstream.emit(value ?: listOf())
    }
}
