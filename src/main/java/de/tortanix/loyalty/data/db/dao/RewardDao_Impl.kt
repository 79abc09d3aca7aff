/*
 * Stores reward entities in the loyalty_reward table and reads them back. Writes go through one
 * upsert adapter, which tries the insert statement first and falls back to the update statement
 * keyed on rewardId. Every read maps rows through __readRewardEntity. Queries run through
 * performSuspending as read-only and writes as write transactions, while updateAll runs the
 * inherited RewardDao logic inside one transaction, so its steps commit or fail together.
 */
package de.tortanix.loyalty.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import de.tortanix.data.db.util.TypeConverter
import de.tortanix.loyalty.data.db.entity.RewardEntity

import kotlin.reflect.KClass

/**
 * Room implementation of RewardDao. The entity's id property is stored in the rewardId column of
 * loyalty_reward, and pluCodes as the JSON text of TypeConverter.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RewardDao_Impl(
  __db: RoomDatabase,
) : RewardDao() {
  /**
   * Every statement in this class runs through this database.
   */
  private val __db: RoomDatabase

  /**
   * Pairs the insert and update statements below. For each entity the insert runs first, and on a
   * unique-key conflict the update rewrites the existing row instead.
   */
  private val __upsertAdapterOfRewardEntity: EntityUpsertAdapter<RewardEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfRewardEntity = EntityUpsertAdapter<RewardEntity>(object : EntityInsertAdapter<RewardEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `loyalty_reward` (`rewardId`,`code`,`title`,`description`,`imageUrl`,`pluCodes`,`originalPrice`,`discountPrice`,`pointsCost`,`modified`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Parameter numbers follow the column order of the INSERT. Nullable properties bind SQL NULL
      // rather than text, so the read side can tell them apart with isNull.
      protected override fun bind(statement: SQLiteStatement, entity: RewardEntity) {
        statement.bindText(1, entity.id)
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCode)
        }
        statement.bindText(3, entity.title)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDescription)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpImageUrl)
        }
        // The plu code list is stored as one text value from TypeConverter. If the converter
        // returns null, the column gets NULL, which __readRewardEntity later passes back to the
        // converter.
        val _tmp: String? = TypeConverter.fromStringList(entity.pluCodes)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        statement.bindDouble(7, entity.originalPrice)
        statement.bindDouble(8, entity.discountPrice)
        // pointsCost is an Int widened to Long for binding; __readRewardEntity narrows it again
        // with toInt.
        statement.bindLong(9, entity.pointsCost.toLong())
        statement.bindLong(10, entity.modified)
      }
    }, object : EntityDeleteOrUpdateAdapter<RewardEntity>() {
      // Every column, rewardId included, is rewritten, so the row ends up matching the entity
      // exactly.
      protected override fun createQuery(): String =
          "UPDATE `loyalty_reward` SET `rewardId` = ?,`code` = ?,`title` = ?,`description` = ?,`imageUrl` = ?,`pluCodes` = ?,`originalPrice` = ?,`discountPrice` = ?,`pointsCost` = ?,`modified` = ? WHERE `rewardId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RewardEntity) {
        statement.bindText(1, entity.id)
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCode)
        }
        statement.bindText(3, entity.title)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDescription)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpImageUrl)
        }
        val _tmp: String? = TypeConverter.fromStringList(entity.pluCodes)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        statement.bindDouble(7, entity.originalPrice)
        statement.bindDouble(8, entity.discountPrice)
        statement.bindLong(9, entity.pointsCost.toLong())
        statement.bindLong(10, entity.modified)
        // The WHERE key is the same id, so the update hits the row that made the insert conflict.
        statement.bindText(11, entity.id)
      }
    })
  }

  /**
   * Runs as a write (read-only false) inside a transaction, so a failure part way through the list
   * leaves none of its rows changed.
   */
  protected override suspend fun upsertList(list: List<RewardEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfRewardEntity.upsert(_connection, list)
  }

  /**
   * Steps through every row of the table. The result is always a list, empty when the table has no
   * rows, never null.
   */
  public override suspend fun getAll(): List<RewardEntity>? {
    val _sql: String = "SELECT * FROM loyalty_reward"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<RewardEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readRewardEntity(_stmt))
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when reading a row throws, for
        // example from the plu code check.
        _stmt.close()
      }
    }
  }

  /**
   * Binds the id to the single placeholder and reads at most the first matching row; no match
   * gives null.
   */
  protected override suspend fun getById(id: String): RewardEntity? {
    val _sql: String = "SELECT * FROM loyalty_reward WHERE rewardId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _result: RewardEntity?
        if (_stmt.step()) {
          _result = __readRewardEntity(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun lastModified(): Long {
    // The return type is not nullable, so an empty table (MIN gives NULL) reads as 0.
    val _sql: String = "SELECT MIN(modified) FROM loyalty_reward"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long
        if (_stmt.step()) {
          // Read without an isNull check, so SQLite turns the NULL that MIN gives on an empty
          // table into 0. With rows modified at 1200 and 1700, the result is 1200.
          _result = _stmt.getLong(0)
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun lastModifiedByCode(code: String): Long {
    // The oldest modification time among the rewards of one campaign; 0 when it has none.
    val _sql: String = "SELECT MIN(modified) FROM loyalty_reward WHERE code = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // For example, two rewards with this code modified at 500 and 900 give 500; rows with
        // other codes do not count.
        _stmt.bindText(_argIndex, code)
        val _result: Long
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  protected override suspend fun deleteExceptWithIds(rewardIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // An empty list gives "NOT rewardId IN ()", which every row matches, so all rewards go.
    _stringBuilder.append("DELETE FROM loyalty_reward WHERE NOT rewardId IN (")
    val _inputSize: Int = rewardIds.size
    // Appends one ? per id, separated by commas. For ids r1 and r2 the statement reads DELETE FROM
    // loyalty_reward WHERE NOT rewardId IN (?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the ids in list order from parameter 1, matching the placeholders. Each id uses
        // one host parameter, so the list length counts against SQLite's per-statement parameter
        // limit.
        for (_item: String in rewardIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step executes the DELETE; its returned flag is not needed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateAll(list: List<RewardEntity>) {
    return performInTransactionSuspending(__db) {
      super@RewardDao_Impl.updateAll(list)
    }
  }

  /**
   * Maps the current row to a RewardEntity. Column indexes are looked up by name for each row, and
   * getColumnIndexOrThrow throws if a column is missing from the result.
   */
  private fun __readRewardEntity(_stmt: SQLiteStatement): RewardEntity {
    val _columnIndexOfRewardId: Int = getColumnIndexOrThrow(_stmt, "rewardId")
    val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
    val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
    val _columnIndexOfPluCodes: Int = getColumnIndexOrThrow(_stmt, "pluCodes")
    val _columnIndexOfOriginalPrice: Int = getColumnIndexOrThrow(_stmt, "originalPrice")
    val _columnIndexOfDiscountPrice: Int = getColumnIndexOrThrow(_stmt, "discountPrice")
    val _columnIndexOfPointsCost: Int = getColumnIndexOrThrow(_stmt, "pointsCost")
    val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
    val _item: RewardEntity
    val _tmpRewardId: String
    // rewardId and title are read without null checks, matching their non-null types on the
    // entity.
    _tmpRewardId = _stmt.getText(_columnIndexOfRewardId)
    val _tmpCode: String?
    if (_stmt.isNull(_columnIndexOfCode)) {
      _tmpCode = null
    } else {
      _tmpCode = _stmt.getText(_columnIndexOfCode)
    }
    val _tmpTitle: String
    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
    val _tmpDescription: String?
    if (_stmt.isNull(_columnIndexOfDescription)) {
      _tmpDescription = null
    } else {
      _tmpDescription = _stmt.getText(_columnIndexOfDescription)
    }
    val _tmpImageUrl: String?
    if (_stmt.isNull(_columnIndexOfImageUrl)) {
      _tmpImageUrl = null
    } else {
      _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
    }
    val _tmpPluCodes: List<String>
    val _tmp: String?
    if (_stmt.isNull(_columnIndexOfPluCodes)) {
      _tmp = null
    } else {
      _tmp = _stmt.getText(_columnIndexOfPluCodes)
    }
    // If the converter returns null, error() throws an IllegalStateException and the whole query
    // fails, because pluCodes is a non-null list on the entity.
    val _tmp_1: List<String>? = TypeConverter.toStringList(_tmp)
    if (_tmp_1 == null) {
      error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
    } else {
      _tmpPluCodes = _tmp_1
    }
    val _tmpOriginalPrice: Double
    _tmpOriginalPrice = _stmt.getDouble(_columnIndexOfOriginalPrice)
    val _tmpDiscountPrice: Double
    _tmpDiscountPrice = _stmt.getDouble(_columnIndexOfDiscountPrice)
    val _tmpPointsCost: Int
    // Narrowed back to Int with toInt, which keeps only the low 32 bits of a value outside the Int
    // range.
    _tmpPointsCost = _stmt.getLong(_columnIndexOfPointsCost).toInt()
    // The constructor takes nine values. modified is not among them, so it is assigned on the next
    // line as a property.
    _item =
        RewardEntity(_tmpRewardId,_tmpCode,_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpPluCodes,_tmpOriginalPrice,_tmpDiscountPrice,_tmpPointsCost)
    _item.modified = _stmt.getLong(_columnIndexOfModified)
    return _item
  }

  public companion object {
    /**
     * TypeConverter is called directly, so no converter instances have to be supplied.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
