/*
 * Describes the contract for a recipe list limited to one category. Parcelable arguments carry the
 * category id. An immutable state's defaults describe an unloaded, unsearched list sorted by name
 * ascending.
 */
package de.tortanix.recipe.feature.list.category

import android.os.Parcelable
import de.tortanix.recipe.feature.R
import de.tortanix.recipe.feature.list.RecipeListContract
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.whitelabel.domain.model.SortingOrder
import kotlinx.parcelize.Parcelize

object RecipeListByCategoryContract {

    @Parcelize
    data class Arguments(val categoryId: String) : Parcelable

    /**
     * The categoryId here is nullable, unlike in Arguments. The title starts as the recipes string
     * resource.
     */
    data class State(
        internal val categoryId: String?,
        val title: UiText? = R.string.recipes.toUiText(),
        val subtitle: UiText? = null,
        val items: List<RecipeListContract.Item> = emptyList(),
        val emptyViewState: RecipeListContract.EmptyViewState = RecipeListContract.EmptyViewState.Default,
        val sortingOrder: SortingOrder = SortingOrder.NAME_ASC,
        val searchQuery: String? = null,
        val isLoading: Boolean = false
    )
}
