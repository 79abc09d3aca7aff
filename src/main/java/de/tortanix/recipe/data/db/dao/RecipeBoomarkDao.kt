/*
 * Room DAO over the bookmark table, which holds only recipe ids; reads join it to Recipe to return
 * details.
 */
package de.tortanix.recipe.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import de.tortanix.recipe.data.db.RecipeDetailsResult
import de.tortanix.recipe.data.db.entity.RecipeBookmarkEntity

@Dao
abstract class RecipeBoomarkDao : BaseDao() {

  @Query("SELECT recipe_id FROM Recipe_Bookmarks")
  abstract suspend fun getAllIds(): List<String>

  @Query(
    """
    SELECT * FROM Recipe_Bookmarks
    JOIN Recipe USING(recipe_id)
    WHERE recipe_id IN (SELECT recipe_id FROM Recipe_Bookmarks)
    """
  )
  /**
   * Runs the query and any relation loading for RecipeDetailsResult in one transaction.
   */
  @Transaction
  abstract suspend fun getAll(): List<RecipeDetailsResult>

  /**
   * Uses Room's default ABORT conflict strategy, so a conflicting row throws instead of being
   * replaced.
   */
  @Insert
  protected abstract suspend fun insertEntity(recipeBookmarkEntity: RecipeBookmarkEntity)

  @Query("DELETE FROM Recipe_Bookmarks")
  abstract suspend fun deleteAll()

  @Query("DELETE FROM Recipe_Bookmarks WHERE recipe_id = :id")
  abstract suspend fun deleteById(id: String)

  /**
   * Public entry point that wraps a bare id in a bookmark entity.
   */
  suspend fun insert(id: String) = insertEntity(RecipeBookmarkEntity(recipeId = id))

}
