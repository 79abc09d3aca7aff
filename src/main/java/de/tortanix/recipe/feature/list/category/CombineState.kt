/*
 * Builds the next by-category list state by passing the category, item list and flag to the
 * state's update.
 */
package de.tortanix.recipe.feature.list.category

import de.tortanix.recipe.domain.model.Category
import de.tortanix.recipe.feature.list.RecipeListContract

internal fun combineState(
    state: RecipeListByCategoryContract.State,
    category: Category,
    list: List<RecipeListContract.Item>,
    b: Boolean,
): RecipeListByCategoryContract.State = state.update(
    category,
    list,
    b,
)
