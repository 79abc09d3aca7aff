/*
 * Implements the settings DAO on a Room database, storing rows of the `payment_settings` table as
 * WalletSettingsEntity values. Writes pass through one upsert adapter, which pairs an INSERT with
 * an UPDATE keyed on `settingsId`. `save` runs the inherited `save` inside one transaction. Reads
 * map columns back by name, turning 0/1 integers into booleans and the country-code text into a
 * list through TypeConverter. `id` and `modified` are set after construction because they are not
 * constructor parameters.
 */
package de.tortanix.wallet.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import de.tortanix.data.db.util.TypeConverter
import de.tortanix.wallet.data.db.entity.WalletSettingsEntity

import kotlin.reflect.KClass

@Suppress("ktlint", "detekt")
public class WalletSettingsDao_Impl(
    __db: RoomDatabase,
) : WalletSettingsDao() {
    private val __db: RoomDatabase

    /**
     * Upsert adapter that runs the INSERT first and, if it hits a key conflict, runs the UPDATE
     * with the same entity instead.
     */
    private val __upsertAdapterOfWalletSettingsEntity: EntityUpsertAdapter<WalletSettingsEntity>

    init {
        this.__db = __db
        this.__upsertAdapterOfWalletSettingsEntity = EntityUpsertAdapter<WalletSettingsEntity>(object : EntityInsertAdapter<WalletSettingsEntity>() {
            // `nullif(?, 0)` turns an entity id of 0 into NULL, so an entity with no id set is not
            // stored under a literal key of 0.
            override fun createQuery(): String = "INSERT INTO `payment_settings` (`isLoyaltySupported`,`isPaymentSupported`,`paymentMethodLimit`,`countryCodes`,`settingsId`,`modified`) VALUES (?,?,?,?,nullif(?, 0),?)"

            override fun bind(statement: SQLiteStatement, entity: WalletSettingsEntity) {
                // Booleans are stored as integers, with true as 1 and false as 0. `getSettings`
                // reverses this by treating any nonzero value as true.
                val _tmp: Int = if (entity.isLoyaltySupported) 1 else 0
                statement.bindLong(1, _tmp.toLong())
                val _tmp_1: Int = if (entity.isPaymentSupported) 1 else 0
                statement.bindLong(2, _tmp_1.toLong())
                val _tmpPaymentMethodLimit: Int? = entity.paymentMethodLimit
                if (_tmpPaymentMethodLimit == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpPaymentMethodLimit.toLong())
                }
                // The country-code list is stored as one text column. If the converter returns
                // null, the column gets NULL instead of text.
                val _tmpCountryCodes: String? = TypeConverter.fromStringList(entity.countryCodes)
                if (_tmpCountryCodes == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpCountryCodes)
                }
                statement.bindLong(5, entity.id.toLong())
                statement.bindLong(6, entity.modified)
            }
        }, object : EntityDeleteOrUpdateAdapter<WalletSettingsEntity>() {
            // `settingsId` appears both in SET and in WHERE. Both take the same id, so the UPDATE
            // never moves a row to a different key.
            override fun createQuery(): String = "UPDATE `payment_settings` SET `isLoyaltySupported` = ?,`isPaymentSupported` = ?,`paymentMethodLimit` = ?,`countryCodes` = ?,`settingsId` = ?,`modified` = ? WHERE `settingsId` = ?"

            override fun bind(statement: SQLiteStatement, entity: WalletSettingsEntity) {
                val _tmp: Int = if (entity.isLoyaltySupported) 1 else 0
                statement.bindLong(1, _tmp.toLong())
                val _tmp_1: Int = if (entity.isPaymentSupported) 1 else 0
                statement.bindLong(2, _tmp_1.toLong())
                val _tmpPaymentMethodLimit: Int? = entity.paymentMethodLimit
                if (_tmpPaymentMethodLimit == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpPaymentMethodLimit.toLong())
                }
                val _tmpCountryCodes: String? = TypeConverter.fromStringList(entity.countryCodes)
                if (_tmpCountryCodes == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpCountryCodes)
                }
                statement.bindLong(5, entity.id.toLong())
                statement.bindLong(6, entity.modified)
                // Parameter 7 is the WHERE key. It repeats `entity.id`, so it updates the row the
                // INSERT collided with.
                statement.bindLong(7, entity.id.toLong())
            }
        })
    }

    public override suspend fun save(entity: WalletSettingsEntity) {
        // Running the inherited `save` in one transaction means every DAO call it makes either
        // commits together or rolls back together.
        return performInTransactionSuspending(__db) {
            super@WalletSettingsDao_Impl.save(entity)
        }
    }

    /**
     * The flags are not read-only and in-transaction, so the upsert's INSERT and its fallback
     * UPDATE share one write transaction.
     */
    protected override suspend fun upsertSettings(entity: WalletSettingsEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfWalletSettingsEntity.upsert(_connection, entity)
    }

    public override suspend fun getSettings(): WalletSettingsEntity? {
        // The query has no WHERE or ORDER BY, and only the first stepped row is read. If the table
        // held several rows, which one comes back is not fixed by this query.
        val _sql: String = "SELECT * FROM payment_settings"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Columns are resolved by name. A column missing from the table throws here,
                // before any row is read.
                val _columnIndexOfIsLoyaltySupported: Int = getColumnIndexOrThrow(_stmt, "isLoyaltySupported")
                val _columnIndexOfIsPaymentSupported: Int = getColumnIndexOrThrow(_stmt, "isPaymentSupported")
                val _columnIndexOfPaymentMethodLimit: Int = getColumnIndexOrThrow(_stmt, "paymentMethodLimit")
                val _columnIndexOfCountryCodes: Int = getColumnIndexOrThrow(_stmt, "countryCodes")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "settingsId")
                val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
                val _result: WalletSettingsEntity?
                if (_stmt.step()) {
                    val _tmpIsLoyaltySupported: Boolean
                    // The value is read as a Long and narrowed to Int before the zero test. For
                    // example, a stored 1 becomes true and a stored 0 becomes false.
                    _tmpIsLoyaltySupported = _stmt.getLong(_columnIndexOfIsLoyaltySupported).toInt() != 0
                    val _tmpIsPaymentSupported: Boolean
                    _tmpIsPaymentSupported = _stmt.getLong(_columnIndexOfIsPaymentSupported).toInt() != 0
                    val _tmpPaymentMethodLimit: Int?
                    if (_stmt.isNull(_columnIndexOfPaymentMethodLimit)) {
                        _tmpPaymentMethodLimit = null
                    } else {
                        _tmpPaymentMethodLimit = _stmt.getLong(_columnIndexOfPaymentMethodLimit).toInt()
                    }
                    val _tmpCountryCodes: List<String>
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfCountryCodes)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfCountryCodes)
                    }
                    // A NULL column passes null to the converter, as does any text it cannot turn
                    // into a list. Because `countryCodes` is non-null in the entity, that case
                    // throws instead of returning a partial entity.
                    val _tmp_1: List<String>? = TypeConverter.toStringList(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                    } else {
                        _tmpCountryCodes = _tmp_1
                    }
                    _result =
                        WalletSettingsEntity(
                            isLoyaltySupported = _tmpIsLoyaltySupported,
                            isPaymentSupported = _tmpIsPaymentSupported,
                            paymentMethodLimit = _tmpPaymentMethodLimit,
                            countryCodes = _tmpCountryCodes,
                        )
                    // Only the constructor fields come from the parameters above. The key and
                    // timestamp are assigned here after construction.
                    _result.id = _stmt.getLong(_columnIndexOfId).toInt()
                    _result.modified = _stmt.getLong(_columnIndexOfModified)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun lastModified(): Long? {
        // An aggregate always yields exactly one row. On an empty table MIN returns NULL, so a
        // null result means no rows exist. Timestamps 100 and 250 would give 100.
        val _sql: String = "SELECT MIN(modified) FROM payment_settings"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Long?
                if (_stmt.step()) {
                    val _tmp: Long?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0)
                    }
                    _result = _tmp
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The statement has no WHERE clause, so it removes every settings row inside a write
     * transaction.
     */
    public override suspend fun delete(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM payment_settings"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        /**
         * Returns no converter classes, because TypeConverter is called directly as an object
         * instead of being supplied as an instance.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
