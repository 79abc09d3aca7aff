/*
 * Writes a category entity as a new recipe_category row. bind supplies the five placeholders of
 * createQuery in column order, and the entity's id goes to the categoryId column.
 */
package de.tortanix.recipe.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import de.tortanix.recipe.data.db.entity.RecipeCategoryEntity

/**
 * Adapter for inserting recipe categories.
 */
public class RecipeCategoryInsertAdapter : EntityInsertAdapter<RecipeCategoryEntity>() {
    override fun createQuery(): String {
        // This is a plain INSERT, unlike the OR REPLACE used for ingredients and instructions, so
        // a row that breaks a uniqueness constraint makes the statement fail instead of replacing
        // the stored row.
        return "INSERT INTO `recipe_category` (" +
                "`categoryId`,`name`," +
                "`imageUrl`,`imagePhotographer`," +
                "`modified`" +
                ") VALUES (?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: RecipeCategoryEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        // Both image fields are optional and bind NULL when absent.
        val imageUrl = entity.imageUrl
        if (imageUrl == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, imageUrl)
        }
        val imagePhotographer = entity.imagePhotographer
        if (imagePhotographer == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, imagePhotographer)
        }
        statement.bindLong(5, entity.modified)
    }
}
