package de.tortanix.recipe.data.db

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import de.tortanix.recipe.data.db.entity.RecipeBookmarkEntity
import de.tortanix.recipe.data.db.entity.RecipeCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeEntity
import de.tortanix.recipe.data.db.entity.RecipeHasCategoryEntity

/**
 * bookmark is null when no row's bookmark_owner_id matches recipe_id; a recipe without category
 * links gets an empty list.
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
        entityColumn = "category_id",
        associateBy = Junction(
            value = RecipeHasCategoryEntity::class,
            parentColumn = "recipeId",
            entityColumn = "categoryId",
        )
    )
    val categories: List<RecipeCategoryEntity> = emptyList(),
    )
