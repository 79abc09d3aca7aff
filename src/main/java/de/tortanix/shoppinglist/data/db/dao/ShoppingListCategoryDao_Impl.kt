/*
 * Implements the category DAO by preparing SQLite statements on connections borrowed from a
 * RoomDatabase. Writes go through performSuspending inside a transaction, reads use read-only
 * connections, and each statement is closed in a finally block. Upsert pairs an insert of all
 * three columns with an update keyed by categoryId. Rows are mapped back through column indexes
 * looked up by name, so a missing column throws instead of reading the wrong field.
 */
package de.tortanix.shoppinglist.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import de.tortanix.shoppinglist.data.db.entity.ShoppingListCategoryEntity

import kotlin.reflect.KClass

@Suppress("ClassName", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
public class ShoppingListCategoryDao_Impl(
  __db: RoomDatabase,
) : ShoppingListCategoryDao() {
  /**
   * The database every query borrows connections from; it is set once in init.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and shared by every upsert call.
   */
  private val
      __upsertAdapterOfShoppingListCategoryEntity:
      EntityUpsertAdapter<ShoppingListCategoryEntity>
  init {
    this.__db = __db
    // The insert adapter runs first; on a unique constraint conflict, the upsert adapter runs the
    // update adapter below for the same entity.
    this.__upsertAdapterOfShoppingListCategoryEntity = EntityUpsertAdapter<ShoppingListCategoryEntity>(object : EntityInsertAdapter<ShoppingListCategoryEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `shopping_list_category` (`categoryId`,`name`,`modified`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ShoppingListCategoryEntity) {
        // Placeholders are 1-based and follow the column order in the INSERT text.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.modified)
      }
    }, object : EntityDeleteOrUpdateAdapter<ShoppingListCategoryEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `shopping_list_category` SET `categoryId` = ?,`name` = ?,`modified` = ? WHERE `categoryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ShoppingListCategoryEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.modified)
        // The fourth placeholder fills the WHERE clause, so the row keyed by entity.id is
        // rewritten with that same id.
        statement.bindText(4, entity.id)
      }
    })
  }

  /**
   * The arguments false and true request a writable connection inside a transaction.
   */
  public override suspend fun upsert(categoryId: ShoppingListCategoryEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfShoppingListCategoryEntity.upsert(_connection, categoryId)
  }

  /**
   * Runs the inherited update, which is a plain upsert, inside a transaction.
   */
  public override suspend fun update(category: ShoppingListCategoryEntity): Unit =
      performInTransactionSuspending(__db) {
    super@ShoppingListCategoryDao_Impl.update(category)
  }

  public override suspend fun getAll(): List<ShoppingListCategoryEntity> {
    val _sql: String = "SELECT * FROM shopping_list_category"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved once before stepping, and they throw if the result lacks that
        // column.
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _result: MutableList<ShoppingListCategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ShoppingListCategoryEntity
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          // The constructor takes only id and name, so modified is assigned afterwards from its
          // own column.
          _item = ShoppingListCategoryEntity(_tmpCategoryId,_tmpName)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          _item.modified = _tmpModified
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getById(categoryId: String): ShoppingListCategoryEntity? {
    val _sql: String = "SELECT * FROM shopping_list_category WHERE categoryId LIKE ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as a LIKE pattern, so % and _ in it act as wildcards, and SQLite's LIKE
        // ignores ASCII case by default.
        _stmt.bindText(_argIndex, categoryId)
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _result: ShoppingListCategoryEntity?
        if (_stmt.step()) {
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _result = ShoppingListCategoryEntity(_tmpCategoryId,_tmpName)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          _result.modified = _tmpModified
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM shopping_list_category"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE, which returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(categoryId: String) {
    val _sql: String = "DELETE FROM shopping_list_category WHERE categoryId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Deleting an id that is not stored changes no rows and does not throw.
        _stmt.bindText(_argIndex, categoryId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The entity needs no custom TypeConverters, so the database has none to supply for this DAO.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
