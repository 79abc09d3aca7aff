package de.tortanix.recipe.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import de.tortanix.recipe.data.db.RecipeDetailsResult
import de.tortanix.recipe.data.db.entity.IngredientEntity
import de.tortanix.recipe.data.db.entity.InstructionEntity
import de.tortanix.recipe.data.db.entity.RecipeCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeEntity
import de.tortanix.recipe.data.db.entity.RecipeHasCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeIsHighlightEntity

import java.time.LocalDateTime

/**
 * DAO for recipe highlights.
 */
@Dao
public abstract class RecipeHighlightDao : BaseDao() {
    /**
     * Loads all featured recipes for a specific date.
     */
    @Transaction
    @Query(
        """SELECT * FROM ${RecipeEntity.TABLE_NAME}
        INNER JOIN ${RecipeIsHighlightEntity.TABLE_NAME}
        ON ${RecipeEntity.TABLE_NAME}.${RecipeEntity.COLUMN_ID} = ${RecipeIsHighlightEntity.TABLE_NAME}.${RecipeIsHighlightEntity.COLUMN_RECIPE_ID}
        WHERE ${RecipeIsHighlightEntity.TABLE_NAME}.${RecipeIsHighlightEntity.COLUMN_PUBLISHING_DATE} <= :dateTime
        AND ${RecipeIsHighlightEntity.TABLE_NAME}.`to` >= :dateTime"""
    )
    /**
     * Returns the recipes whose highlight window, from its publishing date to its end, holds this
     * date time.
     */
    public abstract suspend fun getByDate(dateTime: LocalDateTime): List<RecipeDetailsResult>

    /**
     * Loads all featured recipes.
     */
    @Transaction
    @Query(
        """SELECT * FROM ${RecipeEntity.TABLE_NAME}
        INNER JOIN ${RecipeIsHighlightEntity.TABLE_NAME}
        ON ${RecipeEntity.TABLE_NAME}.${RecipeEntity.COLUMN_ID} = ${RecipeIsHighlightEntity.TABLE_NAME}.${RecipeIsHighlightEntity.COLUMN_RECIPE_ID}"""
    )
    /**
     * This is an inner join, so a recipe featured under several highlight rows appears once per
     * row. Recipes with no highlight are left out.
     */
    public abstract suspend fun getAll(): List<RecipeDetailsResult>

    /**
     * Counts the highlights for a specific date.
     */
    @Query("SELECT COUNT(*) FROM ${RecipeIsHighlightEntity.TABLE_NAME} WHERE ${RecipeIsHighlightEntity.COLUMN_PUBLISHING_DATE} <= :dateTime AND `to` >= :dateTime")
    public abstract suspend fun countByDate(dateTime: LocalDateTime): Int

    /**
     * Checks whether there are no highlights for the current time.
     */
    public open suspend fun isEmpty(): Boolean = countByDate(LocalDateTime.now()) == 0

    /**
     * Updates recipes and their associations.
     */
    @Transaction
    public open suspend fun update(
        recipes: List<RecipeEntity>,
        ingredients: List<IngredientEntity>,
        instructions: List<InstructionEntity>,
        categories: List<RecipeCategoryEntity>,
        recipeCategories: List<RecipeHasCategoryEntity>,
        featured: List<RecipeIsHighlightEntity>
    ) {
        // Runs first and removes highlights dated at or before now. The whole update is one
        // transaction, so a later failure also rolls back this delete.
        deleteExpired()
        // Recipes and their related rows are written before the highlight rows that reference them
        // by recipe id.
        upsertRecipes(recipes, ingredients, instructions, categories, recipeCategories)
        // Upsert updates existing highlights and inserts new ones. A highlight dated at or before
        // now is still written, because deleteExpired has already run.
        upsertList(featured)
    }

    /**
     * Deletes all entries published up to the given date time.
     */
    @Query("DELETE FROM ${RecipeIsHighlightEntity.TABLE_NAME} WHERE ${RecipeIsHighlightEntity.COLUMN_PUBLISHING_DATE} <= :dateTime")
    public abstract suspend fun deleteByDateTime(dateTime: LocalDateTime)

    /**
     * Deletes all entries with expired publishing date.
     */
    public open suspend fun deleteExpired(): Unit = deleteByDateTime(LocalDateTime.now())

    /**
     * Deletes all entries regardless of the publishing date.
     */
    @Query("DELETE FROM ${RecipeIsHighlightEntity.TABLE_NAME}")
    public abstract suspend fun deleteAll()

    /**
     * Returns the last modified timestamp of the entity.
     */
    @Query("SELECT MAX(${RecipeIsHighlightEntity.COLUMN_MODIFIED}) FROM ${RecipeIsHighlightEntity.TABLE_NAME}")
    public abstract suspend fun lastModified(): Long?

    /**
     * Inserts or updates highlights.
     */
    @Upsert
    public abstract suspend fun upsertList(featured: List<RecipeIsHighlightEntity>)
}
