/*
 * Maps rows of the receipt table to ReceiptEntity objects and back, and attaches to each loaded
 * receipt a list of ReceiptHasReturnReceiptEntity rows. Writes go through one upsert adapter that
 * pairs an INSERT with an UPDATE keyed on receiptId, while each read runs on a connection obtained
 * from RoomDatabase. Each read that builds ReceiptResult objects steps its statement twice: the
 * first pass collects receipt IDs into an ArrayMap, a helper fills that map from
 * receipt_has_return_receipt, and the second pass builds results that reuse the filled lists. The
 * scalar reads and deleteAll issue one statement each.
 */
package de.tortanix.wallet.data.db.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.tortanix.data.db.util.TypeConverter
import de.tortanix.wallet.data.db.ReceiptResult
import de.tortanix.wallet.data.db.entity.ReceiptEntity
import de.tortanix.wallet.data.db.entity.ReceiptHasReturnReceiptEntity
import java.time.OffsetDateTime
import kotlin.reflect.KClass

@Suppress("WRONG_MODIFIER_TARGET", "UNCHECKED_CAST", "LocalVariableName")
public class ReceiptDao_Impl : ReceiptDao {
  /**
   * Database whose connections every method borrows through performSuspending or
   * performInTransactionSuspending.
   */
  private final val __db: RoomDatabase
  /**
   * Room's upsert adapter tries the INSERT first and falls back to the UPDATE when the insert
   * fails on a unique or primary key conflict, so a receipt with an existing receiptId is
   * overwritten rather than rejected.
   */
  private final val __upsertAdapterOfReceiptEntity: EntityUpsertAdapter<ReceiptEntity>
  public constructor(__db: RoomDatabase) : super() {
    this.__db = __db
    this.__upsertAdapterOfReceiptEntity = EntityUpsertAdapter<ReceiptEntity>(object : EntityInsertAdapter<ReceiptEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `receipt` (`receiptId`,`transactionId`,`date`,`parentReceiptId`,`textLines`,`modified`) VALUES (?,?,?,?,?,?)"

      // Parameter positions follow the INSERT's column list: 1 id, 2 transactionId, 3 date, 4
      // parentReceiptId, 5 textLines, 6 modified; a null converted date or a null parent is
      // written as SQL NULL.
      protected override fun bind(statement: SQLiteStatement, entity: ReceiptEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.transactionId)
        val _tmp: String? = TypeConverter.fromOffsetDateTime(entity.date)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        val _tmpParentReceiptId: String? = entity.parentReceiptId
        if (_tmpParentReceiptId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpParentReceiptId)
        }
        statement.bindText(5, entity.textLines)
        statement.bindLong(6, entity.modified)
      }
    }
    , object : EntityDeleteOrUpdateAdapter<ReceiptEntity>() {
      // Sets every column, receiptId included, on the row whose receiptId equals the entity's id.
      protected override fun createQuery(): String = "UPDATE `receipt` SET `receiptId` = ?,`transactionId` = ?,`date` = ?,`parentReceiptId` = ?,`textLines` = ?,`modified` = ? WHERE `receiptId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ReceiptEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.transactionId)
        val _tmp: String? = TypeConverter.fromOffsetDateTime(entity.date)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        val _tmpParentReceiptId: String? = entity.parentReceiptId
        if (_tmpParentReceiptId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpParentReceiptId)
        }
        statement.bindText(5, entity.textLines)
        statement.bindLong(6, entity.modified)
        // The seventh placeholder is the WHERE key; it binds the same id as position 1, so the row
        // keeps its key.
        statement.bindText(7, entity.id)
      }
    }
    )
  }

  /**
   * Runs the interface's own update body inside a single transaction, so any statements it issues
   * commit or roll back together.
   */
  public override suspend fun update(receipt: ReceiptEntity): Unit = performInTransactionSuspending(__db) {
    super@ReceiptDao_Impl.update(receipt)
  }

  /**
   * Runs as a write inside a transaction, so the adapter's insert attempt and any fallback update
   * are applied as one unit.
   */
  protected override suspend fun upsert(entity: ReceiptEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfReceiptEntity.upsert(_connection, entity)
  }

  /**
   * Returns every receipt paired with its return-receipt links; an empty table gives an empty list
   * and skips the relation query.
   */
  public override suspend fun getAll(): List<ReceiptResult> {
    val _sql: String = "SELECT * FROM receipt"
    // Read-only and in a transaction, so both passes over the statement and the relation query see
    // the same rows.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfReceiptId: Int = getColumnIndexOrThrow(_stmt, "receiptId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfParentReceiptId: Int = getColumnIndexOrThrow(_stmt, "parentReceiptId")
        val _columnIndexOfTextLines: Int = getColumnIndexOrThrow(_stmt, "textLines")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        // Keyed by receiptId; each value list is the same object later placed in a ReceiptResult,
        // so filling it in the helper is enough.
        val _collectionReturnReceiptEntity: ArrayMap<String, MutableList<ReceiptHasReturnReceiptEntity>> = ArrayMap<String, MutableList<ReceiptHasReturnReceiptEntity>>()
        // First pass only gathers keys; containsKey keeps a single list per ID even if the same ID
        // comes back twice.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfReceiptId)
          if (!_collectionReturnReceiptEntity.containsKey(_key)) {
            _collectionReturnReceiptEntity.put(_key, mutableListOf<ReceiptHasReturnReceiptEntity>())
          }
        }
        // Rewinds the statement to its first row, keeping its bindings, so the second loop reads
        // the same rows again.
        _stmt.reset()
        // Must run before the second pass, which hands out the lists this call fills.
        __fetchRelationshipreceiptHasReturnReceiptAsdeTortanixWalletDataDbEntityReceiptHasReturnReceiptEntity(_connection, _collectionReturnReceiptEntity)
        val _result: MutableList<ReceiptResult> = mutableListOf<ReceiptResult>()
        // Second pass builds one ReceiptResult per row, in the query's row order.
        while (_stmt.step()) {
          var _item: ReceiptEntity
          val _tmpReceiptId: String
          _tmpReceiptId = _stmt.getText(_columnIndexOfReceiptId)
          val _tmpTransactionId: String
          _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDate)
          }
          // A NULL date column, or a text the converter maps to null, ends the whole read with
          // IllegalStateException instead of producing a receipt.
          val _tmp_1: OffsetDateTime = TypeConverter.toOffsetDateTime(_tmp) ?: kotlin.error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          val _tmpParentReceiptId: String?
          if (_stmt.isNull(_columnIndexOfParentReceiptId)) {
            _tmpParentReceiptId = null
          } else {
            _tmpParentReceiptId = _stmt.getText(_columnIndexOfParentReceiptId)
          }
          val _tmpTextLines: String
          _tmpTextLines = _stmt.getText(_columnIndexOfTextLines)
          // The constructor takes five values; modified is assigned on the next line.
          _item = ReceiptEntity(_tmpReceiptId,_tmpTransactionId,_tmp_1,_tmpParentReceiptId,_tmpTextLines)
          _item.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpReturnReceiptCollection: MutableList<ReceiptHasReturnReceiptEntity>
          val _key_1: String = _stmt.getText(_columnIndexOfReceiptId)
          // getValue cannot miss here because the first pass added an entry for every receiptId
          // this statement yields.
          _tmpReturnReceiptCollection = _collectionReturnReceiptEntity.getValue(_key_1)
          _result.add(ReceiptResult(_item,_tmpReturnReceiptCollection))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the first matching receipt with its links, or null when no row matches.
   */
  public override suspend fun getById(id: String): ReceiptResult? {
    // SQLite's LIKE treats % and _ in the bound id as wildcards and ignores case for ASCII
    // letters, so more than one row can match.
    val _sql: String = "SELECT * FROM receipt WHERE receiptId LIKE ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _columnIndexOfReceiptId: Int = getColumnIndexOrThrow(_stmt, "receiptId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfParentReceiptId: Int = getColumnIndexOrThrow(_stmt, "parentReceiptId")
        val _columnIndexOfTextLines: Int = getColumnIndexOrThrow(_stmt, "textLines")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _collectionReturnReceiptEntity: ArrayMap<String, MutableList<ReceiptHasReturnReceiptEntity>> = ArrayMap<String, MutableList<ReceiptHasReturnReceiptEntity>>()
        // Every matched row is keyed, so links are fetched for all of them even though only the
        // first becomes the result.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfReceiptId)
          if (!_collectionReturnReceiptEntity.containsKey(_key)) {
            _collectionReturnReceiptEntity.put(_key, mutableListOf<ReceiptHasReturnReceiptEntity>())
          }
        }
        _stmt.reset()
        __fetchRelationshipreceiptHasReturnReceiptAsdeTortanixWalletDataDbEntityReceiptHasReturnReceiptEntity(_connection, _collectionReturnReceiptEntity)
        val _result: ReceiptResult?
        if (_stmt.step()) {
          val _tmpReceiptId: String
          _tmpReceiptId = _stmt.getText(_columnIndexOfReceiptId)
          val _tmpTransactionId: String
          _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDate)
          }
          val _tmp_1: OffsetDateTime = TypeConverter.toOffsetDateTime(_tmp) ?: kotlin.error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          val _tmpParentReceiptId: String?
          if (_stmt.isNull(_columnIndexOfParentReceiptId)) {
            _tmpParentReceiptId = null
          } else {
            _tmpParentReceiptId = _stmt.getText(_columnIndexOfParentReceiptId)
          }
          val _tmpTextLines: String
          _tmpTextLines = _stmt.getText(_columnIndexOfTextLines)
          val _tmpReceipt: ReceiptEntity
          _tmpReceipt = ReceiptEntity(_tmpReceiptId,_tmpTransactionId,_tmp_1,_tmpParentReceiptId,_tmpTextLines)
          _tmpReceipt.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpReturnReceiptCollection: MutableList<ReceiptHasReturnReceiptEntity>
          val _key_1: String = _stmt.getText(_columnIndexOfReceiptId)
          _tmpReturnReceiptCollection = _collectionReturnReceiptEntity.getValue(_key_1)
          _result = ReceiptResult(_tmpReceipt,_tmpReturnReceiptCollection)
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
   * Returns every receipt whose parentReceiptId matches the given id under LIKE, each with its
   * links; rows with a NULL parent never match.
   */
  public override suspend fun getByParentId(id: String): List<ReceiptResult> {
    val _sql: String = "SELECT * FROM receipt WHERE parentReceiptId LIKE ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _columnIndexOfReceiptId: Int = getColumnIndexOrThrow(_stmt, "receiptId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfParentReceiptId: Int = getColumnIndexOrThrow(_stmt, "parentReceiptId")
        val _columnIndexOfTextLines: Int = getColumnIndexOrThrow(_stmt, "textLines")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _collectionReturnReceiptEntity: ArrayMap<String, MutableList<ReceiptHasReturnReceiptEntity>> = ArrayMap<String, MutableList<ReceiptHasReturnReceiptEntity>>()
        // Same two-pass scheme as getAll: collect keys, rewind, fetch links, then build results.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfReceiptId)
          if (!_collectionReturnReceiptEntity.containsKey(_key)) {
            _collectionReturnReceiptEntity.put(_key, mutableListOf<ReceiptHasReturnReceiptEntity>())
          }
        }
        _stmt.reset()
        __fetchRelationshipreceiptHasReturnReceiptAsdeTortanixWalletDataDbEntityReceiptHasReturnReceiptEntity(_connection, _collectionReturnReceiptEntity)
        val _result: MutableList<ReceiptResult> = mutableListOf<ReceiptResult>()
        while (_stmt.step()) {
          var _item: ReceiptEntity
          val _tmpReceiptId: String
          _tmpReceiptId = _stmt.getText(_columnIndexOfReceiptId)
          val _tmpTransactionId: String
          _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDate)
          }
          val _tmp_1: OffsetDateTime = TypeConverter.toOffsetDateTime(_tmp) ?: kotlin.error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          val _tmpParentReceiptId: String?
          if (_stmt.isNull(_columnIndexOfParentReceiptId)) {
            _tmpParentReceiptId = null
          } else {
            _tmpParentReceiptId = _stmt.getText(_columnIndexOfParentReceiptId)
          }
          val _tmpTextLines: String
          _tmpTextLines = _stmt.getText(_columnIndexOfTextLines)
          _item = ReceiptEntity(_tmpReceiptId,_tmpTransactionId,_tmp_1,_tmpParentReceiptId,_tmpTextLines)
          _item.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpReturnReceiptCollection: MutableList<ReceiptHasReturnReceiptEntity>
          val _key_1: String = _stmt.getText(_columnIndexOfReceiptId)
          _tmpReturnReceiptCollection = _collectionReturnReceiptEntity.getValue(_key_1)
          _result.add(ReceiptResult(_item,_tmpReturnReceiptCollection))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the smallest modified value over all receipts; MIN always yields one row, whose value is
   * NULL for an empty table, so an empty table returns null.
   */
  public override suspend fun lastModified(): Long? {
    val _sql: String = "SELECT MIN(modified) FROM receipt"
    // Read-only and outside a transaction, since a single row is read.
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
   * Returns null both when no receipt has this id and when its modified column is NULL; here the
   * id is compared by equality, not LIKE.
   */
  public override suspend fun lastModifiedById(id: String): Long? {
    val _sql: String = "SELECT modified FROM receipt WHERE receiptId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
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
   * Removes every row of the receipt table in one write.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM receipt"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Stepping once executes the DELETE; it yields no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills each list in _map with link rows; a key with no matches keeps its empty list. For a key
   * receipt, the self-join on returnReceiptId returns every link row that shares a return receipt
   * with one of that key's own links: with rows (A,R1) and (B,R1), key A receives both.
   */
  private fun __fetchRelationshipreceiptHasReturnReceiptAsdeTortanixWalletDataDbEntityReceiptHasReturnReceiptEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<ReceiptHasReturnReceiptEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    // No keys means no receipts were read, so no query is prepared.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in batches to stay under SQLite's bind-parameter limit.
    if (_map.size > 999) {
      // Each batch comes back into this method small enough to take the single-query path below.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipreceiptHasReturnReceiptAsdeTortanixWalletDataDbEntityReceiptHasReturnReceiptEntity(_connection, _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `receipt_has_return_receipt`.`receiptId` AS `receiptId`,`receipt_has_return_receipt`.`returnReceiptId` AS `returnReceiptId`,_junction.`receiptId` FROM `receipt_has_return_receipt` AS _junction INNER JOIN `receipt_has_return_receipt` ON (_junction.`returnReceiptId` = `receipt_has_return_receipt`.`returnReceiptId`)")
    _sb.append(" WHERE")
    _sb.append(" _junction.`receiptId` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Adds one ? per key, comma-separated; three keys give IN (?,?,?).
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // SQLite parameters start at 1, so the keys bind to indices 1 through the key count, in the
    // set's iteration order.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Positions follow the SELECT list: 0 and 1 are the link row's own IDs, 2 is the junction
      // receiptId naming the key the row belongs to.
      val _itemKeyIndex: Int = 2
      val _columnIndexOfReceiptId: Int = 0
      val _columnIndexOfReturnReceiptId: Int = 1
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<ReceiptHasReturnReceiptEntity>? = _map.get(_tmpKey)
        // Rows whose key is absent from the map are skipped; the IN filter keeps the key within
        // the bound set.
        if (_tmpRelation != null) {
          val _item_1: ReceiptHasReturnReceiptEntity
          val _tmpReceiptId: String
          _tmpReceiptId = _stmt.getText(_columnIndexOfReceiptId)
          val _tmpReturnReceiptId: String
          _tmpReturnReceiptId = _stmt.getText(_columnIndexOfReturnReceiptId)
          _item_1 = ReceiptHasReturnReceiptEntity(_tmpReceiptId,_tmpReturnReceiptId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Empty because the date conversion calls TypeConverter directly rather than through a converter
   * instance given to the database.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
