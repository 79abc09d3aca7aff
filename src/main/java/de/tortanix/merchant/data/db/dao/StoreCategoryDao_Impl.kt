/*
 * Stores and reads store_category rows through Room's SQLite connection API, with every method
 * running against the one shared RoomDatabase. Each method passes a block to performSuspending or
 * performInTransactionSuspending. The block prepares its SQL, binds arguments by 1-based position,
 * steps the statement and closes it in a finally block. Writes go through an upsert adapter that
 * pairs an INSERT with an UPDATE keyed by categoryId. Reads look up each column index by name and
 * map the row back onto StoreCategoryEntity.
 */
package de.tortanix.merchant.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import de.tortanix.merchant.data.db.entity.StoreCategoryEntity

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
public class StoreCategoryDao_Impl(
  __db: RoomDatabase,
) : StoreCategoryDao() {
  /**
   * Database that every query and transaction in this class is run against.
   */
  private val __db: RoomDatabase

  /**
   * Insert-or-update writer: it tries the INSERT first and, when that fails on a unique-key
   * conflict, runs the UPDATE for the same entity instead.
   */
  private val __upsertAdapterOfStoreCategoryEntity: EntityUpsertAdapter<StoreCategoryEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfStoreCategoryEntity = EntityUpsertAdapter<StoreCategoryEntity>(object : EntityInsertAdapter<StoreCategoryEntity>() {
      // Placeholder order must match the bind positions below: 1 id, 2 externalId, 3 name, 4
      // description, 5 modified.
      protected override fun createQuery(): String = "INSERT INTO `store_category` (`categoryId`,`externalId`,`name`,`description`,`modified`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StoreCategoryEntity) {
        statement.bindText(1, entity.id)
        val _tmpExternalId: String? = entity.externalId
        // Nullable fields are bound as SQL NULL explicitly, because bindText takes only non-null
        // text.
        if (_tmpExternalId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpExternalId)
        }
        statement.bindText(3, entity.name)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDescription)
        }
        statement.bindLong(5, entity.modified)
      }
    }, object : EntityDeleteOrUpdateAdapter<StoreCategoryEntity>() {
      // The WHERE clause finds the existing row by categoryId, so a conflicting upsert overwrites
      // every column of that row.
      protected override fun createQuery(): String = "UPDATE `store_category` SET `categoryId` = ?,`externalId` = ?,`name` = ?,`description` = ?,`modified` = ? WHERE `categoryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: StoreCategoryEntity) {
        statement.bindText(1, entity.id)
        val _tmpExternalId: String? = entity.externalId
        if (_tmpExternalId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpExternalId)
        }
        statement.bindText(3, entity.name)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDescription)
        }
        statement.bindLong(5, entity.modified)
        // Position 6 feeds the WHERE clause; binding the same id again keeps the key unchanged
        // while the rest of the row is rewritten.
        statement.bindText(6, entity.id)
      }
    })
  }

  public override suspend fun updateAll(categories: List<StoreCategoryEntity>) {
    // Runs the base class updateAll inside one transaction, so its writes either all commit or are
    // all rolled back if it throws.
    return performInTransactionSuspending(__db, {
      super@StoreCategoryDao_Impl.updateAll(categories)
    })
  }

  protected override suspend fun upsertCategoryEntityList(list: List<StoreCategoryEntity>) {
    // Uses a writable connection inside a transaction, so if one entity fails, none of the rows in
    // the list are left written.
    return performSuspending(__db, false, true, { _connection ->
      __upsertAdapterOfStoreCategoryEntity.upsert(_connection, list)
    })
  }

  public override suspend fun getAll(): List<StoreCategoryEntity> {
    val _sql: String = "SELECT * FROM store_category"
    // Read-only connection in a transaction; the column indexes are looked up by name once before
    // the loop, so the mapping does not depend on the column order of SELECT *, and a missing
    // column throws.
    return performSuspending(__db, true, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _result: MutableList<StoreCategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StoreCategoryEntity
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpExternalId: String?
          if (_stmt.isNull(_columnIndexOfExternalId)) {
            _tmpExternalId = null
          } else {
            _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          // modified is not a constructor argument, so it is set on the built entity on the next
          // line; a row with modified 1700 yields an entity whose modified is 1700.
          _item = StoreCategoryEntity(_tmpCategoryId,_tmpExternalId,_tmpName,_tmpDescription)
          _item.modified = _stmt.getLong(_columnIndexOfModified)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override suspend fun lastModified(): Long? {
    // Returns the smallest modified value in the table: rows with 100 and 250 give 100. The
    // aggregate yields one row even for an empty table, with a NULL value, so the result is null
    // then.
    val _sql: String = "SELECT MIN(modified) FROM store_category"
    return performSuspending(__db, true, false, { _connection ->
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
    })
  }

  public override suspend fun lastModifiedById(id: String): Long? {
    val _sql: String = "SELECT modified FROM store_category WHERE categoryId = ?"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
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
          // No row for the id gives null, the same result as a NULL modified value.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM store_category"
    return performSuspending(__db, false, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  protected override suspend fun deleteAllExceptWithIds(categoryIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // One placeholder is appended per id, so three ids give NOT categoryId IN (?,?,?). SQLite
    // accepts an empty IN list, which matches nothing, so with no ids NOT makes it true and every
    // row is deleted.
    _stringBuilder.append("DELETE FROM store_category WHERE NOT categoryId IN (")
    val _inputSize: Int = categoryIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids bind in list order to positions 1 through n, matching the placeholders built above.
        for (_item: String in categoryIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  public companion object {
    /**
     * No type converters are needed, since every column maps directly to String or Long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
