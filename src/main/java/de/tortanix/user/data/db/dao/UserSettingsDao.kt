/*
 * Keeps user settings as one replaced row: save clears the table and then upserts inside one
 * transaction. Reads return the first row, or the oldest modified stamp.
 */
package de.tortanix.user.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import de.tortanix.user.data.db.entity.UserSettingsEntity

@Dao
abstract class UserSettingsDao {

  // Replaces any stored settings with the given entity.
  @Transaction
  open suspend fun save(entity: UserSettingsEntity) {
    delete()
    upsertSettings(entity)
  }

  @Query("DELETE FROM user_settings")
  abstract suspend fun delete()

  @Query("SELECT * FROM user_settings")
  abstract suspend fun getSettings(): UserSettingsEntity?

  @Upsert
  protected abstract suspend fun upsertSettings(entity: UserSettingsEntity)

  /**
   * Returns the smallest modified value, or null when the table is empty.
   */
  @Query("SELECT MIN(modified) FROM user_settings")
  abstract suspend fun lastModified(): Long?
}
