/*
 * Maps UserSettingsDao calls onto SQL for the user_settings table over a RoomDatabase connection.
 * Writes go through an upsert adapter built once in init: it binds each entity field to an INSERT,
 * then falls back to an UPDATE keyed on settingsId. save wraps the inherited delete-then-upsert in
 * one transaction, so both steps commit or roll back together. Reads prepare a statement, step it
 * once, convert columns back through TypeConverter, and close the statement in finally.
 */
package de.tortanix.user.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import de.tortanix.data.db.util.TypeConverter
import de.tortanix.user.data.db.entity.UserSettingsEntity

import java.time.LocalDateTime

import kotlin.reflect.KClass

class UserSettingsDao_Impl(
  __db: RoomDatabase,
) : UserSettingsDao() {
  private val __db: RoomDatabase

  /**
   * Holds both write statements for an entity: it tries the insert first and, when that hits a
   * unique-constraint conflict, runs the update with the same entity.
   */
  private val __upsertAdapterOfUserSettingsEntity: EntityUpsertAdapter<UserSettingsEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfUserSettingsEntity = EntityUpsertAdapter<UserSettingsEntity>(object :
        EntityInsertAdapter<UserSettingsEntity>() {
      // The settingsId slot is wrapped in nullif, so an entity whose id is 0 is inserted with a
      // NULL key rather than 0, while any other id, for example 5, is stored as given.
      protected override fun createQuery(): String =
          "INSERT INTO `user_settings` (`countryCodes`,`titles`,`securityQuestions`,`isSecurityQuestionRequired`,`passwordMinLength`,`isMobileNumberRequired`,`maxNumberOfDevices`,`termsId`,`termsText`,`termsDate`,`settingsId`,`modified`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserSettingsEntity) {
        // The country code list is turned into one string by TypeConverter, and a null result is
        // bound as SQL NULL.
        val _tmp: String? = TypeConverter.fromStringList(entity.countryCodes)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmp)
        }
        statement.bindText(2, entity.titles)
        statement.bindText(3, entity.securityQuestions)
        // Booleans are stored as 1 for true and 0 for false, which getSettings reads back by
        // testing for non-zero.
        val _tmp_1: Int = if (entity.isSecurityQuestionRequired) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmp_2: Int? = entity.passwordMinLength
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_2.toLong())
        }
        val _tmp_3: Int = if (entity.isMobileNumberRequired) 1 else 0
        statement.bindLong(6, _tmp_3.toLong())
        val _tmp_4: Int? = entity.maxNumberOfDevices
        if (_tmp_4 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_4.toLong())
        }
        statement.bindText(8, entity.termsId)
        statement.bindText(9, entity.termsText)
        val _tmp_5: String? = TypeConverter.fromLocalDateTime(entity.termsDate)
        if (_tmp_5 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_5)
        }
        statement.bindLong(11, entity.id.toLong())
        statement.bindLong(12, entity.modified)
      }
    }, object : EntityDeleteOrUpdateAdapter<UserSettingsEntity>() {
      // Rewrites every column of the row whose settingsId matches the entity's id; the upsert
      // adapter runs it after the insert conflicts.
      protected override fun createQuery(): String =
          "UPDATE `user_settings` SET `countryCodes` = ?,`titles` = ?,`securityQuestions` = ?,`isSecurityQuestionRequired` = ?,`passwordMinLength` = ?,`isMobileNumberRequired` = ?,`maxNumberOfDevices` = ?,`termsId` = ?,`termsText` = ?,`termsDate` = ?,`settingsId` = ?,`modified` = ? WHERE `settingsId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserSettingsEntity) {
        val _tmp: String? = TypeConverter.fromStringList(entity.countryCodes)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmp)
        }
        statement.bindText(2, entity.titles)
        statement.bindText(3, entity.securityQuestions)
        val _tmp_1: Int = if (entity.isSecurityQuestionRequired) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmp_2: Int? = entity.passwordMinLength
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_2.toLong())
        }
        val _tmp_3: Int = if (entity.isMobileNumberRequired) 1 else 0
        statement.bindLong(6, _tmp_3.toLong())
        val _tmp_4: Int? = entity.maxNumberOfDevices
        if (_tmp_4 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_4.toLong())
        }
        statement.bindText(8, entity.termsId)
        statement.bindText(9, entity.termsText)
        val _tmp_5: String? = TypeConverter.fromLocalDateTime(entity.termsDate)
        if (_tmp_5 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_5)
        }
        statement.bindLong(11, entity.id.toLong())
        statement.bindLong(12, entity.modified)
        // The id is bound twice: slot 11 sets settingsId and slot 13 selects the row in the WHERE
        // clause, so both carry the same value.
        statement.bindLong(13, entity.id.toLong())
      }
    })
  }

  public override suspend fun save(entity: UserSettingsEntity) {
    // Runs the inherited delete followed by upsert inside one transaction; if the upsert throws,
    // the delete is rolled back and the previous row stays.
    performInTransactionSuspending(__db) { super@UserSettingsDao_Impl.save(entity) }
  }

  protected override suspend fun upsertSettings(entity: UserSettingsEntity) {
    // The flags request a writable connection inside a transaction, so the insert and any
    // follow-up update apply as a unit.
    performSuspending(__db, false, true, { _connection ->
      __upsertAdapterOfUserSettingsEntity.upsert(_connection, entity)
    })
  }

  public override suspend fun getSettings(): UserSettingsEntity? {
    val _sql: String = "SELECT * FROM user_settings"
    // Read-only and without a transaction, since the query is a single SELECT.
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each column index is looked up by name and throws if the column is absent, so a renamed
        // or missing column fails here before any row is read.
        val _columnIndexOfCountryCodes: Int =
            getColumnIndexOrThrow(_stmt, "countryCodes")
        val _columnIndexOfTitles: Int = getColumnIndexOrThrow(_stmt, "titles")
        val _columnIndexOfSecurityQuestions: Int =
            getColumnIndexOrThrow(_stmt, "securityQuestions")
        val _columnIndexOfIsSecurityQuestionRequired: Int =
            getColumnIndexOrThrow(_stmt, "isSecurityQuestionRequired")
        val _columnIndexOfPasswordMinLength: Int =
            getColumnIndexOrThrow(_stmt, "passwordMinLength")
        val _columnIndexOfIsMobileNumberRequired: Int =
            getColumnIndexOrThrow(_stmt, "isMobileNumberRequired")
        val _columnIndexOfMaxNumberOfDevices: Int =
            getColumnIndexOrThrow(_stmt, "maxNumberOfDevices")
        val _columnIndexOfTermsId: Int = getColumnIndexOrThrow(_stmt, "termsId")
        val _columnIndexOfTermsText: Int =
            getColumnIndexOrThrow(_stmt, "termsText")
        val _columnIndexOfTermsDate: Int =
            getColumnIndexOrThrow(_stmt, "termsDate")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "settingsId")
        val _columnIndexOfModified: Int =
            getColumnIndexOrThrow(_stmt, "modified")
        val _result: UserSettingsEntity?
        if (_stmt.step()) {
          val _tmpCountryCodes: String?
          if (_stmt.isNull(_columnIndexOfCountryCodes)) {
            _tmpCountryCodes = null
          } else {
            _tmpCountryCodes = _stmt.getText(_columnIndexOfCountryCodes)
          }
          // A NULL column still goes through toStringList; if the converter returns null, the read
          // fails with IllegalStateException instead of returning settings.
          val _tmp: List<String>? = TypeConverter.toStringList(_tmpCountryCodes)
          if (_tmp == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          }
          val _tmpTitles: String
          _tmpTitles = _stmt.getText(_columnIndexOfTitles)
          val _tmpSecurityQuestions: String
          _tmpSecurityQuestions = _stmt.getText(_columnIndexOfSecurityQuestions)
          val _tmpIsSecurityQuestionRequired: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsSecurityQuestionRequired).toInt()
          // Any non-zero value reads as true, so 1 or 2 give true and only 0 gives false.
          _tmpIsSecurityQuestionRequired = _tmp_1 != 0
          val _tmpPasswordMinLength: Int?
          if (_stmt.isNull(_columnIndexOfPasswordMinLength)) {
            _tmpPasswordMinLength = null
          } else {
            // The Long is narrowed with toInt, which keeps the low 32 bits, so a stored 4294967301
            // would read as 5.
            _tmpPasswordMinLength = _stmt.getLong(_columnIndexOfPasswordMinLength).toInt()
          }
          val _tmpIsMobileNumberRequired: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsMobileNumberRequired).toInt()
          _tmpIsMobileNumberRequired = _tmp_2 != 0
          val _tmpMaxNumberOfDevices: Int?
          if (_stmt.isNull(_columnIndexOfMaxNumberOfDevices)) {
            _tmpMaxNumberOfDevices = null
          } else {
            _tmpMaxNumberOfDevices = _stmt.getLong(_columnIndexOfMaxNumberOfDevices).toInt()
          }
          val _tmpTermsId: String
          _tmpTermsId = _stmt.getText(_columnIndexOfTermsId)
          val _tmpTermsText: String
          _tmpTermsText = _stmt.getText(_columnIndexOfTermsText)
          val _tmpTermsDate: LocalDateTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfTermsDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTermsDate)
          }
          // A NULL termsDate, or text the converter turns into null, makes the read throw
          // IllegalStateException.
          val _tmp_4: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpTermsDate = _tmp_4
          }
          // id and modified are not constructor arguments, so they are assigned on the built
          // entity from the settingsId and modified columns.
          _result = UserSettingsEntity(_tmp, _tmpTitles, _tmpSecurityQuestions,
              _tmpIsSecurityQuestionRequired, _tmpPasswordMinLength, _tmpIsMobileNumberRequired,
              _tmpMaxNumberOfDevices, _tmpTermsId, _tmpTermsText, _tmpTermsDate)
          _result.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result.modified = _stmt.getLong(_columnIndexOfModified)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a conversion error or missing column
        // throws.
        _stmt.close()
      }
    })
  }

  public override suspend fun lastModified(): Long? {
    val _sql: String = "SELECT MIN(modified) FROM user_settings"
    // MIN over the table always returns one row, holding NULL when the table is empty (read as
    // null here) and otherwise the smallest value: rows with 30 and 10 give 10.
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override suspend fun delete() {
    val _sql: String = "DELETE FROM user_settings"
    // Runs writable and inside a transaction; a single step executes the DELETE, which removes
    // every row.
    return performSuspending(__db, false, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    })
  }

  public companion object {
    /**
     * Empty because TypeConverter's functions are called directly rather than through a supplied
     * converter instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
