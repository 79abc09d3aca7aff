/*
 * Stores one link between a recipe and a category in recipe_has_category. bind supplies the three
 * placeholders from createQuery in order, and OR REPLACE means that inserting a link that clashes
 * with an existing key replaces that row rather than failing.
 */
package de.tortanix.recipe.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import de.tortanix.recipe.data.db.entity.RecipeHasCategoryEntity

/**
 * Adapter for linking recipes to categories.
 */
public class RecipeHasCategoryInsertAdapter : EntityInsertAdapter<RecipeHasCategoryEntity>() {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `recipe_has_category` (" +
                "`recipeId`," +
                "`categoryId`,`modified`" +
                ") VALUES (?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: RecipeHasCategoryEntity) {
        statement.bindText(1, entity.recipeId)
        statement.bindText(2, entity.categoryId)
        statement.bindLong(3, entity.modified)
    }
}
