/*
 * Unwraps category outcomes into the receiving collector, emitting a category only when an
 * outcome's data is non-null.
 */
package de.tortanix.recipe.feature.list.category

import de.tortanix.data.Outcome
import de.tortanix.recipe.domain.model.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Category>.collectCategoryData(
    categoryFlow: Flow<Outcome<Category, *>>
) {
    categoryFlow.collect(OutcomeDataCollector(this))
}
