/*
 * Turns a domain Recipe, together with its bookmark and loading flags, into the recipe detail
 * screen's state.
 */
package de.tortanix.recipe.feature.detail

import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.feature.getInstructions
import de.tortanix.recipe.feature.getNumberOfServings
import de.tortanix.recipe.feature.getPhotographerText
import de.tortanix.recipe.feature.getPreparationTime
import de.tortanix.recipe.feature.bookmark.getBookmarkIcon
import de.tortanix.recipe.feature.bookmark.getBookmarkText
import de.tortanix.recipe.feature.detail.ingredient.toItems
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.toUiText

/**
 * Returns a copy of the state in which each recipe-derived field falls back to its current value
 * when the recipe, or the value read from it, is null; a null recipe therefore leaves all shown
 * content as it was and changes only isLoading.
 */
fun RecipeDetailsContract.State.update(
    recipe: Recipe?,
    bookmarked: Boolean,
    isLoading: Boolean,
) = copy(
    title = recipe?.name?.toUiText() ?: title,
    name = recipe?.name?.toUiText() ?: name,
    image = recipe?.imageUrl?.toUiImage() ?: image,
    categories = recipe?.categories?.map { it.name.toUiText() } ?: categories,
    photographer = recipe?.getPhotographerText() ?: photographer,
    teaser = recipe?.teaser?.toUiText() ?: teaser,
    ingredients = recipe?.ingredients?.toItems() ?: ingredients,
    instructions = recipe?.getInstructions() ?: instructions,
    numberOfServings = recipe?.getNumberOfServings() ?: numberOfServings,
    preparationTime = recipe?.getPreparationTime() ?: preparationTime,
    bookmarkImage = recipe?.getBookmarkIcon(bookmarked) ?: bookmarkImage,
    bookmarkText = recipe?.getBookmarkText(bookmarked) ?: bookmarkText,
    isLoading = isLoading,
)
