/*
 * Passes each recipe carried by an outcome flow on to a plain recipe collector.
 */
package de.tortanix.recipe.feature.detail

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.recipe.domain.model.Recipe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun Flow<Outcome<Recipe, Error>>.collectRecipeData(collector: FlowCollector<Recipe>) {
    // Outcomes whose data is null are skipped, not forwarded.
    collect(OutcomeDataCollector(collector))
}
