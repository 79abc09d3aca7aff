/*
 * Defines the combined write of a recipe graph (recipe rows, ingredients, instructions, categories
 * and recipe-category links) on top of single-table writers that concrete Room DAOs must
 * implement. The single and bulk paths call the same list writers but in a different order: the
 * single path writes the recipe before the categories, while the bulk path writes categories
 * before recipes.
 */
package de.tortanix.recipe.data.db.dao

import de.tortanix.recipe.data.db.entity.IngredientEntity
import de.tortanix.recipe.data.db.entity.InstructionEntity
import de.tortanix.recipe.data.db.entity.RecipeCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeEntity
import de.tortanix.recipe.data.db.entity.RecipeHasCategoryEntity

abstract class BaseDao {

  /**
   * Writes one recipe and its children in this fixed sequence; it is open, so a subclass can
   * override it.
   */
  open suspend fun upsertRecipe(
    recipe: RecipeEntity,
    ingredients: List<IngredientEntity>,
    instructions: List<InstructionEntity>,
    categories: List<RecipeCategoryEntity>,
    recipeCategories: List<RecipeHasCategoryEntity>
  ) {
    // Resolves to the one-argument abstract overload, not back into this five-argument method.
    upsertRecipe(recipe)
    insertIngredientEntityList(ingredients)
    insertInstructionEntityList(instructions)
    upsertCategoryList(categories)
    insertRecipeCategoryEntityList(recipeCategories)
  }

  /**
   * Bulk form for many recipes; it is protected, so only subclasses can call it.
   */
  protected open suspend fun upsertRecipes(
    recipes: List<RecipeEntity>,
    ingredients: List<IngredientEntity>,
    instructions: List<InstructionEntity>,
    categories: List<RecipeCategoryEntity>,
    recipeCategories: List<RecipeHasCategoryEntity>
  ) {
    upsertCategoryList(categories)
    upsertRecipeList(recipes)
    insertIngredientEntityList(ingredients)
    insertInstructionEntityList(instructions)
    insertRecipeCategoryEntityList(recipeCategories)
  }

  protected abstract suspend fun upsertRecipe(recipe: RecipeEntity)

  protected abstract suspend fun insertIngredientEntityList(ingredients: List<IngredientEntity>)

  protected abstract suspend fun insertInstructionEntityList(instructions: List<InstructionEntity>)

  /**
   * This is the only public abstract writer, so callers can refresh categories without writing any
   * recipe.
   */
  abstract suspend fun upsertCategoryList(categories: List<RecipeCategoryEntity>)

  protected abstract suspend fun insertRecipeCategoryEntityList(categories: List<RecipeHasCategoryEntity>)

  protected abstract suspend fun upsertRecipeList(recipes: List<RecipeEntity>)

}
