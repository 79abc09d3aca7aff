package de.tortanix.bela.bcc.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import de.tortanix.bela.bcc.data.db.entity.CardEntity
import java.time.LocalDate

@Dao
abstract class CardDao {

    /**
     * Persist card data. Deletes all existing card data before this operation.
     */
    @Transaction
    open suspend fun update(entity: CardEntity) {
        // Clearing first leaves at most one row after each update, which get() relies on.
        deleteAll()
        upsertEntity(entity)
    }

    @Upsert(entity = CardEntity::class)
    protected abstract suspend fun upsertEntity(list: CardEntity)

    @Query("SELECT * FROM bela_business_client_card")
    abstract suspend fun get(): CardEntity?

    @Query("SELECT MIN(modified) FROM bela_business_client_card")
    abstract suspend fun lastModified(): Long?

    /**
     * Delete all existing card data.
     */
    @Query("DELETE FROM bela_business_client_card")
    abstract suspend fun deleteAll()

    /**
     * Delete card data if it has expired.
     */
    @Transaction
    open suspend fun deleteExpired() {
        // Uses the system default time zone. A card expiring today is kept, and rows with a NULL
        // expiryDate never match the delete.
        val date = LocalDate.now()
        deleteByDate(date)
    }

    @Query("DELETE FROM bela_business_client_card WHERE `expiryDate` < :date")
    abstract suspend fun deleteByDate(date: LocalDate)
}
