/*
 * Stores and loads shopping list items and the key/value reference rows attached to each item, all
 * through a Room database. Writes go through two prepared insert adapters that replace rows on
 * conflict, and multi-step writes run the superclass logic inside one transaction. Reads use two
 * passes over the same item query: the first collects item ids, then all their references are
 * loaded with batched IN queries into a map keyed by itemId, and the second pass builds each
 * result from the item row and its list in that map. Deletes run one statement each.
 */
package de.tortanix.shoppinglist.data.db.dao

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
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
import de.tortanix.shoppinglist.data.db.ShoppingListItemResult
import de.tortanix.shoppinglist.data.db.entity.ShoppingListItemEntity
import de.tortanix.shoppinglist.data.db.entity.ShoppingListItemHasReferenceEntity
import java.time.LocalDateTime
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class ShoppingListItemDao_Impl(
  __db: RoomDatabase,
) : ShoppingListItemDao() {
  /**
   * Database that every read, write and transaction in this class runs against, taken from the
   * constructor.
   */
  private val __db: RoomDatabase

  /**
   * Writes single item rows; used by insertEntity.
   */
  private val __insertAdapterOfShoppingListItemEntity:
      EntityInsertAdapter<ShoppingListItemEntity>

  /**
   * Writes reference rows; used by insertItemReferences.
   */
  private val __insertAdapterOfShoppingListItemHasReferenceEntity:
      EntityInsertAdapter<ShoppingListItemHasReferenceEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfShoppingListItemEntity = object :
        EntityInsertAdapter<ShoppingListItemEntity>() {
      // With OR REPLACE, a row whose key conflicts with an existing one deletes the old row and
      // inserts the new one. The column order here fixes the bind indices 1 to 12 used below.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `shopping_list_item` (`itemId`,`listId`,`name`,`prefix`,`amount`,`remarks`,`type`,`position`,`checked`,`archived`,`added`,`modified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Nullable fields get an explicit bindNull so that a value left over from an earlier use of
      // the statement is never reused. Booleans are stored as 1 or 0.
      protected override fun bind(statement: SQLiteStatement, entity: ShoppingListItemEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.listId)
        statement.bindText(3, entity.name)
        val _tmpPrefix: String? = entity.prefix
        if (_tmpPrefix == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPrefix)
        }
        val _tmpAmount: Double? = entity.amount
        if (_tmpAmount == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpAmount)
        }
        val _tmpRemarks: String? = entity.remarks
        if (_tmpRemarks == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpRemarks)
        }
        val _tmpType: Int? = entity.type
        if (_tmpType == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpType.toLong())
        }
        statement.bindLong(8, entity.position.toLong())
        statement.bindLong(9, if (entity.isChecked) 1L else 0L)
        statement.bindLong(10, if (entity.isArchived) 1L else 0L)
        // The added timestamp is stored as text produced by TypeConverter; when the converter
        // yields null, the column is set to NULL.
        val _tmp: String? = TypeConverter.fromLocalDateTime(entity.added)
        if (_tmp == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp)
        }
        // modified is written exactly as the entity holds it; nothing here updates it.
        statement.bindLong(12, entity.modified)
      }
    }
    this.__insertAdapterOfShoppingListItemHasReferenceEntity = object :
        EntityInsertAdapter<ShoppingListItemHasReferenceEntity>() {
      // Same replace-on-conflict rule as the item adapter, for the four reference columns.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `shopping_list_item_has_reference` (`itemId`,`key`,`value`,`modified`) VALUES (?,?,?,?)"

      // All four reference fields are non-null, so nothing here binds NULL.
      protected override fun bind(statement: SQLiteStatement,
          entity: ShoppingListItemHasReferenceEntity) {
        statement.bindText(1, entity.itemId)
        statement.bindText(2, entity.key)
        statement.bindText(3, entity.value)
        statement.bindLong(4, entity.modified)
      }
    }
  }

  /**
   * Arguments mean not read-only and inside a transaction, so the insert runs on a writer
   * connection.
   */
  protected override suspend fun insertEntity(item: ShoppingListItemEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfShoppingListItemEntity.insert(_connection, item)
  }

  /**
   * The adapter binds and executes the statement once per list element on the same connection. An
   * empty list inserts nothing.
   */
  protected override suspend fun insertItemReferences(references: List<ShoppingListItemHasReferenceEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfShoppingListItemHasReferenceEntity.insert(_connection, references)
  }

  /**
   * performInTransactionSuspending wraps the superclass body in one transaction. If any step
   * throws, all of its writes are rolled back together.
   */
  public override suspend fun update(item: ShoppingListItemEntity,
      references: List<ShoppingListItemHasReferenceEntity>): Unit = performInTransactionSuspending(__db) {
    super@ShoppingListItemDao_Impl.update(item, references)
  }

  /**
   * Same transactional wrapping as update, for a whole list's items and references.
   */
  public override suspend fun updateAll(
    listId: String,
    items: List<ShoppingListItemEntity>,
    references: List<ShoppingListItemHasReferenceEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    super@ShoppingListItemDao_Impl.updateAll(listId, items, references)
  }

  /**
   * Bulk insert runs the superclass body in one transaction.
   */
  public override suspend fun insert(items: List<ShoppingListItemEntity>,
      references: List<ShoppingListItemHasReferenceEntity>): Unit = performInTransactionSuspending(__db) {
    super@ShoppingListItemDao_Impl.insert(items, references)
  }

  /**
   * Single-item insert with its references, also kept atomic by the transaction.
   */
  public override suspend fun insert(item: ShoppingListItemEntity,
      references: List<ShoppingListItemHasReferenceEntity>): Unit = performInTransactionSuspending(__db) {
    super@ShoppingListItemDao_Impl.insert(item, references)
  }

  public override suspend fun getAllByListId(listId: String): List<ShoppingListItemResult> {
    val _sql: String = "SELECT * FROM shopping_list_item WHERE listId = ?"
    // Read-only, but run in a transaction so that the item query and the reference queries see the
    // same database state.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, listId)
        // getColumnIndexOrThrow throws if a column is missing from the result, so a schema
        // mismatch fails here before any row is read.
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfListId: Int = getColumnIndexOrThrow(_stmt, "listId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPrefix: Int = getColumnIndexOrThrow(_stmt, "prefix")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfRemarks: Int = getColumnIndexOrThrow(_stmt, "remarks")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfChecked: Int = getColumnIndexOrThrow(_stmt, "checked")
        val _columnIndexOfArchived: Int = getColumnIndexOrThrow(_stmt, "archived")
        val _columnIndexOfAdded: Int = getColumnIndexOrThrow(_stmt, "added")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        // Maps each itemId to the list that will receive its references. The same list objects end
        // up in the results.
        val _collectionReferences:
            ArrayMap<String, MutableList<ShoppingListItemHasReferenceEntity>> =
            ArrayMap<String, MutableList<ShoppingListItemHasReferenceEntity>>()
        // First pass over the item rows only gathers distinct item ids. An id that is already
        // present is not replaced with a new list.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfItemId)
          if (!_collectionReferences.containsKey(_key)) {
            _collectionReferences.put(_key, mutableListOf())
          }
        }
        // Rewinds the statement so the second pass reruns the same query. The bound listId stays
        // in place.
        _stmt.reset()
        // Fills every list in the map. Items without references keep their empty list.
        fetchReferences(_connection, _collectionReferences)
        val _result: MutableList<ShoppingListItemResult> = mutableListOf()
        // Second pass builds one result per item row, in the order the query returns them.
        while (_stmt.step()) {
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpListId: String
          _tmpListId = _stmt.getText(_columnIndexOfListId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPrefix: String?
          if (_stmt.isNull(_columnIndexOfPrefix)) {
            _tmpPrefix = null
          } else {
            _tmpPrefix = _stmt.getText(_columnIndexOfPrefix)
          }
          val _tmpAmount: Double?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null
          } else {
            _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
          }
          val _tmpRemarks: String?
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _tmpRemarks = null
          } else {
            _tmpRemarks = _stmt.getText(_columnIndexOfRemarks)
          }
          val _tmpType: Int?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            // Narrowed from Long to Int, so a stored value outside the Int range would wrap
            // around.
            _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          }
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpChecked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfChecked).toInt()
          // Any non-zero value counts as true, for example a stored 2 reads as checked.
          _tmpChecked = _tmp != 0
          val _tmpArchived: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfArchived).toInt()
          _tmpArchived = _tmp_1 != 0
          val _tmpAdded: LocalDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfAdded)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAdded)
          }
          // If the stored text is NULL, or the converter otherwise returns null, error() throws
          // IllegalStateException and the whole read fails, not just this row.
          val _tmp_3: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpAdded = _tmp_3
          }
          val _tmpShoppingListItem: ShoppingListItemEntity
          _tmpShoppingListItem =
              ShoppingListItemEntity(_tmpItemId,_tmpListId,_tmpName,_tmpPrefix,_tmpAmount,_tmpRemarks,_tmpType,_tmpPosition,_tmpChecked,_tmpArchived,_tmpAdded)
          // modified is not a constructor parameter, so it is assigned after the entity is built.
          _tmpShoppingListItem.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpReferencesCollection: MutableList<ShoppingListItemHasReferenceEntity>
          val _key_1: String = _stmt.getText(_columnIndexOfItemId)
          // getValue cannot miss here, because the first pass put every itemId of this same query
          // into the map.
          _tmpReferencesCollection = _collectionReferences.getValue(_key_1)
          _result.add(ShoppingListItemResult(_tmpShoppingListItem,_tmpReferencesCollection))
        }
        // Empty when no item has this listId; never null.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getById(itemId: String): ShoppingListItemResult? {
    val _sql: String = "SELECT * FROM shopping_list_item WHERE itemId = ?"
    // Read-only transaction, as in getAllByListId, so the item and its references are read
    // consistently.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, itemId)
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfListId: Int = getColumnIndexOrThrow(_stmt, "listId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPrefix: Int = getColumnIndexOrThrow(_stmt, "prefix")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfRemarks: Int = getColumnIndexOrThrow(_stmt, "remarks")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfChecked: Int = getColumnIndexOrThrow(_stmt, "checked")
        val _columnIndexOfArchived: Int = getColumnIndexOrThrow(_stmt, "archived")
        val _columnIndexOfAdded: Int = getColumnIndexOrThrow(_stmt, "added")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _collectionReferences:
            ArrayMap<String, MutableList<ShoppingListItemHasReferenceEntity>> =
            ArrayMap<String, MutableList<ShoppingListItemHasReferenceEntity>>()
        // Runs the same id collection as getAllByListId, even though only one row is used below.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfItemId)
          if (!_collectionReferences.containsKey(_key)) {
            _collectionReferences.put(_key, mutableListOf())
          }
        }
        // Rewinds so that the step below starts again at the first row.
        _stmt.reset()
        fetchReferences(_connection, _collectionReferences)
        val _result: ShoppingListItemResult?
        if (_stmt.step()) {
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpListId: String
          _tmpListId = _stmt.getText(_columnIndexOfListId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPrefix: String?
          if (_stmt.isNull(_columnIndexOfPrefix)) {
            _tmpPrefix = null
          } else {
            _tmpPrefix = _stmt.getText(_columnIndexOfPrefix)
          }
          val _tmpAmount: Double?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null
          } else {
            _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
          }
          val _tmpRemarks: String?
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _tmpRemarks = null
          } else {
            _tmpRemarks = _stmt.getText(_columnIndexOfRemarks)
          }
          val _tmpType: Int?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          }
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpChecked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfChecked).toInt()
          _tmpChecked = _tmp != 0
          val _tmpArchived: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfArchived).toInt()
          _tmpArchived = _tmp_1 != 0
          val _tmpAdded: LocalDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfAdded)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAdded)
          }
          val _tmp_3: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpAdded = _tmp_3
          }
          val _tmpShoppingListItem: ShoppingListItemEntity
          _tmpShoppingListItem =
              ShoppingListItemEntity(_tmpItemId,_tmpListId,_tmpName,_tmpPrefix,_tmpAmount,_tmpRemarks,_tmpType,_tmpPosition,_tmpChecked,_tmpArchived,_tmpAdded)
          _tmpShoppingListItem.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpReferencesCollection: MutableList<ShoppingListItemHasReferenceEntity>
          val _key_1: String = _stmt.getText(_columnIndexOfItemId)
          // Safe lookup for the same reason as in getAllByListId: the first pass added this id.
          _tmpReferencesCollection = _collectionReferences.getValue(_key_1)
          _result = ShoppingListItemResult(_tmpShoppingListItem,_tmpReferencesCollection)
        } else {
          // No row with this itemId gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(itemId: String): Unit {
    val _sql: String = "DELETE FROM shopping_list_item WHERE itemId = ?"
    // Write inside a transaction. A single step executes the DELETE, and no rows are read back.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, itemId)
        // Matching no row is not an error; the call still completes normally.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByListId(listId: String): Unit {
    val _sql: String = "DELETE FROM shopping_list_item WHERE listId = ?"
    // Removes every item row of the list with one statement. An unknown listId deletes nothing.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, listId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills the lists in _map with the reference rows whose itemId is one of the map's keys. Rows
   * for other ids are dropped.
   */
  private fun fetchReferences(_connection: SQLiteConnection,
      `_map`: ArrayMap<String, MutableList<ShoppingListItemHasReferenceEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    // Nothing to query, for example when the item query returned no rows.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // SQLite limits the number of host parameters in one statement, 999 by default in older
    // builds. recursiveFetchArrayMap splits larger maps into smaller maps and calls this method
    // again for each one. For example, 2500 ids produce several queries of at most 999
    // placeholders each.
    if (_map.size > 999) {
      recursiveFetchArrayMap(`_map`, true) { _tmpMap ->
        fetchReferences(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `itemId`,`key`,`value`,`modified` FROM `shopping_list_item_has_reference` WHERE `itemId` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Adds one comma-separated placeholder per key. For example, 3 keys give "IN (?,?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Parameters are bound in key-set order starting at index 1, matching the placeholders
    // appended above.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _itemIdIndex refers to the 'itemId' field index. it is important to make sure this field is present in
      // the select statement otherwise this check will not be valid.
      val _itemIdIndex: Int = getColumnIndex(_stmt, "itemId")
      // A missing itemId column returns without adding anything, and every list stays empty.
      if (_itemIdIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemIdIndex)
        // A row whose itemId is not a key in this map is skipped.
        val _tmpRelation: MutableList<ShoppingListItemHasReferenceEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: ShoppingListItemHasReferenceEntity
          val _tmpItemId: String
          // Columns are read by fixed positions 0 to 3, which match the order in the SELECT text
          // built above.
          _tmpItemId = _stmt.getText(0)
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(1)
          val _tmpValue: String
          _tmpValue = _stmt.getText(2)
          _item_1 =
              ShoppingListItemHasReferenceEntity(_tmpItemId,_tmpKey_1,_tmpValue)
          // As with items, modified is set after construction because the constructor does not
          // take it.
          _item_1.modified = _stmt.getLong(3)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // The statement is closed even on the early return above or when a read throws.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No converter classes are reported; TypeConverter is called directly as an object in bind and
     * in the reads.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
