/*
 * Converts a recipe entity into one new row of the recipe table. createQuery lists fifteen
 * columns, and bind fills the matching placeholders by 1-based position, so adding or moving a
 * column means changing the column list, the placeholder count and every index in bind together.
 * Each optional field binds SQL NULL when absent. The publishing date and the filter list pass
 * through TypeConverter and are bound as text. The statement is a plain INSERT, so a clash with an
 * existing key fails rather than replacing the row.
 */
package de.tortanix.recipe.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import de.tortanix.data.db.util.TypeConverter
import de.tortanix.recipe.data.db.entity.RecipeEntity

/**
 * Adapter for inserting recipes.
 */
public class RecipeInsertAdapter : EntityInsertAdapter<RecipeEntity>() {
    override fun createQuery(): String {
        return "INSERT INTO `recipe` (" +
                "`recipeId`,`name`,`teaser`," +
                "`url`,`servingAttachment`," +
                "`numberOfServings`,`preparationTime`," +
                "`portionStepWide`,`portionUnit`," +
                "`calories`,`imageUrl`," +
                "`imagePhotographer`,`publishingDate`," +
                "`filters`,`modified`" +
                ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: RecipeEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        val teaser = entity.teaser
        if (teaser == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, teaser)
        }
        // The entity's externalUrl property is stored in the column named url, at position 4.
        val externalUrl = entity.externalUrl
        if (externalUrl == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, externalUrl)
        }
        val servingAttachment = entity.servingAttachment
        if (servingAttachment == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, servingAttachment)
        }
        // Whole-number fields are bound with bindLong after toLong, while portionStepWide at
        // position 8 is bound with bindDouble.
        val numberOfServings = entity.numberOfServings
        if (numberOfServings == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, numberOfServings.toLong())
        }
        val preparationTime = entity.preparationTime
        if (preparationTime == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, preparationTime.toLong())
        }
        val portionStepWide = entity.portionStepWide
        if (portionStepWide == null) {
            statement.bindNull(8)
        } else {
            statement.bindDouble(8, portionStepWide)
        }
        val portionUnit = entity.portionUnit
        if (portionUnit == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, portionUnit)
        }
        val calories = entity.calories
        if (calories == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, calories.toLong())
        }
        val imageUrl = entity.imageUrl
        if (imageUrl == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, imageUrl)
        }
        val imagePhotographer = entity.imagePhotographer
        if (imagePhotographer == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, imagePhotographer)
        }
        // The null check is on the converter's result, not on the entity field, so NULL is bound
        // whenever the converter yields null.
        val localDateTime = TypeConverter.fromLocalDateTime(entity.publishingDate)
        if (localDateTime == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, localDateTime)
        }
        // The filter list is stored as one text value produced by TypeConverter rather than as
        // separate rows.
        val stringList = TypeConverter.fromStringList(entity.filters)
        if (stringList == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, stringList)
        }
        // modified has no null branch and is bound on every call.
        statement.bindLong(15, entity.modified)
    }
}
