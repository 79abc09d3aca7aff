/*
 * Maps recipes to list items through toItems, passing the bookmarks list along unchanged.
 */
package de.tortanix.recipe.feature.list.category

import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.feature.list.RecipeListContract
import de.tortanix.recipe.feature.list.toItems

private suspend fun itemsState(
    recipes: List<Recipe>,
    bookmarks: List<String>
): List<RecipeListContract.Item> = recipes.toItems(bookmarks)
