package de.tortanix.recipe.data.db.entity

import de.tortanix.data.db.entity.DbEntity
import java.time.LocalDateTime

/**
 * One row of the recipe table. id is stored in the recipeId column and externalUrl in url;
 * filters are stored as one text value.
 */
data class RecipeEntity(
    val id: String,
    val name: String,
    val teaser: String?,
    val externalUrl: String?,
    val servingAttachment: String?,
    val numberOfServings: Int?,
    val preparationTime: Int?,
    val portionStepWide: Double?,
    val portionUnit: String?,
    val calories: Int?,
    val imageUrl: String?,
    val imagePhotographer: String?,
    val publishingDate: LocalDateTime?,
    val filters: List<String>?,
) : DbEntity() {
    companion object {
        const val TABLE_NAME = "recipe"
        const val COLUMN_ID = "recipeId"
    }
}
