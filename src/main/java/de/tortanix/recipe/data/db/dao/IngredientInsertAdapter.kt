/*
 * Turns an ingredient entity into one row of recipe_ingredient. createQuery supplies the statement
 * with seven placeholders, and bind fills them by 1-based position in the same column order, so
 * the two methods must change together.
 */
package de.tortanix.recipe.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import de.tortanix.recipe.data.db.entity.IngredientEntity

/**
 * Adapter for inserting recipe ingredients.
 */
public class IngredientInsertAdapter : EntityInsertAdapter<IngredientEntity>() {
    override fun createQuery(): String {
        // With OR REPLACE, a row that clashes with an existing key replaces that row instead of
        // making the insert fail.
        return "INSERT OR REPLACE INTO `recipe_ingredient` (" +
                "`recipeId`,`order`," +
                "`name`,`groupItem`," +
                "`amount`,`unit`," +
                "`modified`" +
                ") VALUES (?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: IngredientEntity) {
        statement.bindText(1, entity.recipeId)
        statement.bindLong(2, entity.order.toLong())
        statement.bindText(3, entity.name)
        // The flag is stored as an integer: 1 for a group item and 0 otherwise.
        statement.bindLong(4, if (entity.isGroupItem) 1L else 0L)
        val amount = entity.amount
        // Amount and unit are optional, and a null value binds SQL NULL rather than a default such
        // as 0 or an empty string.
        if (amount == null) {
            statement.bindNull(5)
        } else {
            statement.bindDouble(5, amount)
        }
        val unit = entity.unit
        if (unit == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, unit)
        }
        statement.bindLong(7, entity.modified)
    }
}
