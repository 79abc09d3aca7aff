package de.tortanix.recipe.feature.list.category

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.getData
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the data of each outcome, skipping outcomes that carry no data. */
internal class OutcomeDataCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<Outcome<T, Error>> {

    override suspend fun emit(value: Outcome<T, Error>) {
        // A null from getData emits nothing, so null data of a nullable T is dropped too.
        getData(value)?.let { data ->
            collector.emit(data)
        }
    }
}
