/*
 * Passes each string list carried by an outcome flow on to the given collector.
 */
package de.tortanix.recipe.feature.detail

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun Flow<Outcome<List<String>, Error>>.collectStringListData(collector: FlowCollector<List<String>>) {
    // Outcomes with null data are skipped.
    collect(OutcomeListDataCollector(collector))
}
