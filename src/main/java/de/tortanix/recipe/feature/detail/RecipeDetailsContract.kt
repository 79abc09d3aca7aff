/*
 * Holds the types exchanged around recipe details: Parcelable arguments with a recipe id, one
 * immutable state object, and sealed sets of actions and effects.
 */
package de.tortanix.recipe.feature.detail

import android.os.Parcel
import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.recipe.feature.detail.ingredient.IngredientListContract
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.text.UiText
import kotlinx.parcelize.Parcelize

object RecipeDetailsContract {

    /**
     * Parcelize generates the Parcelable code, so Arguments can be written into a Parcel or
     * Bundle; id has no default and must be given.
     */
    @Parcelize
    data class Arguments(val id: String) : Parcelable

    /**
     * Every field but id has a default, so State(id = x) yields an empty, not-loading state.
     */
    data class State(
        internal val id: String?,
        val title: UiText? = null,
        val subtitle: UiText? = null,
        val name: UiText? = null,
        val image: UiImage? = null,
        val photographer: UiText? = null,
        val teaser: UiText? = null,
        val categories: List<UiText> = listOf(),
        val instructions: UiText? = null,
        val ingredients: List<IngredientListContract.Item> = listOf(),
        val numberOfServings: UiText? = null,
        val preparationTime: UiText? = null,
        val bookmarkImage: UiImage? = null,
        val bookmarkText: UiText? = null,
        val isLoading: Boolean = false
    )

    /**
     * Sealed, so a when over Action with no else branch must cover all seven cases.
     */
    sealed interface Action {
        data object Refresh : Action
        data object ClickToggleBookmark : Action
        data object ClickViewInstructions : Action
        data object ClickViewIngredients : Action
        data object ClickIngredientListAction : Action
        data object ClickShoppingList : Action
        /**
         * Nothing here checks index against the ingredients list.
         */
        data class ClickIngredientAction(val index: Int) : Action
    }

    /**
     * Sealed like Action, so a when with no else branch must cover all five effects.
     */
    sealed interface Effect {
        data object NavigateToIngredients : Effect
        data object NavigateToInstructions : Effect
        data object NavigateToShoppingList : Effect
        data object Finish : Effect
        data class DisplayMessage(val message: Message) : Effect
    }
}
