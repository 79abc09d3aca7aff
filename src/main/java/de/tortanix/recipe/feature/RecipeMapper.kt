/*
 * Turns Recipe fields into UiText for display. Lists become a single joined string, counts become
 * a number followed by a unit, and missing values fall back to a "not available" resource. The
 * photographer credit is returned as null when there is nothing to show, so callers must handle
 * that case.
 */
package de.tortanix.recipe.feature

import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.feature.category.toUiText
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.UiTextBuilder
import de.tortanix.ui.text.toUiText

fun Recipe.getCategoriesText(): UiText {
    return categories.toUiText()
}

/**
 * Joins the instruction texts with a blank line between them, for example ["Mix", "Bake"] gives
 * "Mix\n\nBake".
 */
fun Recipe.getInstructions(): UiText {
    val content = StringBuilder().apply {
        instructions.forEach {
            // The check reads the builder's own length, so no separator goes before the first
            // entry, and an empty first text also means no separator before the second.
            if (isNotEmpty()) {
                append("\n\n")
            }
            append(it.text)
        }
    }.toString()
    return content.toUiText()
}

fun Recipe.getNumberOfServings(): UiText {
    return numberOfServings.asUnitText(
        R.string.recipe_number_of_servings.toUiText(),
        R.string.not_available.toUiText()
    )
}

fun Recipe.getPreparationTime(): UiText {
    return preparationTime.asUnitText(
        R.string.minutes_abbr.toUiText(),
        R.string.not_available.toUiText()
    )
}

// Falls back to [default] for null or zero values.
fun Int?.asUnitText(
    unit: UiText?,
    default: UiText
): UiText {
    // With value 30 and a unit text of "min", the result is "30 min". With null or 0 the default
    // is used, and with no unit only "30" is returned.
    return when {
        this == null || this == 0 -> default
        unit == null -> this.toString().toUiText()
        else -> UiTextBuilder().apply {
            append(this@asUnitText.toString())
            append(" ")
            append(unit)
        }
    }
}

fun Recipe.getPhotographerText(): UiText? {
    // The blank check also rules out null, which the !! below relies on.
    return if (photographer.isNullOrBlank().not()) {
        R.string.recipe_photo_by_x.toUiText(this.photographer!!)
    } else {
        null
    }
}
