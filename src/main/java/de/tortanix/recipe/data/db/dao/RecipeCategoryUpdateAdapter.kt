/*
 * Rewrites an existing recipe_category row from a category entity. createQuery sets every column
 * and selects the row by categoryId, and bind fills the six placeholders in order, using the id
 * twice.
 */
package de.tortanix.recipe.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import de.tortanix.recipe.data.db.entity.RecipeCategoryEntity

/**
 * Adapter for updating recipe categories.
 */
public class RecipeCategoryUpdateAdapter : EntityDeleteOrUpdateAdapter<RecipeCategoryEntity>() {
    override fun createQuery(): String {
        return "UPDATE `recipe_category` SET " +
                "`categoryId` = ?,`name` = ?," +
                "`imageUrl` = ?,`imagePhotographer` = ?," +
                "`modified` = ? WHERE `categoryId` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: RecipeCategoryEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        // A null image field binds NULL, so the update clears the stored value instead of keeping
        // it.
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
        // The sixth placeholder is the WHERE key. Because it repeats the value bound at position
        // 1, the key column is rewritten to itself, and an entity whose id matches no row changes
        // nothing.
        statement.bindText(6, entity.id)
    }
}
