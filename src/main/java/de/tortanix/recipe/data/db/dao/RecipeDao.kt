/*
 * Room DAO for reading and replacing stored recipes. Previews join Recipes with
 * Recipes_Ingredients, while detail queries return RecipeDetailsResult under @Transaction. The
 * write methods updateAll, updateCategory and upsert each delete stale rows first, then pass all
 * their lists to upsertRecipes from BaseDao. The delete must run before the write in each of them.
 */
package de.tortanix.recipe.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import de.tortanix.recipe.data.db.RecipeDetailsResult
import de.tortanix.recipe.data.db.RecipePreviewResult
import de.tortanix.recipe.data.db.entity.IngredientEntity
import de.tortanix.recipe.data.db.entity.InstructionEntity
import de.tortanix.recipe.data.db.entity.RecipeCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeEntity
import de.tortanix.recipe.data.db.entity.RecipeHasCategoryEntity

@Dao
abstract class RecipeDao : BaseDao() {

    /**
     * The comma join with id=recipe_id keeps only recipes that have at least one
     * Recipes_Ingredients row, and it yields one row per linked ingredient.
     */
    @Transaction
    @Query("SELECT * FROM Recipes, Recipes_Ingredients WHERE id=recipe_id")
    abstract suspend fun getAllRecipePreviewResults(): List<RecipePreviewResult>

    @Deprecated("May cause performance issues!")
    @Transaction
    @Query("SELECT * FROM Recipes")
    abstract suspend fun getAll(): List<RecipeDetailsResult>

    /**
     * Returns null when no recipe has this id.
     */
    @Transaction
    @Query("SELECT * FROM Recipes WHERE id=:id")
    abstract suspend fun getById(id: String): RecipeDetailsResult?

    @Transaction
    @Query("SELECT * FROM Recipes WHERE id IN (" +
            "SELECT recipe_id FROM Recipes_Have_Categories WHERE category_id=:categoryId)")
    /**
     * The subquery gathers the recipe ids linked to the category. An unknown category gives an
     * empty list.
     */
    abstract suspend fun getDetailsByCategoryId(categoryId: String): List<RecipeDetailsResult>

    @Transaction
    @Query("SELECT * FROM Recipes, Recipes_Ingredients WHERE id=recipe_id AND id IN (" +
            "SELECT recipe_id FROM Recipes_Have_Categories WHERE category_id=:categoryId)")
    /**
     * Applies the category filter of getDetailsByCategoryId to the ingredient join of
     * getAllRecipePreviewResults.
     */
    abstract suspend fun getPreviewsByCategoryId(categoryId: String): List<RecipePreviewResult>

    @Query("DELETE FROM Recipes_Have_Categories WHERE category_id=:category AND " +
            "recipe_id NOT IN (:recipeIds)")
    /**
     * Example: if category c links r1, r2 and r3 and recipeIds is [r1], the links for r2 and r3
     * are deleted.
     */
    protected abstract suspend fun deleteRecipeCategoryEntityExceptWithId(
        category: String, recipeIds: List<String>)

    /**
     * Example: if r1, r2 and r3 are stored and recipeIds is [r2], r1 and r3 are deleted.
     */
    @Query("DELETE FROM Recipes WHERE id NOT IN (:recipeIds)")
    abstract suspend fun deleteAllExceptWithIds(recipeIds: List<String>)

    @Query("DELETE FROM recipe WHERE recipeId IN (:recipeIds)")
    protected abstract suspend fun deleteWithIds(recipeIds: List<String>)

    /**
     * Gives the newest lastModified, or null when Recipes has no rows.
     */
    @Query("SELECT lastModified FROM Recipes ORDER BY lastModified DESC LIMIT 1")
    abstract suspend fun lastModified(): Long?

    @Query("DELETE FROM Recipes")
    abstract suspend fun deleteAll()

    @Query(
        "DELETE FROM Recipes_Ingredients WHERE ingredient_id NOT IN (SELECT id FROM Ingredients)")
    /**
     * Removes Recipes_Ingredients links whose ingredient_id has no matching row in Ingredients.
     */
    abstract suspend fun cleanup()

    /**
     * Runs in one transaction, so an exception rolls back the deletion together with the writes.
     */
    @Transaction
    open suspend fun updateAll(
        recipes: List<RecipeEntity>, ingredients: List<IngredientEntity>,
        instructions: List<InstructionEntity>, categories: List<RecipeCategoryEntity>,
        recipeCategories: List<RecipeHasCategoryEntity>) {
        val recipeIds = recipes.map { it.id }
        // Recipes missing from the new list are removed before the listed ones are written.
        deleteAllExceptWithIds(recipeIds)
        upsertRecipes(recipes, ingredients, instructions, categories, recipeCategories)
    }

    /**
     * Limits its removals to links of this one category, so recipes of other categories are left
     * as they are.
     */
    open suspend fun updateCategory(categoryId: String,
                               recipes: List<RecipeEntity>, ingredients: List<IngredientEntity>,
                               instructions: List<InstructionEntity>,
                               categories: List<RecipeCategoryEntity>,
                               recipeCategories: List<RecipeHasCategoryEntity>) {
        val recipeIds = recipes.map { it.id }
        // Only the category links of recipes no longer in the list are removed. The rows of the
        // listed recipes go before they are written again (as in upsert), and an empty list
        // unlinks the whole category.
        deleteRecipeCategoryEntityExceptWithId(categoryId, recipeIds)
        deleteWithIds(recipeIds)
        upsertRecipes(recipes, ingredients, instructions, categories, recipeCategories)
    }
    
    /**
     * Unlike updateAll, this never deletes recipes that are absent from the list.
     */
    open suspend fun upsert(recipes: List<RecipeEntity>, ingredients: List<IngredientEntity>,
                       instructions: List<InstructionEntity>,
                       categories: List<RecipeCategoryEntity>,
                       recipeCategories: List<RecipeHasCategoryEntity>) {
        // The stored rows of these recipes go first, and their ingredients and instructions with
        // them (ON DELETE CASCADE), as the upsert only updates a recipe row in place.
        deleteWithIds(recipes.map { it.id })
        upsertRecipes(recipes, ingredients, instructions, categories, recipeCategories)
    }
}
