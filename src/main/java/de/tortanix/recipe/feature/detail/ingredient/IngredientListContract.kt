/*
 * Item and action types that the mapping functions produce and the adapter renders and reports.
 */
package de.tortanix.recipe.feature.detail.ingredient

import de.tortanix.ui.text.UiText

object IngredientListContract {

    sealed interface Item {
        data class Group(val title: UiText) : Item

        data class Ingredient(
            val name: UiText,
            val amount: UiText,
        ) : Item
    }

    sealed interface Action {
        /**
         * index is an adapter position, which counts header rows too.
         */
        data class ClickItem(val index: Int) : Action
    }
}
