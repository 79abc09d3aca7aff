/*
 * Turns a state flow into a flow of keys, each joining one state's search query and sorting order.
 */
package de.tortanix.recipe.feature.list.category

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchQueryFlow(
    private val flow: Flow<RecipeListByCategoryContract.State>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call starts a new collection of the upstream state flow.
        flow.collect(SearchQueryCollector(collector))
    }
}
