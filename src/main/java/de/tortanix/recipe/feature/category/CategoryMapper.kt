/*
 * Joins the category names with ", " into one text, for example [Soup, Vegan] gives "Soup, Vegan".
 */
package de.tortanix.recipe.feature.category

import de.tortanix.recipe.domain.model.Category
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

fun List<Category>.toUiText(): UiText {
    return buildString {
        this@toUiText.forEach {
            // The test is on the builder, so an empty first name also drops the comma before the
            // next one.
            if (isNotEmpty()) {
                append(", ")
            }
            append(it.name)
        }
    }.toUiText()
}
