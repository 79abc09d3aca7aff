/*
 * Derives new screen state from loaded category and item data, keeping the previous subtitle and
 * items when new values are null. Also chooses the transformation applied to recipes before
 * display.
 */
package de.tortanix.recipe.feature.list.category

import de.tortanix.recipe.domain.model.Category
import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.feature.list.RecipeListContract
import de.tortanix.recipe.feature.list.RecipeQueryFilter
import de.tortanix.recipe.feature.list.Sorting
import de.tortanix.ui.text.toUiText
import de.tortanix.util.isNotNullOrEmpty

internal fun RecipeListByCategoryContract.State.update(
    category: Category?,
    items: List<RecipeListContract.Item>?,
    isLoading: Boolean
) = copy(
    subtitle = category?.name?.toUiText() ?: subtitle,
    items = items ?: this.items,
    emptyViewState = when {
        // Loading outranks search: loading with query "egg" gives Loading, while finished loading
        // with "egg" gives Search.
        isLoading -> RecipeListContract.EmptyViewState.Loading
        searchQuery.isNotNullOrEmpty() -> RecipeListContract.EmptyViewState.Search
        else -> RecipeListContract.EmptyViewState.Default
    },
    isLoading = isLoading
)

/**
 * Any non-null query, even an empty one, selects filtering, and the sorting order is then ignored.
 */
internal val RecipeListByCategoryContract.State.listModifier: (List<Recipe>) -> List<Recipe>
    get() = if (searchQuery != null) RecipeQueryFilter.getModifier(searchQuery) else Sorting.getModifier(sortingOrder)
