/*
 * Stores and reads card programs through Room; each read returns CardProgramResult rows with their
 * relations loaded inside one transaction. updateAll is the sync path: it drops programs missing
 * from the new set, upserts the set, then adds merchant links, all in one transaction so readers
 * never see a partial replacement. Expiry cleanup and modified-timestamp lookups are separate
 * queries.
 */
package de.tortanix.wallet.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import de.tortanix.wallet.data.db.CardProgramResult
import de.tortanix.wallet.data.db.entity.CardProgramEntity
import de.tortanix.wallet.data.db.entity.CardProgramHasMerchantEntity
import java.time.LocalDate

@Dao
abstract class CardProgramDao {
    @Transaction
    @Query("SELECT * FROM CardProgramEntity")
    abstract suspend fun getAll(): List<CardProgramResult>

    @Transaction
    @Query("SELECT * FROM CardProgramEntity WHERE id = :id")
    abstract suspend fun getById(id: String): CardProgramResult?

    @Transaction
    @Query("SELECT * FROM CardProgramEntity WHERE code = :code")
    abstract suspend fun getByCode(code: String): CardProgramResult?

    @Upsert
    abstract suspend fun upsert(list: CardProgramEntity)

    @Upsert
    abstract suspend fun upsertList(list: List<CardProgramEntity>)

    /**
     * IGNORE skips links whose key already exists, so a link sent again leaves the stored row
     * untouched.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract suspend fun insertCardProgramHasMerchantList(list: List<CardProgramHasMerchantEntity>)

    /** Replaces the stored card programs with the given ones and adds their merchant links. */
    @Transaction
    open suspend fun updateAll(
        cardPrograms: List<CardProgramEntity>,
        merchants: List<CardProgramHasMerchantEntity>
    ) {
        // This runs before the upsert so only rows absent from the new list are removed; an empty
        // list expands to NOT IN () and clears every program.
        deleteExceptByIds(cardPrograms.map { it.id }.toList())
        upsertList(cardPrograms)
        insertCardProgramHasMerchantList(merchants)
    }

    @Query("DELETE FROM CardProgramEntity WHERE id NOT IN (:cardProgramIds)")
    protected abstract suspend fun deleteExceptByIds(cardProgramIds: List<String>)

    @Query("DELETE FROM CardProgramEntity")
    abstract suspend fun deleteAll()

    /**
     * A row is deleted when either date is before the given day; a null voidAt compares as
     * unknown, so validUntil alone decides.
     */
    @Query("DELETE FROM CardProgramEntity WHERE validUntil < :date OR voidAt < :date")
    abstract suspend fun deleteByDate(date: LocalDate)

    @Query("SELECT MIN(modified) FROM card_program")
    abstract suspend fun lastModified(): Long?

    @Query("SELECT modified FROM card_program WHERE cardProgramId = :id")
    abstract suspend fun lastModifiedById(id: String): Long?

    @Query("SELECT modified FROM card_program WHERE code = :code")
    abstract suspend fun lastModifiedByCode(code: String): Long?

    open suspend fun deleteExpired() {
        // Today still counts as valid: a program whose validUntil equals today is kept.
        val date = LocalDate.now()

        deleteByDate(date)
    }
}
