/*
 * Room access to the campaign table: reads campaigns with their rewards, reports modification
 * stamps, and replaces or prunes rows.
 */
package de.tortanix.loyalty.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import de.tortanix.loyalty.data.db.CampaignDetailResult
import de.tortanix.loyalty.data.db.entity.CampaignEntity
import java.time.LocalDate

@Dao
abstract class CampaignDao {

    /**
     * Transaction makes the campaign query and Room's follow-up reward query read one consistent
     * state.
     */
    @Transaction
    @Query("SELECT * FROM campaign")
    abstract suspend fun getAll(): List<CampaignDetailResult>

    @Transaction
    @Query("SELECT * FROM campaign WHERE code = :code")
    abstract suspend fun getByCode(code: String): CampaignDetailResult?

    @Query("SELECT MAX(modified) FROM campaign")
    abstract suspend fun lastModified(): Long?

    @Query("SELECT modified FROM campaign WHERE code = :code")
    abstract suspend fun lastModifiedByCode(code: String): Long?

    @Transaction
    open suspend fun updateAll(list: List<CampaignEntity>) {
        // Deleting first removes codes absent from the list; the upsert then inserts or updates
        // the rest, so the table ends equal to the list.
        deleteExceptByCodes(list.map { it.code })
        upsertList(list)
    }

    @Upsert
    protected abstract suspend fun upsertList(list: List<CampaignEntity>)

    @Query("DELETE FROM campaign WHERE code NOT IN (:codes)")
    protected abstract suspend fun deleteExceptByCodes(codes: List<String>)

    @Query("DELETE FROM campaign WHERE code = :code")
    abstract suspend fun deleteByCode(code: String)

    @Query("DELETE FROM campaign")
    abstract suspend fun deleteAll()

    /**
     * Strict less-than keeps a campaign ending on the given day; deleteExpired passes today.
     */
    @Query("DELETE FROM campaign WHERE end_at < :date")
    abstract suspend fun deleteByDate(date: LocalDate)

    open suspend fun deleteExpired() {
        deleteByDate(date = LocalDate.now())
    }
}
