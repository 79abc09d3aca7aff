package de.tortanix.recipe.feature.detail

import de.tortanix.data.Outcome
import de.tortanix.data.data
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the non-null data of each outcome to the wrapped collector.
@Suppress("UNCHECKED_CAST")
class OutcomeListDataCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Outcome<Any?, Any?>> {
    override suspend fun emit(value: Outcome<Any?, Any?>) {
        // Null data is skipped, not forwarded; the unchecked cast to T only fails once used
        // downstream.
        value.data?.let { collector.emit(it as T) }
    }
}
