/*
 * Maps an instruction entity onto one recipe_instruction row. bind fills the four placeholders
 * from createQuery by position (recipeId, order, text, modified), and OR REPLACE lets a row that
 * clashes with an existing key overwrite it rather than abort the insert.
 */
package de.tortanix.recipe.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import de.tortanix.recipe.data.db.entity.InstructionEntity

/**
 * Adapter for inserting recipe instructions.
 */
public class InstructionInsertAdapter : EntityInsertAdapter<InstructionEntity>() {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `recipe_instruction` (" +
                "`recipeId`,`order`," +
                "`text`,`modified`" +
                ") VALUES (?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: InstructionEntity) {
        statement.bindText(1, entity.recipeId)
        statement.bindLong(2, entity.order.toLong())
        statement.bindText(3, entity.text)
        statement.bindLong(4, entity.modified)
    }
}
