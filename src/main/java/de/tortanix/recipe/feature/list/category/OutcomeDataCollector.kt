package de.tortanix.recipe.feature.list.category

import de.tortanix.data.Outcome
import de.tortanix.data.data
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the data of outcomes that carry data; other outcomes are skipped.
internal class OutcomeDataCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Outcome<T, *>> {
    override suspend fun emit(value: Outcome<T, *>) {
        val data = value.data
        // A null is treated as no data, so a legitimately null T is never forwarded either.
        if (data != null) {
            collector.emit(data)
        }
    }
}
