/*
 * Defines the analytics calls for recipe screens. Each public method maps one user action to a
 * fixed EventType and hands the event to the dispatch method inherited from EventLogger. Recipe
 * actions attach the recipe's id and name as parameters, the single-ingredient action attaches
 * only the ingredient name, and list or overview actions send no parameters. The class is open so
 * other loggers, such as the category logger, can add their own events on top of these.
 */
package de.tortanix.recipe.feature

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.EventParams
import de.tortanix.analytics.EventType
import de.tortanix.analytics.asEvent
import de.tortanix.recipe.domain.model.Ingredient
import de.tortanix.recipe.domain.model.Recipe

import javax.inject.Inject

/**
 * Built by injection from the AnalyticsRepository, which is passed straight to the EventLogger
 * base.
 */
open class RecipeEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository
) : EventLogger(analyticsRepository) {

    fun onViewRecipes() {
        dispatch(EventType.RECIPE_VIEW_LIST.asEvent())
    }

    fun onViewRecipe(recipe: Recipe) {
        dispatch(EventType.RECIPE_VIEW.asEvent(recipe.toParams()))
    }

    fun onViewInstructions(recipe: Recipe) {
        dispatch(EventType.RECIPE_VIEW_INSTRUCTIONS.asEvent(recipe.toParams()))
    }

    fun onViewRecipeIngredients(recipe: Recipe) {
        dispatch(EventType.RECIPE_VIEW_INGREDIENTS.asEvent(recipe.toParams()))
    }

    fun onViewHighlightRecipe(recipe: Recipe) {
        dispatch(EventType.RECIPE_FEATURED_VIEW.asEvent(recipe.toParams()))
    }

    fun onAddBookmark(recipe: Recipe) {
        dispatch(EventType.RECIPE_BOOKMARK_ADD.asEvent(recipe.toParams()))
    }

    fun onRemoveBookmark(recipe: Recipe) {
        dispatch(EventType.RECIPE_BOOKMARK_REMOVE.asEvent(recipe.toParams()))
    }

    fun onViewRecipeBookmarks() {
        dispatch(EventType.RECIPE_BOOKMARK_VIEW_LIST.asEvent())
    }

    /**
     * The ingredient's name is the only parameter sent here, unlike the recipe events, which also
     * carry an id.
     */
    fun onAddIngredientToShoppingList(ingredient: Ingredient) {
        dispatch(EventType.RECIPE_INGREDIENT_ADD_TO_SHOPPING_LIST.asEvent(ingredient.toParams()))
    }

    fun onAddIngredientsToShoppingList(recipe: Recipe) {
        dispatch(EventType.RECIPE_INGREDIENTS_ADD_TO_SHOPPING_LIST.asEvent(recipe.toParams()))
    }

    fun onClickShoppingList(recipe: Recipe) {
        dispatch(EventType.SHOPPING_LIST_VIEW.asEvent())
    }

    /**
     * Shared by every recipe-level event so they all report the same id and name pair.
     */
    private fun Recipe.toParams(): EventParams {
        return EventParams(
            id = id,
            name = name
        )
    }

    /**
     * Carries only the name, so ingredients with the same name give the same parameters.
     */
    private fun Ingredient.toParams(): EventParams {
        return EventParams(
            name = name
        )
    }
}
