/*
 * Keeps the user's own payment methods in user_payment_method, keyed by id and linked to a
 * payment_method_code. updateAll makes the table match a given list in one transaction, and update
 * writes one row. Reads return PaymentMethodDetailResult and run under @Transaction, so Room
 * builds them in one snapshot.
 */
package de.tortanix.wallet.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import de.tortanix.wallet.data.db.PaymentMethodDetailResult
import de.tortanix.wallet.data.db.entity.UserPaymentMethodEntity

@Dao
abstract class UserPaymentMethodDao {

    @Upsert
    protected abstract suspend fun upsertList(list: List<UserPaymentMethodEntity>)

    @Upsert
    abstract suspend fun upsert(entity: UserPaymentMethodEntity)

    @Transaction
    @Query("SELECT * FROM user_payment_method")
    abstract suspend fun getAll(): List<PaymentMethodDetailResult>

    /**
     * Returns null when no rows exist.
     */
    @Query("SELECT max(last_modified) FROM user_payment_method")
    abstract suspend fun lastModified(): Long?

    @Transaction
    @Query("SELECT * FROM user_payment_method WHERE id = :id")
    abstract suspend fun getById(id: String): PaymentMethodDetailResult?

    @Query("SELECT max(last_modified) FROM user_payment_method WHERE id = :id")
    abstract suspend fun lastModifiedById(id: String): Long?

    @Transaction
    @Query("SELECT * FROM user_payment_method WHERE payment_method_code = :code ")
    abstract suspend fun getByCode(code: String): PaymentMethodDetailResult?

    @Query("DELETE FROM user_payment_method")
    abstract suspend fun deleteAll()

    @Query("DELETE FROM user_payment_method WHERE id = :id")
    abstract suspend fun deleteById(id: String)

    /**
     * An empty list deletes every row, since SQLite evaluates NOT IN () as true.
     */
    @Query("DELETE FROM user_payment_method WHERE id NOT IN(:paymentMethodIds)")
    abstract suspend fun deleteAllExceptWithIds(paymentMethodIds: List<String>)

    @Transaction
    open suspend fun updateAll(paymentMethods: List<UserPaymentMethodEntity>) {
        // Removing ids absent from the new list first means only the listed methods remain after
        // the upsert. For example, stored ids 1 and 2 with a new list holding 2 and 3 leave 2, now
        // updated, and 3.
        deleteAllExceptWithIds(paymentMethodIds = paymentMethods.map { it.id })
        upsertList(list = paymentMethods)
    }

    /**
     * This is a plain upsert with no transaction. It inserts a new id or overwrites an existing
     * row.
     */
    open suspend fun update(paymentMethod: UserPaymentMethodEntity) {
        upsert(entity = paymentMethod)
    }
}
