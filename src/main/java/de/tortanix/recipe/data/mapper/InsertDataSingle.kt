/*
 * Maps one domain recipe into the same set of row groups that InsertData builds for a list. Every
 * property is computed eagerly in the constructor through RecipeDomainMapper and
 * CategoryDomainMapper.
 */
package de.tortanix.recipe.data.mapper

import de.tortanix.recipe.data.db.entity.IngredientEntity
import de.tortanix.recipe.data.db.entity.InstructionEntity
import de.tortanix.recipe.data.db.entity.RecipeCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeEntity
import de.tortanix.recipe.data.db.entity.RecipeHasCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeIsHighlightEntity
import de.tortanix.recipe.domain.model.Recipe

@Deprecated("Refactor / Rename")
class InsertDataSingle(recipe: Recipe) {

    val recipeEntity: RecipeEntity = with(RecipeDomainMapper) { recipe.mapToEntity() }

    /**
     * The recipe's categories are mapped as they are, with no duplicate check, and copied into a
     * mutable list.
     */
    val categoryEntityList: MutableList<RecipeCategoryEntity> =
        with(CategoryDomainMapper) { recipe.categories.mapToEntityList() }.toMutableList()

    val instructionEntityList: List<InstructionEntity> = with(RecipeDomainMapper) { recipe.mapToInstructionEntityList() }

    val ingredientEntityList: List<IngredientEntity> = with(RecipeDomainMapper) { recipe.mapToIngredientEntityList() }

    val recipeCategoryEntityList: List<RecipeHasCategoryEntity> = with(RecipeDomainMapper) { recipe.mapToRecipeHasCategoryEntityList() }

    /**
     * This is null unless the recipe has both featuredFrom and featuredTo.
     */
    val featuredRecipeEntity: RecipeIsHighlightEntity? = with(RecipeDomainMapper) { recipe.mapToRecipeIsHighlightEntity() }

}
