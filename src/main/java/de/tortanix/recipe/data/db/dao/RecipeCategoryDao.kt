/*
 * Room DAO for RecipeCategory, whose updateAll makes the table match a given list.
 */
package de.tortanix.recipe.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import de.tortanix.recipe.data.db.entity.RecipeCategoryEntity

@Dao
abstract class RecipeCategoryDao : BaseDao() {

  @Transaction
  @Query("SELECT * FROM RecipeCategory")
  abstract suspend fun getAll(): List<RecipeCategoryEntity>

  /**
   * Returns null when no category has this id.
   */
  @Query("SELECT * FROM RecipeCategory where id = :id")
  abstract suspend fun getById(id: String): RecipeCategoryEntity?

  @Query("SELECT MAX(updatedAt) FROM RecipeCategory")
  abstract suspend fun lastModified(): Long?

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract suspend fun upsertEntityList(categories: List<RecipeCategoryEntity>)

  @Query("DELETE FROM RecipeCategory")
  abstract suspend fun deleteAll()

  /**
   * With an empty list, SQLite treats NOT IN () as true, so every row is deleted.
   */
  @Query("DELETE FROM RecipeCategory WHERE id NOT IN (:categoryIds)")
  abstract suspend fun deleteAllExceptWithIds(categoryIds: List<String>?)

  /**
   * Deletes rows missing from the list, then REPLACE updates or inserts the rest; for example,
   * table {a,b,c} with input [b,d] removes a and c, rewrites b and adds d.
   */
  open suspend fun updateAll(categories: List<RecipeCategoryEntity>) {
    deleteAllExceptWithIds(categories.map { it.id })
    upsertEntityList(categories)
  }

}
