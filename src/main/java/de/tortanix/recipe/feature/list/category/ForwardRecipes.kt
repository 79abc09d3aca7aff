/*
 * Feeds a recipe outcome flow into a collector that takes plain recipe lists.
 */
package de.tortanix.recipe.feature.list.category

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.recipe.domain.model.Recipe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun forwardRecipes(
    flow: Flow<Outcome<List<Recipe>, Error>>,
    collector: FlowCollector<List<Recipe>>,
) {
    // Suspends until the upstream flow ends, routing each outcome through an OutcomeDataCollector.
    flow.collect(OutcomeDataCollector(collector))
}
