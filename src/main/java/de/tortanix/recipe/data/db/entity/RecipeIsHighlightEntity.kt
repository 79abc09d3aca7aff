/*
 * Holds one recipe's highlight window, from and to, as a database row, with table and column names
 * kept as constants.
 */
package de.tortanix.recipe.data.db.entity

import de.tortanix.data.db.entity.DbEntity
import java.time.LocalDateTime

data class RecipeIsHighlightEntity(
    val recipeId: String,
    val from: LocalDateTime,
    val to: LocalDateTime,
) : DbEntity() {
    /**
     * Names are written as used in SQL; from is an SQL keyword, so its column name keeps the
     * backticks.
     */
    companion object {
        const val TABLE_NAME = "recipe_is_highlight"
        const val COLUMN_RECIPE_ID = "recipeId"
        // The highlight window starts at its publishing date.
        const val COLUMN_PUBLISHING_DATE = "`from`"
        const val COLUMN_MODIFIED = "modified"
    }
}
