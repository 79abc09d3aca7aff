package de.tortanix.recipe.data.db

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import de.tortanix.recipe.data.db.entity.IngredientEntity
import de.tortanix.recipe.data.db.entity.InstructionEntity
import de.tortanix.recipe.data.db.entity.RecipeCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeEntity
import de.tortanix.recipe.data.db.entity.RecipeHasCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeIsHighlightEntity

/**
 * Room fills each list with child rows whose recipe_owner_id equals this recipe_id, and categories
 * with those linked to it in RecipeHasCategoryEntity, giving an empty list when none match;
 * highlight stays null without a match. Relations load in separate
 * queries, so reading this type should run in a transaction.
 */
data class RecipeDetailsResult(
    @Embedded val recipe: RecipeEntity,
    @Relation(
        parentColumn = "recipe_id",
        entityColumn = "recipe_owner_id"
    )
    val ingredients:List<IngredientEntity> = emptyList(),
    @Relation(
        parentColumn = "recipe_id",
        entityColumn = "recipe_owner_id"
    )
    val instructions: List<InstructionEntity> = emptyList(),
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
    @Relation(
        parentColumn = "recipe_id",
        entityColumn = "recipe_owner_id"
    )
    val highlight: RecipeIsHighlightEntity? = null

)
