/*
 * Adds category events to the recipe event set. It extends RecipeEventLogger, so one injected
 * instance can send both recipe and category events through the same inherited dispatch. A single
 * category view sends the category's id and name, and the category list view sends no parameters.
 */
package de.tortanix.recipe.feature.category

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventParams
import de.tortanix.analytics.EventType
import de.tortanix.analytics.asEvent
import de.tortanix.recipe.domain.model.Category
import de.tortanix.recipe.feature.RecipeEventLogger

import javax.inject.Inject

class RecipeCategoryEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository
) : RecipeEventLogger(analyticsRepository) {

    fun onClickViewCategory(recipe: Category) {
        dispatch(EventType.RECIPE_CATEGORY_VIEW.asEvent(recipe.toParams()))
    }

    fun onClickViewRecipeCategories() {
        dispatch(EventType.RECIPE_CATEGORY_VIEW_LIST.asEvent())
    }

    /**
     * Mirrors the recipe mapping and sends the category's id and name.
     */
    private fun Category.toParams(): EventParams {
        return EventParams(
            id = id,
            name = name
        )
    }
}
