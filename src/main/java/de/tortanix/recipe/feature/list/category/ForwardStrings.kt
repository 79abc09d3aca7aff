/*
 * Feeds a string-list outcome flow into a plain string-list collector, suspending until the
 * upstream flow ends.
 */
package de.tortanix.recipe.feature.list.category

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun forwardStrings(
    flow: Flow<Outcome<List<String>, Error>>,
    collector: FlowCollector<List<String>>,
) {
    flow.collect(OutcomeDataCollector(collector))
}
