/*
 * Reports loading when any of the three outcomes is loading: loaded recipes and category with
 * loading bookmarks still yields true.
 */
package de.tortanix.recipe.feature.list.category

import de.tortanix.data.Outcome
import de.tortanix.recipe.domain.model.Category
import de.tortanix.recipe.domain.model.Recipe

private suspend fun loadingState(
    recipesResult: Outcome<List<Recipe>, de.tortanix.data.Error>,
    categoryResult: Outcome<Category, de.tortanix.data.Error>,
    bookmarksResult: Outcome<List<String>, de.tortanix.data.Error>,
): Boolean = listOf(recipesResult, categoryResult, bookmarksResult).any { it.isLoading }
