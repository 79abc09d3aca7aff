/*
 * Implements ShoppingListDao on a RoomDatabase by preparing SQLite statements by hand and mapping
 * rows to and from the shopping list entities. Writes go through two adapters built once in init:
 * one links lists to categories, and one upserts list rows. getAll and getById read in two passes.
 * The first pass collects list ids, a junction-table query then fills in each list's category, and
 * the second pass builds the ShoppingListResult objects. update and the two-argument upsert only
 * wrap the superclass logic in a transaction.
 */
package de.tortanix.shoppinglist.data.db.dao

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
import de.tortanix.shoppinglist.data.db.ShoppingListResult
import de.tortanix.shoppinglist.data.db.entity.ShoppingListCategoryEntity
import de.tortanix.shoppinglist.data.db.entity.ShoppingListEntity
import de.tortanix.shoppinglist.data.db.entity.ShoppingListHasCategoryEntity

import java.time.LocalDateTime

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class ShoppingListDao_Impl(
  __db: RoomDatabase,
) : ShoppingListDao() {
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR REPLACE, so a row that hits a conflict on insert replaces the existing row
   * instead of raising an error.
   */
  private val __insertAdapterOfShoppingListHasCategoryEntity:
      EntityInsertAdapter<ShoppingListHasCategoryEntity>

  /**
   * Tries the INSERT adapter first and falls back to the UPDATE adapter when the insert hits a
   * unique-key conflict. An existing list is therefore updated in place rather than duplicated.
   */
  private val __upsertAdapterOfShoppingListEntity: EntityUpsertAdapter<ShoppingListEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfShoppingListHasCategoryEntity = object :
        EntityInsertAdapter<ShoppingListHasCategoryEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `shopping_list_has_category` (`listId`,`categoryId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ShoppingListHasCategoryEntity) {
        // Parameter indexes are 1-based and follow the column order in the query text.
        statement.bindText(1, entity.listId)
        statement.bindText(2, entity.categoryId)
      }
    }
    this.__upsertAdapterOfShoppingListEntity = EntityUpsertAdapter<ShoppingListEntity>(object :
        EntityInsertAdapter<ShoppingListEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `shopping_list` (`listId`,`name`,`description`,`archived`,`created`,`modified`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ShoppingListEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        // archived is stored as the integer 1 or 0; the read paths treat any nonzero value as
        // true.
        val _tmp: Int = if (entity.archived) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        // created is stored as text produced by TypeConverter; a null conversion result is bound
        // as SQL NULL.
        val _tmp_1: String? = TypeConverter.fromLocalDateTime(entity.created)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        statement.bindLong(6, entity.modified)
      }
    }, object : EntityDeleteOrUpdateAdapter<ShoppingListEntity>() {
      // The WHERE clause binds the entity's own id, so this statement can change every column
      // except the key that locates the row.
      protected override fun createQuery(): String = "UPDATE `shopping_list` SET `listId` = ?,`name` = ?,`description` = ?,`archived` = ?,`created` = ?,`modified` = ? WHERE `listId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ShoppingListEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        val _tmp: Int = if (entity.archived) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: String? = TypeConverter.fromLocalDateTime(entity.created)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        statement.bindLong(6, entity.modified)
        // Parameter 7 repeats the id for the WHERE clause; it must match the row's current listId
        // or the update affects nothing.
        statement.bindText(7, entity.id)
      }
    })
  }

  /**
   * Runs as a write (not read-only) inside a transaction.
   */
  protected override suspend fun insertCategory(relation: ShoppingListHasCategoryEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfShoppingListHasCategoryEntity.insert(_connection, relation)
  }

  /**
   * Wraps the database calls made by the superclass version in one transaction, so they commit or
   * roll back together.
   */
  public override suspend fun update(list: ShoppingListEntity): Unit = performInTransactionSuspending(__db) {
    super@ShoppingListDao_Impl.update(list)
  }

  /**
   * Same as update: the inherited logic for the list and its category link runs atomically.
   */
  public override suspend fun upsert(list: ShoppingListEntity, category: ShoppingListHasCategoryEntity): Unit = performInTransactionSuspending(__db) {
    super@ShoppingListDao_Impl.upsert(list, category)
  }

  public override suspend fun upsert(list: ShoppingListEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfShoppingListEntity.upsert(_connection, list)
  }

  /**
   * Runs read-only inside a transaction, so the two passes over the rows and the category query
   * all see the same data.
   */
  public override suspend fun getAll(): List<ShoppingListResult> = performSuspending(__db, true, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM shopping_list")
    try {
      val _columnIndexOfListId: Int = getColumnIndexOrThrow(_stmt, "listId")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfArchived: Int = getColumnIndexOrThrow(_stmt, "archived")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
      // Each key starts with a null value. The relation fetch replaces only the keys it finds, so
      // a list without a category keeps null.
      val _collectionCategory: ArrayMap<String, ShoppingListCategoryEntity?> = ArrayMap<String, ShoppingListCategoryEntity?>()
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfListId)
        _collectionCategory.put(_key, null)
      }
      // Rewinds the statement so the second loop reads the same rows again from the start; without
      // it, the second loop would return nothing.
      _stmt.reset()
      // Must run after the key pass and before the result pass, so that every map value is final
      // when it is read below.
      __fetchRelationshipshoppingListCategoryAsdeTortanixShoppinglistDataDbEntityShoppingListCategoryEntity(_connection, _collectionCategory)
      val _result: MutableList<ShoppingListResult> = mutableListOf<ShoppingListResult>()
      while (_stmt.step()) {
        val _item: ShoppingListResult
        val _tmpList: String
        _tmpList = _stmt.getText(_columnIndexOfListId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        val _tmpArchived: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfArchived).toInt()
        _tmpArchived = _tmp != 0
        val _tmpCreated: LocalDateTime?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfCreated)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfCreated)
        }
        _tmpCreated = TypeConverter.toLocalDateTime(_tmp_1)
        // created is mandatory. A NULL column, or one that TypeConverter maps to null, throws
        // IllegalStateException and aborts the whole read.
        if (_tmpCreated == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        }
        val _tmpEntity: ShoppingListEntity
        _tmpEntity = ShoppingListEntity(_tmpList, _tmpName, _tmpDescription, _tmpArchived, _tmpCreated)
        // modified is not a constructor parameter, so it is assigned after the entity is built.
        _tmpEntity.modified = _stmt.getLong(_columnIndexOfModified)
        val _tmpCategoryKey: String
        _tmpCategoryKey = _stmt.getText(_columnIndexOfListId)
        val _tmpCategoryRelation: ShoppingListCategoryEntity?
        _tmpCategoryRelation = _collectionCategory.get(_tmpCategoryKey)
        _item = ShoppingListResult(_tmpEntity, _tmpCategoryRelation)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same two-pass shape as getAll, but only the first row becomes the result; no matching row
   * yields null.
   */
  public override suspend fun getById(listId: String): ShoppingListResult? = performSuspending(__db, true, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM shopping_list WHERE listId = ?")
    try {
      var _argIndex: Int = 1
      // The id is bound before the first step, so both the key pass and the result pass are
      // filtered by it.
      _stmt.bindText(_argIndex, listId)
      val _columnIndexOfListId: Int = getColumnIndexOrThrow(_stmt, "listId")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfArchived: Int = getColumnIndexOrThrow(_stmt, "archived")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
      val _collectionCategory: ArrayMap<String, ShoppingListCategoryEntity?> = ArrayMap<String, ShoppingListCategoryEntity?>()
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfListId)
        _collectionCategory.put(_key, null)
      }
      _stmt.reset()
      __fetchRelationshipshoppingListCategoryAsdeTortanixShoppinglistDataDbEntityShoppingListCategoryEntity(_connection, _collectionCategory)
      val _result: ShoppingListResult?
      if (_stmt.step()) {
        val _tmpList: String
        _tmpList = _stmt.getText(_columnIndexOfListId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        val _tmpArchived: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfArchived).toInt()
        _tmpArchived = _tmp != 0
        val _tmpCreated: LocalDateTime?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfCreated)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfCreated)
        }
        _tmpCreated = TypeConverter.toLocalDateTime(_tmp_1)
        if (_tmpCreated == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        }
        val _tmpEntity: ShoppingListEntity
        _tmpEntity = ShoppingListEntity(_tmpList, _tmpName, _tmpDescription, _tmpArchived, _tmpCreated)
        _tmpEntity.modified = _stmt.getLong(_columnIndexOfModified)
        val _tmpCategoryKey: String
        _tmpCategoryKey = _stmt.getText(_columnIndexOfListId)
        val _tmpCategoryRelation: ShoppingListCategoryEntity?
        _tmpCategoryRelation = _collectionCategory.get(_tmpCategoryKey)
        _result = ShoppingListResult(_tmpEntity, _tmpCategoryRelation)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Read-only and not in a transaction. On an empty table MAX returns a single row holding NULL,
   * which this method returns as null.
   */
  public override suspend fun lastModified(): Long? = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT MAX(modified) FROM shopping_list")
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

  /**
   * Deleting an id that does not exist is not an error; the statement simply changes no rows.
   */
  public override suspend fun deleteById(listId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM shopping_list WHERE listId = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, listId)
      // A single step executes the DELETE; it returns no rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM shopping_list")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the values of _map in place with the category linked to each list id. Lists with no
   * matching junction row keep their existing value.
   */
  private fun __fetchRelationshipshoppingListCategoryAsdeTortanixShoppinglistDataDbEntityShoppingListCategoryEntity(_connection: SQLiteConnection, _map: ArrayMap<String, ShoppingListCategoryEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    // An empty key set would produce an empty IN () list, so the method returns before querying.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are split into chunks to stay within SQLite's bound-variable limit
    if (_map.size > 999) {
      // Each chunk passes back through this method, is at most 999 keys, and therefore takes the
      // single-query path below.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipshoppingListCategoryAsdeTortanixShoppinglistDataDbEntityShoppingListCategoryEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    // The junction table joins list ids to category rows. Its listId is selected as the fourth
    // column (index 3) so that each row can be matched back to a map key.
    _sb.append("SELECT `shopping_list_category`.`categoryId` AS `categoryId`,`shopping_list_category`.`name` AS `name`,`shopping_list_category`.`modified` AS `modified`,_junction.`listId` FROM `shopping_list_has_category` AS _junction INNER JOIN `shopping_list_category` ON (_junction.`categoryId` = `shopping_list_category`.`categoryId`) WHERE _junction.`listId` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Adds one placeholder per key. For example, 3 keys give "?,?,?", matching the 3 bindText
    // calls below.
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binding starts at index 1 and follows the key set's iteration order, which is also the order
    // the placeholders are counted.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _itemKey: String
        _itemKey = _stmt.getText(3)
        // Skips rows whose list id is not a requested key, so _map never gains new entries.
        if (_map.containsKey(_itemKey)) {
          val _item_1: ShoppingListCategoryEntity?
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          _item_1 = ShoppingListCategoryEntity(_tmpCategoryId, _tmpName)
          _item_1.modified = _stmt.getLong(2)
          // put overwrites the value. If a list is linked to several categories, the last row
          // returned wins, and the query has no ORDER BY to fix which row that is.
          _map.put(_itemKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because the date conversions call TypeConverter directly instead of
     * through a supplied converter instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
