package de.tortanix.recipe.feature.detail

import de.tortanix.recipe.domain.model.Recipe

// Combines the latest state, recipe and both flags into the next state.
internal suspend fun updateState(
    state: RecipeDetailsContract.State,
    recipe: Recipe,
    isLoading: Boolean,
    showShareIntent: Boolean
): RecipeDetailsContract.State = state.update(recipe, isLoading, showShareIntent)
