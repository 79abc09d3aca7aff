/*
 * Room DAO for the user table, where save keeps the table to one row.
 */
package de.tortanix.user.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import de.tortanix.user.data.db.entity.UserEntity

@Dao
abstract class UserDao {

  /**
   * Runs the delete and the insert in one transaction, so a failed insert also undoes the delete.
   */
  @Transaction
  open suspend fun save(user: UserEntity) {
    delete()
    upsertUser(user)
  }

  /**
   * Returns the row with the highest id, or null when the table is empty.
   */
  @Query("SELECT * FROM user WHERE id = (SELECT MAX(id) FROM user)")
  abstract suspend fun getUser(): UserEntity?

  @Query("DELETE FROM user")
  abstract suspend fun delete()

  @Query("SELECT last_modified_at FROM user WHERE id = (SELECT MAX(id) FROM user)")
  abstract suspend fun lastModified(): Long?

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract suspend fun upsertUser(entity: UserEntity)
}
