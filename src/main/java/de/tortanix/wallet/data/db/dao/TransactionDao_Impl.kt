/*
 * Stores transactions and their payment segments in SQLite and reads them back as
 * transaction-plus-segments results. All writes go through two upsert adapters built in init. Each
 * adapter pairs an INSERT with an UPDATE keyed on the table's identity columns. updateAll runs the
 * base class's logic for both lists inside one transaction. Reads follow a fixed order: run the
 * transaction query, collect the distinct transaction ids into an ArrayMap, call
 * fetchSegmentsByTransactionId to fill that map's lists with one batched IN query, then step the
 * same statement again to build each result. The deletes are single statements that remove all
 * rows, one row, or every row outside a kept id list.
 */
package de.tortanix.wallet.data.db.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import de.tortanix.data.db.util.TypeConverter
import de.tortanix.wallet.data.db.TransactionDetailResult
import de.tortanix.wallet.data.db.entity.DeviceColumns
import de.tortanix.wallet.data.db.entity.TransactionEntity
import de.tortanix.wallet.data.db.entity.TransactionSegmentEntity
import de.tortanix.whitelabel.data.db.entity.CurrencyColumns

import java.time.LocalDate
import java.time.OffsetDateTime

import kotlin.reflect.KClass

/**
 * Implements the abstract TransactionDao on top of one RoomDatabase. The two adapters are built
 * once in init, so their SQL text and bind logic are reused for every write. Each read prepares
 * its statement on the connection handed to it and closes that statement before returning.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class TransactionDao_Impl(
    __db: RoomDatabase,
) : TransactionDao() {
    /**
     * Database every call in this class runs against. performSuspending and
     * performInTransactionSuspending take connections and transactions from it, so no method here
     * opens or closes a connection itself.
     */
    private val __db: RoomDatabase

    /**
     * Upsert for segment rows. It tries the INSERT adapter first and falls back to the UPDATE
     * adapter when the insert hits a unique-key conflict. A segment whose transactionId and
     * processingOrder already exist is therefore overwritten in place instead of failing. Any
     * other SQLite error still propagates.
     */
    private val __upsertAdapterOfTransactionSegmentEntity:
            EntityUpsertAdapter<TransactionSegmentEntity>

    /**
     * Upsert for transaction rows. It works the same way as the segment adapter, but a conflict on
     * transactionId alone selects the UPDATE path.
     */
    private val __upsertAdapterOfTransactionEntity: EntityUpsertAdapter<TransactionEntity>

    /**
     * Each bind function must set its parameters in exactly the column order of its SQL text, and
     * positions are 1-based, so the n-th listed column takes index n. Adding or moving a column
     * means changing the SQL, both bind functions of that adapter and the matching reader
     * together; otherwise values land in the wrong columns without any error.
     */
    init {
        this.__db = __db
        this.__upsertAdapterOfTransactionSegmentEntity = EntityUpsertAdapter<TransactionSegmentEntity>(object : EntityInsertAdapter<TransactionSegmentEntity>() {
            // The statement has eighteen columns and eighteen placeholders. There is no conflict
            // clause, so a duplicate key raises a constraint error, and that error is what sends
            // the upsert to the UPDATE adapter.
            protected override fun createQuery(): String = "INSERT INTO `transaction_segment` (`transactionId`,`processingOrder`,`paymentMethodId`,`action`,`name`,`pan`,`type`,`code`,`amount`,`purchaseAmount`,`purchaseAmountCurrencyCode`,`chargeDate`,`sepaMandateReference`,`modified`,`currencyName`,`currencySymbol`,`currencyCode`,`currencyNumberOfDecimals`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Nullable properties go through a null check because bindText, bindLong and
            // bindDouble take non-null values. A null property is stored as SQL NULL. Non-null
            // properties such as transactionId, name, type, amount and modified are bound
            // directly.
            protected override fun bind(statement: SQLiteStatement, entity: TransactionSegmentEntity) {
                statement.bindText(1, entity.transactionId)
                // processingOrder is an Int widened to Long. Together with transactionId it forms
                // the key that the UPDATE below matches on.
                statement.bindLong(2, entity.processingOrder.toLong())
                val _tmpPaymentMethodId: String? = entity.paymentMethodId
                if (_tmpPaymentMethodId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpPaymentMethodId)
                }
                val _tmpAction: Int? = entity.action
                if (_tmpAction == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpAction.toLong())
                }
                statement.bindText(5, entity.name)
                val _tmpPan: String? = entity.pan
                if (_tmpPan == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpPan)
                }
                statement.bindLong(7, entity.type.toLong())
                val _tmpCode: String? = entity.code
                if (_tmpCode == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpCode)
                }
                // Amounts are stored as REAL through bindDouble, so values keep binary
                // floating-point rounding both ways. For example, 0.1 is written and read back as
                // the nearest double, not as an exact decimal.
                statement.bindDouble(9, entity.amount)
                val _tmpPurchaseAmount: Double? = entity.purchaseAmount
                if (_tmpPurchaseAmount == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindDouble(10, _tmpPurchaseAmount)
                }
                val _tmpPurchaseAmountCurrencyCode: String? = entity.purchaseAmountCurrencyCode
                if (_tmpPurchaseAmountCurrencyCode == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpPurchaseAmountCurrencyCode)
                }
                // chargeDate is stored as the text that TypeConverter.fromLocalDate returns. When
                // that text is null the column is NULL, and fetchSegmentsByTransactionId turns it
                // back with TypeConverter.toLocalDate.
                val _tmp: String? = TypeConverter.fromLocalDate(entity.chargeDate)
                if (_tmp == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmp)
                }
                val _tmpSepaMandateReference: String? = entity.sepaMandateReference
                if (_tmpSepaMandateReference == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpSepaMandateReference)
                }
                statement.bindLong(14, entity.modified)
                // The embedded currency object is flattened into four prefixed columns,
                // currencyName through currencyNumberOfDecimals. Each of the four may be NULL on
                // its own, independent of the others.
                val _currencyColumns: CurrencyColumns = entity.currencyColumns
                val _tmpName: String? = _currencyColumns.name
                if (_tmpName == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpName)
                }
                val _tmpSymbol: String? = _currencyColumns.symbol
                if (_tmpSymbol == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, _tmpSymbol)
                }
                val _tmpCurrencyCode: String? = _currencyColumns.currencyCode
                if (_tmpCurrencyCode == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, _tmpCurrencyCode)
                }
                val _tmpNumberOfDecimals: Int? = _currencyColumns.numberOfDecimals
                if (_tmpNumberOfDecimals == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, _tmpNumberOfDecimals.toLong())
                }
            }
        }, object : EntityDeleteOrUpdateAdapter<TransactionSegmentEntity>() {
            // Sets all eighteen columns, including the two key columns, and finds the row by the
            // key in the last two placeholders. Both the SET and the WHERE values come from the
            // same entity, so the key never changes. An entity whose key matches no row updates
            // nothing.
            protected override fun createQuery(): String = "UPDATE `transaction_segment` SET `transactionId` = ?,`processingOrder` = ?,`paymentMethodId` = ?,`action` = ?,`name` = ?,`pan` = ?,`type` = ?,`code` = ?,`amount` = ?,`purchaseAmount` = ?,`purchaseAmountCurrencyCode` = ?,`chargeDate` = ?,`sepaMandateReference` = ?,`modified` = ?,`currencyName` = ?,`currencySymbol` = ?,`currencyCode` = ?,`currencyNumberOfDecimals` = ? WHERE `transactionId` = ? AND `processingOrder` = ?"

            // Indexes 1 to 18 are bound exactly as in the insert binder. A change in one binder
            // must be mirrored in the other so that both paths of the upsert store the same
            // values.
            protected override fun bind(statement: SQLiteStatement, entity: TransactionSegmentEntity) {
                statement.bindText(1, entity.transactionId)
                statement.bindLong(2, entity.processingOrder.toLong())
                val _tmpPaymentMethodId: String? = entity.paymentMethodId
                if (_tmpPaymentMethodId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpPaymentMethodId)
                }
                val _tmpAction: Int? = entity.action
                if (_tmpAction == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpAction.toLong())
                }
                statement.bindText(5, entity.name)
                val _tmpPan: String? = entity.pan
                if (_tmpPan == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpPan)
                }
                statement.bindLong(7, entity.type.toLong())
                val _tmpCode: String? = entity.code
                if (_tmpCode == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpCode)
                }
                statement.bindDouble(9, entity.amount)
                val _tmpPurchaseAmount: Double? = entity.purchaseAmount
                if (_tmpPurchaseAmount == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindDouble(10, _tmpPurchaseAmount)
                }
                val _tmpPurchaseAmountCurrencyCode: String? = entity.purchaseAmountCurrencyCode
                if (_tmpPurchaseAmountCurrencyCode == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpPurchaseAmountCurrencyCode)
                }
                val _tmp: String? = TypeConverter.fromLocalDate(entity.chargeDate)
                if (_tmp == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmp)
                }
                val _tmpSepaMandateReference: String? = entity.sepaMandateReference
                if (_tmpSepaMandateReference == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpSepaMandateReference)
                }
                statement.bindLong(14, entity.modified)
                val _currencyColumns: CurrencyColumns = entity.currencyColumns
                val _tmpName: String? = _currencyColumns.name
                if (_tmpName == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpName)
                }
                val _tmpSymbol: String? = _currencyColumns.symbol
                if (_tmpSymbol == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, _tmpSymbol)
                }
                val _tmpCurrencyCode: String? = _currencyColumns.currencyCode
                if (_tmpCurrencyCode == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, _tmpCurrencyCode)
                }
                val _tmpNumberOfDecimals: Int? = _currencyColumns.numberOfDecimals
                if (_tmpNumberOfDecimals == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, _tmpNumberOfDecimals.toLong())
                }
                // Indexes 19 and 20 feed the WHERE clause. For example, a segment with
                // transactionId "T1" and processingOrder 2 updates only the row (T1, 2) and leaves
                // (T1, 1) alone.
                statement.bindText(19, entity.transactionId)
                statement.bindLong(20, entity.processingOrder.toLong())
            }
        })
        // This adapter does for user_transaction what the segment adapter does for
        // transaction_segment, using a single-column key.
        this.__upsertAdapterOfTransactionEntity = EntityUpsertAdapter<TransactionEntity>(object : EntityInsertAdapter<TransactionEntity>() {
            // The statement has twenty-five columns: the transaction fields, then modified, the
            // four currency columns and the five device columns. The entity's id property is
            // written to the transactionId column.
            protected override fun createQuery(): String = "INSERT INTO `user_transaction` (`transactionId`,`paymentId`,`receiptId`,`traceNumber`,`basketNumber`,`terminalId`,`amount`,`status`,`merchantId`,`merchantName`,`merchantReference`,`storeId`,`storeName`,`transactionDate`,`cancellationDate`,`modified`,`currencyName`,`currencySymbol`,`currencyCode`,`currencyNumberOfDecimals`,`deviceId`,`deviceManufacturer`,`deviceModel`,`devicePlatform`,`deviceOs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: TransactionEntity) {
                statement.bindText(1, entity.id)
                val _tmpPaymentId: String? = entity.paymentId
                if (_tmpPaymentId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpPaymentId)
                }
                val _tmpReceiptId: String? = entity.receiptId
                if (_tmpReceiptId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpReceiptId)
                }
                val _tmpTraceNumber: String? = entity.traceNumber
                if (_tmpTraceNumber == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpTraceNumber)
                }
                val _tmpBasketNumber: String? = entity.basketNumber
                if (_tmpBasketNumber == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpBasketNumber)
                }
                val _tmpTerminalId: String? = entity.terminalId
                if (_tmpTerminalId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpTerminalId)
                }
                // amount is stored as REAL, and status is an Int widened to Long. The readers
                // narrow status back with toInt, which gives back the same value for anything
                // written from an Int.
                statement.bindDouble(7, entity.amount)
                statement.bindLong(8, entity.status.toLong())
                statement.bindText(9, entity.merchantId)
                statement.bindText(10, entity.merchantName)
                val _tmpMerchantReference: String? = entity.merchantReference
                if (_tmpMerchantReference == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpMerchantReference)
                }
                statement.bindText(12, entity.storeId)
                statement.bindText(13, entity.storeName)
                // transactionDate and cancellationDate are stored as text produced by
                // TypeConverter.fromOffsetDateTime. cancellationDate may stay NULL. The readers,
                // however, require transactionDate to convert back to a non-null value, and they
                // throw otherwise.
                val _tmp: String? = TypeConverter.fromOffsetDateTime(entity.transactionDate)
                if (_tmp == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmp)
                }
                val _tmp_1: String? = TypeConverter.fromOffsetDateTime(entity.cancellationDate)
                if (_tmp_1 == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmp_1)
                }
                statement.bindLong(16, entity.modified)
                val _currencyColumns: CurrencyColumns = entity.currencyColumns
                val _tmpName: String? = _currencyColumns.name
                if (_tmpName == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, _tmpName)
                }
                val _tmpSymbol: String? = _currencyColumns.symbol
                if (_tmpSymbol == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, _tmpSymbol)
                }
                val _tmpCurrencyCode: String? = _currencyColumns.currencyCode
                if (_tmpCurrencyCode == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, _tmpCurrencyCode)
                }
                val _tmpNumberOfDecimals: Int? = _currencyColumns.numberOfDecimals
                if (_tmpNumberOfDecimals == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, _tmpNumberOfDecimals.toLong())
                }
                // Device columns are written all or nothing. A present DeviceColumns fills all
                // five columns, and a null one stores NULL in all five. The readers depend on
                // this, because they treat the device as absent only when every one of the five
                // columns is NULL.
                val _deviceColumns: DeviceColumns? = entity.deviceColumns
                if (_deviceColumns != null) {
                    statement.bindText(21, _deviceColumns.deviceId)
                    statement.bindText(22, _deviceColumns.manufacturer)
                    statement.bindText(23, _deviceColumns.model)
                    statement.bindLong(24, _deviceColumns.platform.toLong())
                    statement.bindText(25, _deviceColumns.os)
                } else {
                    statement.bindNull(21)
                    statement.bindNull(22)
                    statement.bindNull(23)
                    statement.bindNull(24)
                    statement.bindNull(25)
                }
            }
        }, object : EntityDeleteOrUpdateAdapter<TransactionEntity>() {
            // The row is found by transactionId alone. That key is bound last at index 26, from
            // the same id that is written to index 1.
            protected override fun createQuery(): String = "UPDATE `user_transaction` SET `transactionId` = ?,`paymentId` = ?,`receiptId` = ?,`traceNumber` = ?,`basketNumber` = ?,`terminalId` = ?,`amount` = ?,`status` = ?,`merchantId` = ?,`merchantName` = ?,`merchantReference` = ?,`storeId` = ?,`storeName` = ?,`transactionDate` = ?,`cancellationDate` = ?,`modified` = ?,`currencyName` = ?,`currencySymbol` = ?,`currencyCode` = ?,`currencyNumberOfDecimals` = ?,`deviceId` = ?,`deviceManufacturer` = ?,`deviceModel` = ?,`devicePlatform` = ?,`deviceOs` = ? WHERE `transactionId` = ?"

            // Indexes 1 to 25 mirror the insert binder one for one. A change to either binder must
            // be made in both.
            protected override fun bind(statement: SQLiteStatement, entity: TransactionEntity) {
                statement.bindText(1, entity.id)
                val _tmpPaymentId: String? = entity.paymentId
                if (_tmpPaymentId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpPaymentId)
                }
                val _tmpReceiptId: String? = entity.receiptId
                if (_tmpReceiptId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpReceiptId)
                }
                val _tmpTraceNumber: String? = entity.traceNumber
                if (_tmpTraceNumber == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpTraceNumber)
                }
                val _tmpBasketNumber: String? = entity.basketNumber
                if (_tmpBasketNumber == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpBasketNumber)
                }
                val _tmpTerminalId: String? = entity.terminalId
                if (_tmpTerminalId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpTerminalId)
                }
                statement.bindDouble(7, entity.amount)
                statement.bindLong(8, entity.status.toLong())
                statement.bindText(9, entity.merchantId)
                statement.bindText(10, entity.merchantName)
                val _tmpMerchantReference: String? = entity.merchantReference
                if (_tmpMerchantReference == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpMerchantReference)
                }
                statement.bindText(12, entity.storeId)
                statement.bindText(13, entity.storeName)
                val _tmp: String? = TypeConverter.fromOffsetDateTime(entity.transactionDate)
                if (_tmp == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmp)
                }
                val _tmp_1: String? = TypeConverter.fromOffsetDateTime(entity.cancellationDate)
                if (_tmp_1 == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmp_1)
                }
                statement.bindLong(16, entity.modified)
                val _currencyColumns: CurrencyColumns = entity.currencyColumns
                val _tmpName: String? = _currencyColumns.name
                if (_tmpName == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, _tmpName)
                }
                val _tmpSymbol: String? = _currencyColumns.symbol
                if (_tmpSymbol == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, _tmpSymbol)
                }
                val _tmpCurrencyCode: String? = _currencyColumns.currencyCode
                if (_tmpCurrencyCode == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, _tmpCurrencyCode)
                }
                val _tmpNumberOfDecimals: Int? = _currencyColumns.numberOfDecimals
                if (_tmpNumberOfDecimals == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, _tmpNumberOfDecimals.toLong())
                }
                val _deviceColumns: DeviceColumns? = entity.deviceColumns
                if (_deviceColumns != null) {
                    statement.bindText(21, _deviceColumns.deviceId)
                    statement.bindText(22, _deviceColumns.manufacturer)
                    statement.bindText(23, _deviceColumns.model)
                    statement.bindLong(24, _deviceColumns.platform.toLong())
                    statement.bindText(25, _deviceColumns.os)
                } else {
                    statement.bindNull(21)
                    statement.bindNull(22)
                    statement.bindNull(23)
                    statement.bindNull(24)
                    statement.bindNull(25)
                }
                // An entity with id "T7" therefore updates only the row whose transactionId is
                // "T7".
                statement.bindText(26, entity.id)
            }
        })
    }

    /**
     * Runs the base class's updateAll inside one suspending transaction. Every database call it
     * makes through this DAO commits together or, if anything throws, rolls back together. Callers
     * should use this entry point instead of calling the protected upsert and delete methods one
     * by one.
     */
    public override suspend fun updateAll(list: List<TransactionEntity>, pms: List<TransactionSegmentEntity>): Unit = performInTransactionSuspending(__db) {
        super@TransactionDao_Impl.updateAll(list, pms)
    }

    /**
     * Writes the whole segment list through the upsert adapter as a write inside a transaction;
     * the flags passed are read-only false and in-transaction true. An empty list writes nothing.
     * An error other than a unique conflict propagates, and the transaction is rolled back.
     */
    protected override suspend fun upsertPaymentMethodList(list: List<TransactionSegmentEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfTransactionSegmentEntity.upsert(_connection, list)
    }

    /**
     * This works like upsertPaymentMethodList but for transaction rows. Each entity is inserted,
     * or updated when its transactionId already exists.
     */
    protected override suspend fun upsertList(list: List<TransactionEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfTransactionEntity.upsert(_connection, list)
    }

    /**
     * Returns every transaction together with its segments. The read runs read-only but inside a
     * transaction, so the transaction query and the segment query see the same data. An empty
     * table gives an empty list, and in that case fetchSegmentsByTransactionId returns at once
     * without querying.
     */
    public override suspend fun getAll(): List<TransactionDetailResult> {
        val _sql: String = "SELECT * FROM user_transaction"
        return performSuspending(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Columns are looked up by name because SELECT * returns them in the table's own
                // order. getColumnIndexOrThrow fails at once if a column is missing, instead of
                // reading the wrong position.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
                val _columnIndexOfPaymentId: Int = getColumnIndexOrThrow(_stmt, "paymentId")
                val _columnIndexOfReceiptId: Int = getColumnIndexOrThrow(_stmt, "receiptId")
                val _columnIndexOfTraceNumber: Int = getColumnIndexOrThrow(_stmt, "traceNumber")
                val _columnIndexOfBasketNumber: Int = getColumnIndexOrThrow(_stmt, "basketNumber")
                val _columnIndexOfTerminalId: Int = getColumnIndexOrThrow(_stmt, "terminalId")
                val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfMerchantId: Int = getColumnIndexOrThrow(_stmt, "merchantId")
                val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchantName")
                val _columnIndexOfMerchantReference: Int = getColumnIndexOrThrow(_stmt, "merchantReference")
                val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "storeId")
                val _columnIndexOfStoreName: Int = getColumnIndexOrThrow(_stmt, "storeName")
                val _columnIndexOfTransactionDate: Int = getColumnIndexOrThrow(_stmt, "transactionDate")
                val _columnIndexOfCancellationDate: Int = getColumnIndexOrThrow(_stmt, "cancellationDate")
                val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "currencyName")
                val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "currencySymbol")
                val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "currencyCode")
                val _columnIndexOfNumberOfDecimals: Int = getColumnIndexOrThrow(_stmt, "currencyNumberOfDecimals")
                val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                val _columnIndexOfDeviceManufacturer: Int = getColumnIndexOrThrow(_stmt, "deviceManufacturer")
                val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "deviceModel")
                val _columnIndexOfDevicePlatform: Int = getColumnIndexOrThrow(_stmt, "devicePlatform")
                val _columnIndexOfDeviceOs: Int = getColumnIndexOrThrow(_stmt, "deviceOs")
                // Maps each distinct transactionId to an empty list that
                // fetchSegmentsByTransactionId then fills. The same list object is later passed to
                // that transaction's result.
                val _collectionPaymentMethods: ArrayMap<String, MutableList<TransactionSegmentEntity>> = ArrayMap<String, MutableList<TransactionSegmentEntity>>()
                // The first pass reads only the key column. The containsKey check keeps a repeated
                // id from replacing a list that is already in the map.
                while (_stmt.step()) {
                    val _tmpKey: String = _stmt.getText(_columnIndexOfId)
                    if (!_collectionPaymentMethods.containsKey(_tmpKey)) {
                        _collectionPaymentMethods.put(_tmpKey, mutableListOf<TransactionSegmentEntity>())
                    }
                }
                // reset rewinds the statement so the second loop reads the same rows again,
                // starting from the first one.
                _stmt.reset()
                // The lists must be filled before any result is built. A transaction without
                // segments keeps its empty list rather than getting null.
                fetchSegmentsByTransactionId(_connection, _collectionPaymentMethods)
                val _result: MutableList<TransactionDetailResult> = mutableListOf<TransactionDetailResult>()
                while (_stmt.step()) {
                    val _item_1: TransactionDetailResult
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    // Each nullable column is checked with isNull before getText, so SQL NULL
                    // becomes null in the entity instead of being read as text.
                    val _tmpPaymentId: String?
                    if (_stmt.isNull(_columnIndexOfPaymentId)) {
                        _tmpPaymentId = null
                    } else {
                        _tmpPaymentId = _stmt.getText(_columnIndexOfPaymentId)
                    }
                    val _tmpReceiptId: String?
                    if (_stmt.isNull(_columnIndexOfReceiptId)) {
                        _tmpReceiptId = null
                    } else {
                        _tmpReceiptId = _stmt.getText(_columnIndexOfReceiptId)
                    }
                    val _tmpTraceNumber: String?
                    if (_stmt.isNull(_columnIndexOfTraceNumber)) {
                        _tmpTraceNumber = null
                    } else {
                        _tmpTraceNumber = _stmt.getText(_columnIndexOfTraceNumber)
                    }
                    val _tmpBasketNumber: String?
                    if (_stmt.isNull(_columnIndexOfBasketNumber)) {
                        _tmpBasketNumber = null
                    } else {
                        _tmpBasketNumber = _stmt.getText(_columnIndexOfBasketNumber)
                    }
                    val _tmpTerminalId: String?
                    if (_stmt.isNull(_columnIndexOfTerminalId)) {
                        _tmpTerminalId = null
                    } else {
                        _tmpTerminalId = _stmt.getText(_columnIndexOfTerminalId)
                    }
                    val _tmpAmount: Double
                    _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
                    val _tmpStatus: Int
                    // The stored Long is narrowed to Int. This restores status exactly for any
                    // value that was written from an Int.
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    val _tmpMerchantId: String
                    _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId)
                    val _tmpMerchantName: String
                    _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
                    val _tmpMerchantReference: String?
                    if (_stmt.isNull(_columnIndexOfMerchantReference)) {
                        _tmpMerchantReference = null
                    } else {
                        _tmpMerchantReference = _stmt.getText(_columnIndexOfMerchantReference)
                    }
                    val _tmpStoreId: String
                    _tmpStoreId = _stmt.getText(_columnIndexOfStoreId)
                    val _tmpStoreName: String
                    _tmpStoreName = _stmt.getText(_columnIndexOfStoreName)
                    val _tmp: OffsetDateTime?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfTransactionDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfTransactionDate)
                    }
                    // TypeConverter.toOffsetDateTime turns the text back into a date. A NULL
                    // column, or any text the converter maps to null, makes error throw an
                    // IllegalStateException. That aborts the whole read, including every row
                    // already built.
                    _tmp = TypeConverter.toOffsetDateTime(_tmp_1)
                    if (_tmp == null) {
                        error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                    }
                    val _tmp_2: OffsetDateTime?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfCancellationDate)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfCancellationDate)
                    }
                    // Unlike transactionDate, cancellationDate may convert to null and is kept as
                    // null.
                    _tmp_2 = TypeConverter.toOffsetDateTime(_tmp_3)
                    val _tmpCurrencyColumns: CurrencyColumns
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpSymbol: String?
                    if (_stmt.isNull(_columnIndexOfSymbol)) {
                        _tmpSymbol = null
                    } else {
                        _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
                    }
                    val _tmpCurrencyCode: String?
                    if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
                        _tmpCurrencyCode = null
                    } else {
                        _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
                    }
                    val _tmpNumberOfDecimals: Int?
                    if (_stmt.isNull(_columnIndexOfNumberOfDecimals)) {
                        _tmpNumberOfDecimals = null
                    } else {
                        _tmpNumberOfDecimals = _stmt.getLong(_columnIndexOfNumberOfDecimals).toInt()
                    }
                    // CurrencyColumns is always built, even when all four columns are NULL. The
                    // entity therefore always has a currency object, though its fields may all be
                    // null.
                    _tmpCurrencyColumns = CurrencyColumns(_tmpName,_tmpSymbol,_tmpCurrencyCode,_tmpNumberOfDecimals)
                    val _tmpDeviceColumns: DeviceColumns?
                    if (_stmt.isNull(_columnIndexOfDeviceId) && _stmt.isNull(_columnIndexOfDeviceManufacturer) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfDevicePlatform) && _stmt.isNull(_columnIndexOfDeviceOs)) {
                        _tmpDeviceColumns = null
                    } else {
                        _tmpDeviceColumns = DeviceColumns(_stmt.getText(_columnIndexOfDeviceId),_stmt.getText(_columnIndexOfDeviceManufacturer),_stmt.getText(_columnIndexOfDeviceModel),_stmt.getLong(_columnIndexOfDevicePlatform).toInt(),_stmt.getText(_columnIndexOfDeviceOs))
                    }
                    // The argument order differs from the column order. The currency object
                    // follows amount, the device follows storeName, and the two dates come last,
                    // matching the constructor's parameter list.
                    val _entity: TransactionEntity = TransactionEntity(_tmpId,_tmpPaymentId,_tmpReceiptId,_tmpTraceNumber,_tmpBasketNumber,_tmpTerminalId,_tmpAmount,_tmpCurrencyColumns,_tmpStatus,_tmpMerchantId,_tmpMerchantName,_tmpMerchantReference,_tmpStoreId,_tmpStoreName,_tmpDeviceColumns,_tmp,_tmp_2)
                    // modified is not a constructor parameter, so it is assigned after
                    // construction; otherwise it would keep the entity's default value.
                    _entity.modified = _stmt.getLong(_columnIndexOfModified)
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfId)
                    // getValue cannot miss here, because the first pass added every id that this
                    // pass sees. The list it returns is the one already filled with segments.
                    val _tmpPaymentMethodsCollection: MutableList<TransactionSegmentEntity> = _collectionPaymentMethods.getValue(_tmpKey_1)
                    _item_1 = TransactionDetailResult(_entity,_tmpPaymentMethodsCollection)
                    _result.add(_item_1)
                }
                _result
            } finally {
                // The finally block closes the statement whether the read finishes normally or
                // throws, including the date error above.
                _stmt.close()
            }
        }
    }

    /**
     * Looks up one transaction and its segments in the same three steps as getAll: collect ids,
     * fetch segments, build the result. When no row matches, the map stays empty, no segment query
     * runs and the result is null.
     */
    public override suspend fun getById(id: String): TransactionDetailResult? {
        // An exact match, so '%' and '_' in id are plain characters and letter case counts.
        val _sql: String = "SELECT * FROM user_transaction WHERE transactionId = ?"
        return performSuspending(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The id is bound before the first step. reset later rewinds the statement without
                // clearing this binding, so the second step reruns the same lookup.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
                val _columnIndexOfPaymentId: Int = getColumnIndexOrThrow(_stmt, "paymentId")
                val _columnIndexOfReceiptId: Int = getColumnIndexOrThrow(_stmt, "receiptId")
                val _columnIndexOfTraceNumber: Int = getColumnIndexOrThrow(_stmt, "traceNumber")
                val _columnIndexOfBasketNumber: Int = getColumnIndexOrThrow(_stmt, "basketNumber")
                val _columnIndexOfTerminalId: Int = getColumnIndexOrThrow(_stmt, "terminalId")
                val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfMerchantId: Int = getColumnIndexOrThrow(_stmt, "merchantId")
                val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchantName")
                val _columnIndexOfMerchantReference: Int = getColumnIndexOrThrow(_stmt, "merchantReference")
                val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "storeId")
                val _columnIndexOfStoreName: Int = getColumnIndexOrThrow(_stmt, "storeName")
                val _columnIndexOfTransactionDate: Int = getColumnIndexOrThrow(_stmt, "transactionDate")
                val _columnIndexOfCancellationDate: Int = getColumnIndexOrThrow(_stmt, "cancellationDate")
                val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "currencyName")
                val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "currencySymbol")
                val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "currencyCode")
                val _columnIndexOfNumberOfDecimals: Int = getColumnIndexOrThrow(_stmt, "currencyNumberOfDecimals")
                val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                val _columnIndexOfDeviceManufacturer: Int = getColumnIndexOrThrow(_stmt, "deviceManufacturer")
                val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "deviceModel")
                val _columnIndexOfDevicePlatform: Int = getColumnIndexOrThrow(_stmt, "devicePlatform")
                val _columnIndexOfDeviceOs: Int = getColumnIndexOrThrow(_stmt, "deviceOs")
                val _collectionPaymentMethods: ArrayMap<String, MutableList<TransactionSegmentEntity>> = ArrayMap<String, MutableList<TransactionSegmentEntity>>()
                while (_stmt.step()) {
                    val _tmpKey: String = _stmt.getText(_columnIndexOfId)
                    if (!_collectionPaymentMethods.containsKey(_tmpKey)) {
                        _collectionPaymentMethods.put(_tmpKey, mutableListOf<TransactionSegmentEntity>())
                    }
                }
                _stmt.reset()
                fetchSegmentsByTransactionId(_connection, _collectionPaymentMethods)
                val _result: TransactionDetailResult?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpPaymentId: String?
                    if (_stmt.isNull(_columnIndexOfPaymentId)) {
                        _tmpPaymentId = null
                    } else {
                        _tmpPaymentId = _stmt.getText(_columnIndexOfPaymentId)
                    }
                    val _tmpReceiptId: String?
                    if (_stmt.isNull(_columnIndexOfReceiptId)) {
                        _tmpReceiptId = null
                    } else {
                        _tmpReceiptId = _stmt.getText(_columnIndexOfReceiptId)
                    }
                    val _tmpTraceNumber: String?
                    if (_stmt.isNull(_columnIndexOfTraceNumber)) {
                        _tmpTraceNumber = null
                    } else {
                        _tmpTraceNumber = _stmt.getText(_columnIndexOfTraceNumber)
                    }
                    val _tmpBasketNumber: String?
                    if (_stmt.isNull(_columnIndexOfBasketNumber)) {
                        _tmpBasketNumber = null
                    } else {
                        _tmpBasketNumber = _stmt.getText(_columnIndexOfBasketNumber)
                    }
                    val _tmpTerminalId: String?
                    if (_stmt.isNull(_columnIndexOfTerminalId)) {
                        _tmpTerminalId = null
                    } else {
                        _tmpTerminalId = _stmt.getText(_columnIndexOfTerminalId)
                    }
                    val _tmpAmount: Double
                    _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    val _tmpMerchantId: String
                    _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId)
                    val _tmpMerchantName: String
                    _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
                    val _tmpMerchantReference: String?
                    if (_stmt.isNull(_columnIndexOfMerchantReference)) {
                        _tmpMerchantReference = null
                    } else {
                        _tmpMerchantReference = _stmt.getText(_columnIndexOfMerchantReference)
                    }
                    val _tmpStoreId: String
                    _tmpStoreId = _stmt.getText(_columnIndexOfStoreId)
                    val _tmpStoreName: String
                    _tmpStoreName = _stmt.getText(_columnIndexOfStoreName)
                    val _tmp: OffsetDateTime?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfTransactionDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfTransactionDate)
                    }
                    _tmp = TypeConverter.toOffsetDateTime(_tmp_1)
                    // As in getAll, a transactionDate that is NULL or converts to null throws here
                    // instead of returning a partial result.
                    if (_tmp == null) {
                        error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                    }
                    val _tmp_2: OffsetDateTime?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfCancellationDate)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfCancellationDate)
                    }
                    _tmp_2 = TypeConverter.toOffsetDateTime(_tmp_3)
                    val _tmpCurrencyColumns: CurrencyColumns
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpSymbol: String?
                    if (_stmt.isNull(_columnIndexOfSymbol)) {
                        _tmpSymbol = null
                    } else {
                        _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
                    }
                    val _tmpCurrencyCode: String?
                    if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
                        _tmpCurrencyCode = null
                    } else {
                        _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
                    }
                    val _tmpNumberOfDecimals: Int?
                    if (_stmt.isNull(_columnIndexOfNumberOfDecimals)) {
                        _tmpNumberOfDecimals = null
                    } else {
                        _tmpNumberOfDecimals = _stmt.getLong(_columnIndexOfNumberOfDecimals).toInt()
                    }
                    _tmpCurrencyColumns = CurrencyColumns(_tmpName,_tmpSymbol,_tmpCurrencyCode,_tmpNumberOfDecimals)
                    val _tmpDeviceColumns: DeviceColumns?
                    if (_stmt.isNull(_columnIndexOfDeviceId) && _stmt.isNull(_columnIndexOfDeviceManufacturer) && _stmt.isNull(_columnIndexOfDeviceModel) && _stmt.isNull(_columnIndexOfDevicePlatform) && _stmt.isNull(_columnIndexOfDeviceOs)) {
                        _tmpDeviceColumns = null
                    } else {
                        _tmpDeviceColumns = DeviceColumns(_stmt.getText(_columnIndexOfDeviceId),_stmt.getText(_columnIndexOfDeviceManufacturer),_stmt.getText(_columnIndexOfDeviceModel),_stmt.getLong(_columnIndexOfDevicePlatform).toInt(),_stmt.getText(_columnIndexOfDeviceOs))
                    }
                    val _entity: TransactionEntity = TransactionEntity(_tmpId,_tmpPaymentId,_tmpReceiptId,_tmpTraceNumber,_tmpBasketNumber,_tmpTerminalId,_tmpAmount,_tmpCurrencyColumns,_tmpStatus,_tmpMerchantId,_tmpMerchantName,_tmpMerchantReference,_tmpStoreId,_tmpStoreName,_tmpDeviceColumns,_tmp,_tmp_2)
                    _entity.modified = _stmt.getLong(_columnIndexOfModified)
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfId)
                    // The list comes from the map filled by fetchSegmentsByTransactionId above. It
                    // is empty if the transaction has no segments.
                    val _tmpPaymentMethodsCollection: MutableList<TransactionSegmentEntity> = _collectionPaymentMethods.getValue(_tmpKey_1)
                    _result = TransactionDetailResult(_entity,_tmpPaymentMethodsCollection)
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
     * Returns the largest modified value across all transactions. MAX over an empty table still
     * yields one row holding NULL, so an empty table gives null. A single statement needs no
     * transaction.
     */
    public override suspend fun lastModified(): Long? {
        val _sql: String = "SELECT MAX(modified) FROM user_transaction"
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
     * Removes every transaction row as a write inside a transaction. The statement names only
     * user_transaction; transaction_segment is not named in it.
     */
    public override suspend fun deleteAll(): Unit {
        val _sql: String = "DELETE FROM user_transaction"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes every transaction whose id is not in transactionIds. The SQL text is built on each
     * call because the number of placeholders depends on the list size. For ["A","B","C"] it reads
     * ... NOT transactionId IN (?,?,?), and A, B and C are bound to indexes 1 to 3.
     */
    protected override suspend fun deleteAllExceptWithIds(transactionIds: List<String>): Unit {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM user_transaction WHERE NOT transactionId IN (")
        val _inputSize: Int = transactionIds.size
        // appendPlaceholders writes one ? per element, separated by commas. With an empty list it
        // writes nothing, leaving IN (), which SQLite evaluates as false, so NOT IN () is true and
        // every row is deleted.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Values are bound in list order. A duplicate id only repeats a value in the IN
                // list and does not change which rows are kept.
                for (_item: String in transactionIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * This is an exact match, like getById, so the id is not read as a pattern. An id
     * that does not exist deletes nothing.
     */
    public override suspend fun deleteById(id: String): Unit {
        val _sql: String = "DELETE FROM user_transaction WHERE transactionId = ?"
        // This runs as a single write statement inside a transaction, like deleteAll.
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Loads the segments for every key of _map and appends each segment to the list stored under
     * its transactionId. It adds to the existing lists rather than replacing them, so callers pass
     * lists that start empty. The method runs on the caller's connection, inside whatever
     * transaction the caller opened, and does not close that connection.
     */
    private fun fetchSegmentsByTransactionId(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<TransactionSegmentEntity>>) {
        val __mapKeySet: Set<String> = _map.keys
        // An empty map returns before any SQL is built, so no query with an empty IN list is ever
        // run from here.
        if (__mapKeySet.isEmpty()) {
            return
        }
        // More than 999 keys are split into batches, because the IN list binds one parameter per
        // key and 999 is SQLite's long-standing default limit on bound parameters.
        // recursiveFetchArrayMap hands each batch back to this method. With true as its flag, the
        // batch maps share the original list objects, so filling a batch fills the caller's map.
        // For 2500 keys the batches hold 999, 999 and 502 keys.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                fetchSegmentsByTransactionId(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The columns are listed explicitly, which fixes their positions at 0 to 17. That is why
        // the indexes below are constants instead of name lookups.
        _stringBuilder.append("SELECT `transactionId`,`processingOrder`,`paymentMethodId`,`action`,`name`,`pan`,`type`,`code`,`amount`,`purchaseAmount`,`purchaseAmountCurrencyCode`,`chargeDate`,`sepaMandateReference`,`modified`,`currencyName`,`currencySymbol`,`currencyCode`,`currencyNumberOfDecimals` FROM `transaction_segment` WHERE `transactionId` IN (")
        val _inputSize: Int = __mapKeySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        // One text parameter is bound per key, in key-set order. Each key lines up with one
        // placeholder appended above.
        for (_item: String in __mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // The key column is looked up by name. A result of -1 means the column is absent, and
            // the method returns with every list still empty. Because that return sits inside try,
            // the finally block still closes the statement.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "transactionId")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfTransactionId: Int = 0
            val _columnIndexOfProcessingOrder: Int = 1
            val _columnIndexOfPaymentMethodId: Int = 2
            val _columnIndexOfAction: Int = 3
            val _columnIndexOfName: Int = 4
            val _columnIndexOfPan: Int = 5
            val _columnIndexOfType: Int = 6
            val _columnIndexOfCode: Int = 7
            val _columnIndexOfAmount: Int = 8
            val _columnIndexOfPurchaseAmount: Int = 9
            val _columnIndexOfPurchaseAmountCurrencyCode: Int = 10
            val _columnIndexOfChargeDate: Int = 11
            val _columnIndexOfSepaMandateReference: Int = 12
            val _columnIndexOfModified: Int = 13
            val _columnIndexOfName_1: Int = 14
            val _columnIndexOfSymbol: Int = 15
            val _columnIndexOfCurrencyCode: Int = 16
            val _columnIndexOfNumberOfDecimals: Int = 17
            // Rows arrive in whatever order SQLite returns them. The query has no ORDER BY, and
            // nothing here sorts a list by processingOrder.
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_itemKeyIndex)
                // A row whose key is not in the map is skipped. Keys are matched as exact strings,
                // so "t1" and "T1" are different.
                val _tmpRelation: MutableList<TransactionSegmentEntity>? = _map[_tmpKey]
                if (_tmpRelation !== null) {
                    val _item_1: TransactionSegmentEntity
                    val _tmpTransactionId: String
                    _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
                    val _tmpProcessingOrder: Int
                    // processingOrder was written from an Int, so narrowing it with toInt gives
                    // back the same value.
                    _tmpProcessingOrder = (_stmt.getLong(_columnIndexOfProcessingOrder)).toInt()
                    val _tmpPaymentMethodId: String?
                    if (_stmt.isNull(_columnIndexOfPaymentMethodId)) {
                        _tmpPaymentMethodId = null
                    } else {
                        _tmpPaymentMethodId = _stmt.getText(_columnIndexOfPaymentMethodId)
                    }
                    val _tmpAction: Int?
                    if (_stmt.isNull(_columnIndexOfAction)) {
                        _tmpAction = null
                    } else {
                        _tmpAction = _stmt.getLong(_columnIndexOfAction).toInt()
                    }
                    val _tmpName_1: String
                    _tmpName_1 = _stmt.getText(_columnIndexOfName)
                    val _tmpPan: String?
                    if (_stmt.isNull(_columnIndexOfPan)) {
                        _tmpPan = null
                    } else {
                        _tmpPan = _stmt.getText(_columnIndexOfPan)
                    }
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    val _tmpCode: String?
                    if (_stmt.isNull(_columnIndexOfCode)) {
                        _tmpCode = null
                    } else {
                        _tmpCode = _stmt.getText(_columnIndexOfCode)
                    }
                    val _tmpAmount: Double
                    _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
                    val _tmpPurchaseAmount: Double?
                    if (_stmt.isNull(_columnIndexOfPurchaseAmount)) {
                        _tmpPurchaseAmount = null
                    } else {
                        _tmpPurchaseAmount = _stmt.getDouble(_columnIndexOfPurchaseAmount)
                    }
                    val _tmpPurchaseAmountCurrencyCode: String?
                    if (_stmt.isNull(_columnIndexOfPurchaseAmountCurrencyCode)) {
                        _tmpPurchaseAmountCurrencyCode = null
                    } else {
                        _tmpPurchaseAmountCurrencyCode = _stmt.getText(_columnIndexOfPurchaseAmountCurrencyCode)
                    }
                    val _tmp: LocalDate?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfChargeDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfChargeDate)
                    }
                    // chargeDate may be NULL, and it then becomes whatever
                    // TypeConverter.toLocalDate returns for null. Unlike transactionDate in the
                    // readers above, no error is raised here.
                    _tmp = TypeConverter.toLocalDate(_tmp_1)
                    val _tmpSepaMandateReference: String?
                    if (_stmt.isNull(_columnIndexOfSepaMandateReference)) {
                        _tmpSepaMandateReference = null
                    } else {
                        _tmpSepaMandateReference = _stmt.getText(_columnIndexOfSepaMandateReference)
                    }
                    val _tmpCurrencyColumns: CurrencyColumns
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName_1)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName_1)
                    }
                    val _tmpSymbol: String?
                    if (_stmt.isNull(_columnIndexOfSymbol)) {
                        _tmpSymbol = null
                    } else {
                        _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
                    }
                    val _tmpCurrencyCode: String?
                    if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
                        _tmpCurrencyCode = null
                    } else {
                        _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
                    }
                    val _tmpNumberOfDecimals: Int?
                    if (_stmt.isNull(_columnIndexOfNumberOfDecimals)) {
                        _tmpNumberOfDecimals = null
                    } else {
                        _tmpNumberOfDecimals = _stmt.getLong(_columnIndexOfNumberOfDecimals).toInt()
                    }
                    _tmpCurrencyColumns = CurrencyColumns(_tmpName,_tmpSymbol,_tmpCurrencyCode,_tmpNumberOfDecimals)
                    // The constructor takes the fields in column order with the currency object
                    // last. modified is then set separately, as for transactions.
                    _item_1 = TransactionSegmentEntity(_tmpTransactionId,_tmpProcessingOrder,_tmpPaymentMethodId,_tmpAction,_tmpName_1,_tmpPan,_tmpType,_tmpCode,_tmpAmount,_tmpPurchaseAmount,_tmpPurchaseAmountCurrencyCode,_tmp,_tmpSepaMandateReference,_tmpCurrencyColumns)
                    _item_1.modified = _stmt.getLong(_columnIndexOfModified)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            // The statement is closed on every path out of the try block, including the early
            // return and any exception.
            _stmt.close()
        }
    }

    public companion object {
        /**
         * TypeConverter is called directly as an object throughout, so no converter instance is
         * listed as required.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
