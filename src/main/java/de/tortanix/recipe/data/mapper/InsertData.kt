/*
 * Flattens a list of domain recipes into the row lists for each table, recipes plus their
 * categories, instructions, ingredients, category links and highlight windows. A single stream
 * pass over the recipes fills every mutable list by side effect in its peek stages and then
 * collects the mapped recipe rows. The lists are filled only once the constructor has run, so a
 * caller reads them afterwards.
 */
package de.tortanix.recipe.data.mapper

import de.tortanix.recipe.data.db.entity.IngredientEntity
import de.tortanix.recipe.data.db.entity.InstructionEntity
import de.tortanix.recipe.data.db.entity.RecipeCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeEntity
import de.tortanix.recipe.data.db.entity.RecipeHasCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeIsHighlightEntity
import de.tortanix.recipe.domain.model.Recipe
import java.util.stream.Collectors

@Deprecated("Refactor / Rename")
class InsertData(recipes: List<Recipe>) {
    /**
     * These lists must be declared above recipeEntityList, because Kotlin runs property
     * initializers in order and the stream below writes into them. If they came later, they would
     * still be null while the stream runs.
     */
    val recipeCategoryEntityList: MutableList<RecipeHasCategoryEntity> = mutableListOf()
    val instructionEntityList: MutableList<InstructionEntity> = mutableListOf()
    val ingredientEntityList: MutableList<IngredientEntity> = mutableListOf()
    val categoryEntityList: MutableList<RecipeCategoryEntity> = mutableListOf()
    val featuredRecipeEntityList: MutableList<RecipeIsHighlightEntity> = mutableListOf()
    /**
     * The peek stages run lazily, only when collect pulls each element. For each recipe, the
     * category step runs first, then the child-row step, then the map to its RecipeEntity.
     */
    val recipeEntityList: List<RecipeEntity> = recipes.stream()
        .peek { (_, _, _, _, _, _, _, categories) ->
            // Collect each category only once, compared case-insensitively by id
            categories.forEach { recipeCategory ->
                if (categoryEntityList.stream().noneMatch { categoryEntity -> categoryEntity.component1().equals(recipeCategory.id, true) }) {
                    categoryEntityList.add(with(CategoryDomainMapper) { recipeCategory.mapToEntity() })
                }
            }
        }
        .peek { recipe ->
            with(RecipeDomainMapper) {
                instructionEntityList.addAll(recipe.mapToInstructionEntityList())
                ingredientEntityList.addAll(recipe.mapToIngredientEntityList())
                // Link rows are added for every recipe without deduplication, unlike
                // categoryEntityList.
                recipeCategoryEntityList.addAll(recipe.mapToRecipeHasCategoryEntityList())
                val recipeIsHighlightEntity = recipe.mapToRecipeIsHighlightEntity()
                if (recipeIsHighlightEntity != null) {
                    featuredRecipeEntityList.add(recipeIsHighlightEntity)
                }
            }
        }
        .map { recipe -> with(RecipeDomainMapper) { recipe.mapToEntity() } }
        .collect(Collectors.toList())

}
