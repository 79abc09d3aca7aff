/*
 * Maps domain ingredients to list items one to one, keeping their order. Group entries become
 * headers. Other entries get their name plus a combined amount-and-unit text.
 */
@file:JvmName("IngredientListContractKt")

package de.tortanix.recipe.feature.detail.ingredient

import de.tortanix.recipe.domain.model.Ingredient
import de.tortanix.ui.text.toUiText
import java.util.Locale

fun List<Ingredient>.toItems(): List<IngredientListContract.Item> {
    return map { it.toItem() }
}

private fun Ingredient.toItem(): IngredientListContract.Item =
    when {
        isGroupItem -> IngredientListContract.Item.Group(title = name.toUiText())
        else -> IngredientListContract.Item.Ingredient(
            name = name.toUiText(),
            amount = getAmountUnitString().toUiText()
        )
    }

@Deprecated("Improve this")
fun Ingredient.getAmountUnitString(): String =
    StringBuilder().apply {
        this@getAmountUnitString.amount?.let {
            // Whole amounts drop decimals and other amounts round to one place in the default
            // locale. For example, 2.0 gives "2 " and 1.26 gives "1.3 ". The final trim removes
            // the trailing space when unit is null.
            val amountString: String = String.format(
                Locale.getDefault(),
                if (it % 1 == 0.0) "%.0f " else "%.1f ",
                it
            )
            append(amountString)
        }

        this@getAmountUnitString.unit?.let {
            append(it)
        }
    }.toString().trim()
