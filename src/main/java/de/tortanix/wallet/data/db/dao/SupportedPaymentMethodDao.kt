/*
 * Keeps the supported payment methods in the supported_payment_method table, where code is the
 * column every lookup and delete filters on. updateAll syncs the table to a given list in one
 * transaction, while upsert and update write single rows. The lastModified queries return the
 * newest last_modified value.
 */
package de.tortanix.wallet.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import de.tortanix.wallet.data.db.entity.SupportedPaymentMethodEntity

@Dao
abstract class SupportedPaymentMethodDao {

    @Upsert
    protected abstract suspend fun upsertList(list: List<SupportedPaymentMethodEntity>)

    @Upsert
    abstract suspend fun upsert(entity: SupportedPaymentMethodEntity)

    @Query("SELECT * FROM supported_payment_method")
    abstract suspend fun getAll(): List<SupportedPaymentMethodEntity>

    /**
     * Returns null when the table is empty, because SQL max over no rows yields NULL.
     */
    @Query("SELECT max(last_modified) FROM supported_payment_method")
    abstract suspend fun lastModified(): Long?

    @Query("SELECT * FROM supported_payment_method WHERE code = :code")
    abstract suspend fun getByCode(code: String): SupportedPaymentMethodEntity?

    @Query("SELECT * FROM supported_payment_method WHERE code = :code")
    abstract suspend fun getById(code: String): SupportedPaymentMethodEntity?

    @Query("SELECT max(last_modified) FROM supported_payment_method WHERE code = :code")
    abstract suspend fun lastModifiedById(code: String): Long?

    @Query("DELETE FROM supported_payment_method")
    abstract suspend fun deleteAll()

    @Query("DELETE FROM supported_payment_method WHERE code = :id")
    abstract suspend fun deleteById(id: String)

    /**
     * With an empty list, SQLite treats NOT IN () as true for every row, so this clears the table.
     */
    @Query("DELETE FROM supported_payment_method WHERE code NOT IN(:paymentMethodCodes)")
    abstract suspend fun deleteAllExceptWithIds(paymentMethodCodes: List<String>)

    @Transaction
    open suspend fun updateAll(
        paymentMethods: List<SupportedPaymentMethodEntity>
    ) {
        // Example: if A, B and C are stored and the list holds B and D, A and C are deleted here.
        // The upsert then updates B and inserts D.
        deleteAllExceptWithIds(paymentMethodCodes = paymentMethods.map { it.code })
        upsertList(list = paymentMethods)
    }

    open suspend fun update(paymentMethod: SupportedPaymentMethodEntity) {
        upsert(entity = paymentMethod)
    }
}
