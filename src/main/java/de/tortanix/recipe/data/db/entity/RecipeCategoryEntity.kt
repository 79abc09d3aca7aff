package de.tortanix.recipe.data.db.entity

import de.tortanix.data.db.entity.DbEntity

/**
 * One recipe category; id is stored in the categoryId column.
 */
data class RecipeCategoryEntity(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val imagePhotographer: String?,
) : DbEntity()
