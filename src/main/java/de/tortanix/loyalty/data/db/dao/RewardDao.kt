/*
 * Room access to the reward table; updateAll syncs it to a given list by id within one
 * transaction.
 */
package de.tortanix.loyalty.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import de.tortanix.loyalty.data.db.entity.RewardEntity

@Dao
abstract class RewardDao {
    @Query("SELECT * FROM reward")
    abstract suspend fun getAll(): List<RewardEntity>?

    @Query("SELECT * FROM reward WHERE id = :id")
    protected abstract suspend fun getById(id: String): RewardEntity?

    @Query("SELECT MIN(modified) FROM reward")
    abstract suspend fun lastModified(): Long

    /**
     * Earliest modified stamp among rewards for one campaign code, using MIN like lastModified.
     */
    @Query("SELECT MIN(modified) FROM reward WHERE code = :code")
    abstract suspend fun lastModifiedByCode(code: String): Long

    @Transaction
    open suspend fun updateAll(list: List<RewardEntity>) {
        // Rows whose id is missing from the list go first; upsert then writes each listed reward,
        // leaving exactly the list.
        deleteExceptWithIds(list.map { it.id })
        upsertList(list)
    }

    @Upsert
    protected abstract suspend fun upsertList(list: List<RewardEntity>)

    @Query("DELETE FROM reward WHERE id NOT IN (:rewardIds)")
    protected abstract suspend fun deleteExceptWithIds(rewardIds: List<String>)
}
