/*
 * Declares the widget's display State, the user Actions the view emits, and one-off Effects such
 * as messages or navigation to a recipe.
 */
package de.tortanix.recipe.feature.widget

import de.tortanix.app.ui.message.Message
import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.feature.R
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

object RecipeWidgetContract {
    /**
     * By default only the featured-recipe title is set and isVisible is false, so the widget stays
     * hidden until a recipe arrives.
     */
    data class State(
        val title: UiText? = R.string.featured_recipe.toUiText(),
        val name: UiText? = null,
        val category: UiText? = null,
        val image: UiImage? = null,
        val photographer: UiText? = null,
        val actionButton: UiImage? = null,
        val isLoading: Boolean = false,
        val isVisible: Boolean = false,
    )

    sealed interface Action {
        data object Refresh : Action
        data object Click : Action
        data object ClickAction : Action
    }

    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data class NavigateToRecipe(val recipe: Recipe) : Effect
    }
}
