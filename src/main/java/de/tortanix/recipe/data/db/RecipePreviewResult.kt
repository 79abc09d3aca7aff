package de.tortanix.recipe.data.db

import androidx.room.Embedded
import androidx.room.Relation
import de.tortanix.recipe.data.db.entity.RecipeBookmarkEntity
import de.tortanix.recipe.data.db.entity.RecipeCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeEntity

/**
 * bookmark is null when no row's bookmark_owner_id matches recipe_id; a recipe without category
 * rows gets an empty list.
 */
data class RecipePreviewResult (
    @Embedded val recipe: RecipeEntity,
    @Relation(
        parentColumn = "recipe_id",
        entityColumn = "bookmark_owner_id"
    )
     val bookmark: RecipeBookmarkEntity? = null,
    @Relation(
        parentColumn = "recipe_id",
        entityColumn = "category_owner_id"
    )
    val categories: List<RecipeCategoryEntity> = emptyList(),
    )
