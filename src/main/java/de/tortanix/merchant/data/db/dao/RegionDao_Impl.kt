/*
 * Stores region entities in the region table and reads them back, including the regions linked to
 * one store. The upsert adapter tries an insert and falls back to an update keyed on regionId, and
 * every read maps rows through __readRegionEntity. Reads run read-only and single writes as write
 * transactions, while updateAll runs the inherited RegionDao logic in one transaction. Unlike the
 * reward DAO, the modification queries here return null, not 0, when there is nothing to read.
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

import de.tortanix.merchant.data.db.entity.RegionEntity

import kotlin.reflect.KClass

/**
 * Room implementation of RegionDao. The entity's id property is stored in the regionId column;
 * stores link to regions through store_has_region.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
public class RegionDao_Impl(
  __db: RoomDatabase,
) : RegionDao() {
  /**
   * All queries and transactions of this DAO run against this database.
   */
  private val __db: RoomDatabase

  /**
   * Used by upsertList: for each region the insert runs first, and a unique-key conflict makes the
   * update below rewrite the row instead.
   */
  private val __upsertAdapterOfRegionEntity: EntityUpsertAdapter<RegionEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfRegionEntity = EntityUpsertAdapter<RegionEntity>(object : EntityInsertAdapter<RegionEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `region` (`regionId`,`externalId`,`name`,`description`,`modified`) VALUES (?,?,?,?,?)"

      // Parameter numbers follow the INSERT's column order. externalId and description bind SQL
      // NULL when absent, while id and name are always bound as text.
      protected override fun bind(statement: SQLiteStatement, entity: RegionEntity) {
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
      }
    }, object : EntityDeleteOrUpdateAdapter<RegionEntity>() {
      // Rewrites every column, regionId included; the sixth parameter is the key that picks the
      // row.
      protected override fun createQuery(): String = "UPDATE `region` SET `regionId` = ?,`externalId` = ?,`name` = ?,`description` = ?,`modified` = ? WHERE `regionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RegionEntity) {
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
        // The same id as parameter 1, so the update lands on the row whose insert conflicted.
        statement.bindText(6, entity.id)
      }
    })
  }

  public override suspend fun updateAll(regions: List<RegionEntity>) {
    // The inherited delete and upsert commit or roll back together.
    return performInTransactionSuspending(__db, {
      super@RegionDao_Impl.updateAll(regions)
    })
  }

  /**
   * A write inside a transaction, so an exception part way through the list rolls back the regions
   * already written.
   */
  protected override suspend fun upsertList(regions: List<RegionEntity>) {
    return performSuspending(__db, false, true, { _connection ->
      __upsertAdapterOfRegionEntity.upsert(_connection, regions)
    })
  }

  /**
   * Reads at most the first row with this regionId; null when none matches.
   */
  public override suspend fun getById(id: String): RegionEntity? {
    val _sql: String = "SELECT * FROM region WHERE regionId = ?"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _result: RegionEntity?
        if (_stmt.step()) {
          _result = __readRegionEntity(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        // finally closes the statement even when mapping a row throws.
        _stmt.close()
      }
    })
  }

  /**
   * Returns every region, or an empty list for an empty table.
   */
  public override suspend fun getAll(): List<RegionEntity> {
    val _sql: String = "SELECT * FROM region"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<RegionEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readRegionEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override suspend fun getByStoreId(id: String): List<RegionEntity> {
    // Only regions linked to the store through store_has_region are returned.
    val _sql: String = "SELECT region.* FROM region INNER JOIN store_has_region AS assoc ON region.regionId = assoc.regionId WHERE assoc.storeId = ?"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The store id is bound to the join's filter. A store without links, or an unknown id,
        // gives an empty list.
        _stmt.bindText(_argIndex, id)
        val _result: MutableList<RegionEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readRegionEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Null covers two cases: no region with this id, or a region whose modified column is NULL.
   */
  public override suspend fun lastModifiedById(id: String): Long? {
    val _sql: String = "SELECT modified FROM region WHERE regionId = ?"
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
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override suspend fun lastModified(): Long? {
    // MIN gives the oldest region; an empty table yields one NULL row, read as null.
    val _sql: String = "SELECT MIN(modified) FROM region"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // For example, regions modified at 300 and 800 give 300.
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

  public override suspend fun deleteAllExceptWithIds(regionIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // An empty id list gives "NOT regionId IN ()", which every row matches.
    _stringBuilder.append("DELETE FROM region WHERE NOT regionId IN (")
    val _inputSize: Int = regionIds.size
    // Appends one comma-separated ? per id. Three ids give DELETE FROM region WHERE NOT regionId
    // IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound in list order starting at 1, one host parameter each, so a long list
        // counts against SQLite's parameter limit.
        for (_item: String in regionIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Deletes every region without a condition, in a write transaction.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM region"
    return performSuspending(__db, false, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Maps the current row to a RegionEntity, finding each column by name; a missing column makes
   * getColumnIndexOrThrow throw. Because getByStoreId selects only region.*, its rows carry the
   * same columns.
   */
  private fun __readRegionEntity(_stmt: SQLiteStatement): RegionEntity {
    val _columnIndexOfRegionId: Int = getColumnIndexOrThrow(_stmt, "regionId")
    val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
    val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
    val _item: RegionEntity
    val _tmpRegionId: String
    _tmpRegionId = _stmt.getText(_columnIndexOfRegionId)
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
    // The constructor takes four values; modified is set as a property afterwards.
    _item = RegionEntity(_tmpRegionId,_tmpExternalId,_tmpName,_tmpDescription)
    _item.modified = _stmt.getLong(_columnIndexOfModified)
    return _item
  }

  public companion object {
    /**
     * This DAO needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
