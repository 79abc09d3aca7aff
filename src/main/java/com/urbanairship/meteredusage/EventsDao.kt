/*
 * Room DAO over the metered_usage_events table with lookups, insert-or-replace writes and deletes;
 * deleting a list of ids goes through SuspendingBatchedQueryHelper, which hands slices of the list
 * to the IN-clause query.
 */
package com.urbanairship.meteredusage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.urbanairship.db.SuspendingBatchedQueryHelper

@Dao
internal interface EventsDao {

    @Query("SELECT * FROM metered_usage_events WHERE id = :id")
    fun getEventWithId(id: String): MeteredUsageEventEntity?

    @Query("SELECT * FROM metered_usage_events")
    fun getAllEvents(): List<MeteredUsageEventEntity>

    /**
     * An event whose id is already stored overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addEvent(event: MeteredUsageEventEntity)

    @Query("DELETE FROM metered_usage_events WHERE id = :eventId")
    fun delete(eventId: String)

    @Query("DELETE FROM metered_usage_events")
    fun deleteAll()

    @Query("DELETE FROM metered_usage_events WHERE id IN (:eventIds)")
    @JvmSuppressWildcards
    fun deleteAllBatchInternal(eventIds: List<String>)

    suspend fun deleteAll(eventIds: List<String>) {
        SuspendingBatchedQueryHelper.runBatched(eventIds) {
            deleteAllBatchInternal(it)
        }
    }
}
