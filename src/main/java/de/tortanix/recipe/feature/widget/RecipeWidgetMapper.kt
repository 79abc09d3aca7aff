/*
 * Turns a recipe into widget state and renders that state on the highlight widget. update derives
 * a fresh State with copy, setup routes clicks to Actions, and setState pushes loading, visibility
 * and recipe fields into the header and the nested RecipeView.
 */
package de.tortanix.recipe.feature.widget

import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.feature.getCategoriesText
import de.tortanix.recipe.feature.getPhotographerText
import de.tortanix.recipe.feature.bookmark.getBookmarkIcon
import de.tortanix.recipe.feature.view.RecipeView
import de.tortanix.ui.image.setImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setVisible
import de.tortanix.whitelabel.feature.widget.HeaderContract
import de.tortanix.whitelabel.feature.widget.HeaderView
import de.tortanix.whitelabel.feature.widget.setAction

/**
 * A null recipe nulls every recipe field and sets isVisible false while title is kept from the
 * current state; for example update(null, false, true) yields a hidden widget with isLoading true.
 */
fun RecipeWidgetContract.State.update(
    recipe: Recipe?,
    bookmarked: Boolean,
    isLoading: Boolean,
) = copy(
    name = recipe?.name?.toUiText(),
    category = recipe?.getCategoriesText(),
    image = recipe?.imageUrl?.toUiImage(),
    photographer = recipe?.getPhotographerText(),
    actionButton = recipe?.getBookmarkIcon(bookmarked),
    isLoading = isLoading,
    isVisible = recipe != null,
)

/**
 * The header action and the recipe view's action button both emit ClickAction, so they share one
 * handler; only the card emits Click.
 */
fun RecipeHighlightWidgetView.setup(onEvent: (action: RecipeWidgetContract.Action) -> Unit) =
    viewBinding.run {
        cardView.setOnClickListener { onEvent(RecipeWidgetContract.Action.Click) }
        headerView.setAction { onEvent(RecipeWidgetContract.Action.ClickAction) }
        recipeView.viewBinding.imageButtonAction.setOnClickListener {
            onEvent(RecipeWidgetContract.Action.ClickAction)
        }
    }

fun RecipeHighlightWidgetView.setState(
    state: RecipeWidgetContract.State,
) {
    // A parent's isEnabled does not reach its children, so the action button is disabled again
    // inside RecipeView.setState.
    isEnabled = !state.isLoading
    setVisible(state.isVisible)

    viewBinding.run {
        progressBar.setLoading(state.isLoading)
        headerView.setState(state)
        recipeView.setState(state)
    }
}

private fun RecipeView.setState(state: RecipeWidgetContract.State) = viewBinding.run {
    imageView.setImage(state.image)
    tvTitle.showWithText(state.name)
    tvSubtitle.showWithText(state.category)
    tvPhoto.showWithText(state.photographer)

    imageButtonAction.setImage(state.actionButton)
    imageButtonAction.isEnabled = !state.isLoading
    imageButtonAction.isClickable = !state.isLoading
}

// Builds the header state only; it is not applied to the view.
private fun HeaderView.setState(state: RecipeWidgetContract.State) {
    HeaderContract.State(state.title, null)
}
