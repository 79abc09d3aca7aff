/*
 * Overwrites an existing recipe row with every field of a recipe entity. createQuery sets all
 * fifteen columns and matches the row by recipeId. bind fills the sixteen placeholders by
 * position: positions 1 to 15 follow the insert adapter's order, and the id is bound again for the
 * WHERE clause. Optional fields bind SQL NULL when absent, so an update clears any column whose
 * entity field is null rather than keeping the stored value. The publishing date and the filter
 * list are turned into text by TypeConverter before binding.
 */
package de.tortanix.recipe.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import de.tortanix.data.db.util.TypeConverter
import de.tortanix.recipe.data.db.entity.RecipeEntity

/**
 * Adapter for updating recipes.
 */
public class RecipeUpdateAdapter : EntityDeleteOrUpdateAdapter<RecipeEntity>() {
    override fun createQuery(): String {
        return "UPDATE `recipe` SET `recipeId` = ?," +
                "`name` = ?,`teaser` = ?," +
                "`url` = ?,`servingAttachment` = ?," +
                "`numberOfServings` = ?,`preparationTime` = ?," +
                "`portionStepWide` = ?,`portionUnit` = ?," +
                "`calories` = ?,`imageUrl` = ?," +
                "`imagePhotographer` = ?,`publishingDate` = ?," +
                "`filters` = ?,`modified` = ? " +
                "WHERE `recipeId` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: RecipeEntity) {
        // Position 1 rewrites recipeId with the same id that is bound as the WHERE key at position
        // 16, so the key stays unchanged.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        val teaser = entity.teaser
        if (teaser == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, teaser)
        }
        // externalUrl is written to the url column.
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
        val numberOfServings = entity.numberOfServings
        if (numberOfServings == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, numberOfServings.toLong())
        }
        // preparationTime and calories are bound as integers through toLong, while portionStepWide
        // uses bindDouble.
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
        // NULL is bound when the converter returns null for the publishing date.
        val localDateTime = TypeConverter.fromLocalDateTime(entity.publishingDate)
        if (localDateTime == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, localDateTime)
        }
        // The filter list is kept in a single text column after conversion.
        val stringList = TypeConverter.fromStringList(entity.filters)
        if (stringList == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, stringList)
        }
        statement.bindLong(15, entity.modified)
        // This id selects the row to change. If no row has this recipeId, the statement matches
        // nothing and no row is changed.
        statement.bindText(16, entity.id)
    }
}
