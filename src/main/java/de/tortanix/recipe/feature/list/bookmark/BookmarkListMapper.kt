/*
 * Builds updated bookmark list states from load results and chooses whether the recipe list is
 * filtered by the search query or sorted by the sorting order.
 */
package de.tortanix.recipe.feature.list.bookmark

import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.feature.list.RecipeListContract
import de.tortanix.recipe.feature.list.RecipeQueryFilter
import de.tortanix.recipe.feature.list.Sorting
import de.tortanix.util.isNotNullOrEmpty

/**
 * A null items argument keeps the current list, so update(null, true) only switches the empty view
 * to Loading.
 */
fun BookmarkListContract.State.update(
    items: List<RecipeListContract.Item>?,
    isLoading: Boolean,
) = copy(
    items = items ?: this.items,
    emptyViewState = when {
        // Loading takes precedence over Search, so an active query still shows Loading while a
        // load runs.
        isLoading -> RecipeListContract.EmptyViewState.Loading
        searchQuery.isNotNullOrEmpty() -> RecipeListContract.EmptyViewState.Search
        else -> RecipeListContract.EmptyViewState.Default
    },
    isLoading = isLoading,
)

// An active search query takes precedence over the sorting order.
fun BookmarkListContract.State.getListModifier(): (List<Recipe>) -> List<Recipe> {
    return when {
        // Only a null query falls back to sorting; an empty query still selects the filter.
        searchQuery != null -> RecipeQueryFilter.getModifier(searchQuery)
        else -> Sorting.getModifier(sortingOrder)
    }
}
