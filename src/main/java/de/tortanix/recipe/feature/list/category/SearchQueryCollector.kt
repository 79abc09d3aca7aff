package de.tortanix.recipe.feature.list.category

import kotlinx.coroutines.flow.FlowCollector

internal class SearchQueryCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<RecipeListByCategoryContract.State> {

    // Emits the search query and sorting order joined into one key.
    override suspend fun emit(value: RecipeListByCategoryContract.State) {
        // sortingOrder is appended in its string form directly after the query, with no separator.
        collector.emit(value.searchQuery + value.sortingOrder)
    }
}
