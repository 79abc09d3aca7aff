/*
 * Maps SupportedPaymentMethodEntity objects to and from rows of the supported_payment_method table
 * through a RoomDatabase, implementing the abstract SupportedPaymentMethodDao. All writes of whole
 * entities go through one upsert adapter that pairs a plain INSERT with an UPDATE keyed on
 * paymentMethodCode. Reads prepare a statement, resolve column indexes by name, step the rows,
 * copy each column into a new entity, and close the statement in a finally block. Each DAO method
 * runs its work through performSuspending or performInTransactionSuspending, so callers must
 * invoke these suspend functions from a coroutine. Booleans are stored as 1/0 integers, and
 * modified is set on each entity after it is constructed.
 */
package de.tortanix.wallet.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import de.tortanix.wallet.data.db.entity.SupportedPaymentMethodEntity

import kotlin.reflect.KClass

/**
 * Silences unchecked-cast, local-variable naming and redundant-else warnings for the whole class,
 * whose fields and locals use underscore-prefixed names.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_ELSE_IN_WHEN")
public class SupportedPaymentMethodDao_Impl(
  __db: RoomDatabase,
) : SupportedPaymentMethodDao() {
  /**
   * Database handle passed to every performSuspending and performInTransactionSuspending call
   * below; it is assigned once in init from the constructor parameter of the same name, which the
   * init block tells apart by using this.
   */
  private val __db: RoomDatabase

  /**
   * Shared by upsert and upsertList. It runs the INSERT first, and when that insert hits a
   * primary-key or unique conflict it runs the UPDATE for the same entity instead, so one call
   * either creates or overwrites a row.
   */
  private val __upsertAdapterOfSupportedPaymentMethodEntity:
      EntityUpsertAdapter<SupportedPaymentMethodEntity>
  init {
    this.__db = __db
    // Both inner adapters bind the same fourteen entity values in the same column order. A new
    // entity field needs a matching column and placeholder in both queries, and in the read code
    // of getAll, getById and getByCode.
    this.__upsertAdapterOfSupportedPaymentMethodEntity = EntityUpsertAdapter<SupportedPaymentMethodEntity>(object : EntityInsertAdapter<SupportedPaymentMethodEntity>() {
      // Plain INSERT with no conflict clause, so an existing paymentMethodCode makes it fail with
      // a constraint error, which is what lets the upsert adapter fall back to the UPDATE below.
      protected override fun createQuery(): String = "INSERT INTO `supported_payment_method` (`paymentMethodCode`,`type`,`name`,`logoUrl`,`limit`,`isCardHolderRequired`,`isAddressRequired`,`isDateOfBirthRequired`,`minAge`,`isMobileNumberRequired`,`isPhoneNumberRequired`,`isEmailRequired`,`sepaCreditorId`,`modified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list in the query; each nullable field is
      // checked first so that a null value is written with bindNull and the column stores NULL.
      protected override fun bind(statement: SQLiteStatement, entity: SupportedPaymentMethodEntity) {
        // entity.code fills paymentMethodCode, the column that the UPDATE and every lookup and
        // delete in this class match on.
        statement.bindText(1, entity.code)
        statement.bindLong(2, entity.type.toLong())
        statement.bindText(3, entity.name)
        val _tmpLogoUrl: String? = entity.logoUrl
        if (_tmpLogoUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpLogoUrl)
        }
        val _tmpLimit: Int? = entity.limit
        if (_tmpLimit == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpLimit.toLong())
        }
        // Each Boolean becomes 1 or 0; the readers turn it back with != 0, so true round-trips as
        // 1 and false as 0.
        val _tmp: Int = if (entity.isCardHolderRequired) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isAddressRequired) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isDateOfBirthRequired) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmpMinAge: Int? = entity.minAge
        if (_tmpMinAge == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpMinAge.toLong())
        }
        val _tmp_3: Int = if (entity.isMobileNumberRequired) 1 else 0
        statement.bindLong(10, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isPhoneNumberRequired) 1 else 0
        statement.bindLong(11, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isEmailRequired) 1 else 0
        statement.bindLong(12, _tmp_5.toLong())
        val _tmpSepaCreditorId: String? = entity.sepaCreditorId
        if (_tmpSepaCreditorId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpSepaCreditorId)
        }
        // modified is bound last as a non-null long even though the entity constructor does not
        // take it; the readers restore it by assigning the property after building the entity.
        statement.bindLong(14, entity.modified)
      }
    }, object : EntityDeleteOrUpdateAdapter<SupportedPaymentMethodEntity>() {
      // Rewrites every column of the row whose paymentMethodCode equals the entity's code; because
      // slot 1 and slot 15 both receive entity.code, this statement never changes the key itself.
      protected override fun createQuery(): String = "UPDATE `supported_payment_method` SET `paymentMethodCode` = ?,`type` = ?,`name` = ?,`logoUrl` = ?,`limit` = ?,`isCardHolderRequired` = ?,`isAddressRequired` = ?,`isDateOfBirthRequired` = ?,`minAge` = ?,`isMobileNumberRequired` = ?,`isPhoneNumberRequired` = ?,`isEmailRequired` = ?,`sepaCreditorId` = ?,`modified` = ? WHERE `paymentMethodCode` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SupportedPaymentMethodEntity) {
        statement.bindText(1, entity.code)
        statement.bindLong(2, entity.type.toLong())
        statement.bindText(3, entity.name)
        val _tmpLogoUrl: String? = entity.logoUrl
        if (_tmpLogoUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpLogoUrl)
        }
        val _tmpLimit: Int? = entity.limit
        if (_tmpLimit == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpLimit.toLong())
        }
        val _tmp: Int = if (entity.isCardHolderRequired) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isAddressRequired) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isDateOfBirthRequired) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmpMinAge: Int? = entity.minAge
        if (_tmpMinAge == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpMinAge.toLong())
        }
        val _tmp_3: Int = if (entity.isMobileNumberRequired) 1 else 0
        statement.bindLong(10, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isPhoneNumberRequired) 1 else 0
        statement.bindLong(11, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isEmailRequired) 1 else 0
        statement.bindLong(12, _tmp_5.toLong())
        val _tmpSepaCreditorId: String? = entity.sepaCreditorId
        if (_tmpSepaCreditorId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpSepaCreditorId)
        }
        statement.bindLong(14, entity.modified)
        // The fifteenth placeholder is the WHERE key; if no row has this code, the UPDATE touches
        // nothing and raises no error.
        statement.bindText(15, entity.code)
      }
    })
  }

  /**
   * Runs the base-class updateAll inside one transaction on __db, so the database work it does
   * there is committed together, or rolled back together if it throws.
   */
  public override suspend fun updateAll(paymentMethods: List<SupportedPaymentMethodEntity>): Unit = performInTransactionSuspending(__db, {
    super@SupportedPaymentMethodDao_Impl.updateAll(paymentMethods)
  })

  /**
   * Same transactional wrapping as updateAll, around the base-class update for a single entity.
   */
  public override suspend fun update(paymentMethod: SupportedPaymentMethodEntity): Unit = performInTransactionSuspending(__db, {
    super@SupportedPaymentMethodDao_Impl.update(paymentMethod)
  })

  /**
   * Upserts each list element through the shared adapter; the flags false and true ask for a
   * writable connection inside a transaction, so an exception part-way through leaves none of the
   * list written.
   */
  protected override suspend fun upsertList(list: List<SupportedPaymentMethodEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSupportedPaymentMethodEntity.upsert(_connection, list)
  }

  /**
   * Single-entity form of upsertList, with the same writable, transactional connection.
   */
  public override suspend fun upsert(entity: SupportedPaymentMethodEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSupportedPaymentMethodEntity.upsert(_connection, entity)
  }

  /**
   * Returns every row, in whatever order SQLite steps them since there is no ORDER BY, or an empty
   * list when the table has no rows.
   */
  public override suspend fun getAll(): List<SupportedPaymentMethodEntity> {
    val _sql: String = "SELECT * FROM supported_payment_method"
    // Read-only connection inside a transaction, so all rows are read from one consistent state of
    // the table.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once per query instead of being assumed from
        // SELECT *; getColumnIndexOrThrow throws if the result lacks any of these columns.
        val _columnIndexOfPaymentMethodCode: Int = getColumnIndexOrThrow(_stmt, "paymentMethodCode")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logoUrl")
        val _columnIndexOfLimit: Int = getColumnIndexOrThrow(_stmt, "limit")
        val _columnIndexOfIsCardHolderRequired: Int = getColumnIndexOrThrow(_stmt, "isCardHolderRequired")
        val _columnIndexOfIsAddressRequired: Int = getColumnIndexOrThrow(_stmt, "isAddressRequired")
        val _columnIndexOfIsDateOfBirthRequired: Int = getColumnIndexOrThrow(_stmt, "isDateOfBirthRequired")
        val _columnIndexOfMinAge: Int = getColumnIndexOrThrow(_stmt, "minAge")
        val _columnIndexOfIsMobileNumberRequired: Int = getColumnIndexOrThrow(_stmt, "isMobileNumberRequired")
        val _columnIndexOfIsPhoneNumberRequired: Int = getColumnIndexOrThrow(_stmt, "isPhoneNumberRequired")
        val _columnIndexOfIsEmailRequired: Int = getColumnIndexOrThrow(_stmt, "isEmailRequired")
        val _columnIndexOfSepaCreditorId: Int = getColumnIndexOrThrow(_stmt, "sepaCreditorId")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _result: MutableList<SupportedPaymentMethodEntity> = mutableListOf()
        // step() moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          val _item: SupportedPaymentMethodEntity
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfPaymentMethodCode)
          val _tmpType: Int
          // Integer columns are read as Long and narrowed with toInt(), which keeps only the low
          // 32 bits; for example, a stored 4294967297 would read back as 1.
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLogoUrl: String?
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
          }
          // Nullable columns are tested with isNull before reading, so a NULL limit stays null
          // instead of being read as a number.
          val _tmpLimit: Int?
          if (_stmt.isNull(_columnIndexOfLimit)) {
            _tmpLimit = null
          } else {
            _tmpLimit = _stmt.getLong(_columnIndexOfLimit).toInt()
          }
          val _tmpIsCardHolderRequired: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCardHolderRequired).toInt()
          // Any non-zero stored value reads as true, not only 1; for example, 2 gives true and 0
          // gives false.
          _tmpIsCardHolderRequired = _tmp != 0
          val _tmpIsAddressRequired: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsAddressRequired).toInt()
          _tmpIsAddressRequired = _tmp_1 != 0
          val _tmpIsDateOfBirthRequired: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsDateOfBirthRequired).toInt()
          _tmpIsDateOfBirthRequired = _tmp_2 != 0
          val _tmpMinAge: Int?
          if (_stmt.isNull(_columnIndexOfMinAge)) {
            _tmpMinAge = null
          } else {
            _tmpMinAge = _stmt.getLong(_columnIndexOfMinAge).toInt()
          }
          val _tmpIsMobileNumberRequired: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsMobileNumberRequired).toInt()
          _tmpIsMobileNumberRequired = _tmp_3 != 0
          val _tmpIsPhoneNumberRequired: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsPhoneNumberRequired).toInt()
          _tmpIsPhoneNumberRequired = _tmp_4 != 0
          val _tmpIsEmailRequired: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsEmailRequired).toInt()
          _tmpIsEmailRequired = _tmp_5 != 0
          val _tmpSepaCreditorId: String?
          if (_stmt.isNull(_columnIndexOfSepaCreditorId)) {
            _tmpSepaCreditorId = null
          } else {
            _tmpSepaCreditorId = _stmt.getText(_columnIndexOfSepaCreditorId)
          }
          // The constructor takes thirteen values; modified is not among them and is filled in on
          // the following lines.
          _item = SupportedPaymentMethodEntity(_tmpCode,_tmpType,_tmpName,_tmpLogoUrl,_tmpLimit,_tmpIsCardHolderRequired,_tmpIsAddressRequired,_tmpIsDateOfBirthRequired,_tmpMinAge,_tmpIsMobileNumberRequired,_tmpIsPhoneNumberRequired,_tmpIsEmailRequired,_tmpSepaCreditorId)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          // Overwrites whatever modified value the constructor left, so the entity carries the
          // stored value.
          _item.modified = _tmpModified
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a getter or
        // getColumnIndexOrThrow throws.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a row whose paymentMethodCode matches code under LIKE; if several rows match, only
   * the first one stepped is returned, and null means no match.
   */
  public override suspend fun getById(code: String): SupportedPaymentMethodEntity? {
    // LIKE is not =: by default SQLite ignores ASCII letter case and treats % and _ in the bound
    // code as wildcards, so "abc" also matches a stored "ABC".
    val _sql: String = "SELECT * FROM supported_payment_method WHERE paymentMethodCode LIKE ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The code is bound as a parameter rather than spliced into the SQL text, so quotes inside
        // it cannot change the statement.
        _stmt.bindText(_argIndex, code)
        val _columnIndexOfPaymentMethodCode: Int = getColumnIndexOrThrow(_stmt, "paymentMethodCode")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logoUrl")
        val _columnIndexOfLimit: Int = getColumnIndexOrThrow(_stmt, "limit")
        val _columnIndexOfIsCardHolderRequired: Int = getColumnIndexOrThrow(_stmt, "isCardHolderRequired")
        val _columnIndexOfIsAddressRequired: Int = getColumnIndexOrThrow(_stmt, "isAddressRequired")
        val _columnIndexOfIsDateOfBirthRequired: Int = getColumnIndexOrThrow(_stmt, "isDateOfBirthRequired")
        val _columnIndexOfMinAge: Int = getColumnIndexOrThrow(_stmt, "minAge")
        val _columnIndexOfIsMobileNumberRequired: Int = getColumnIndexOrThrow(_stmt, "isMobileNumberRequired")
        val _columnIndexOfIsPhoneNumberRequired: Int = getColumnIndexOrThrow(_stmt, "isPhoneNumberRequired")
        val _columnIndexOfIsEmailRequired: Int = getColumnIndexOrThrow(_stmt, "isEmailRequired")
        val _columnIndexOfSepaCreditorId: Int = getColumnIndexOrThrow(_stmt, "sepaCreditorId")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _result: SupportedPaymentMethodEntity?
        if (_stmt.step()) {
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfPaymentMethodCode)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLogoUrl: String?
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
          }
          val _tmpLimit: Int?
          if (_stmt.isNull(_columnIndexOfLimit)) {
            _tmpLimit = null
          } else {
            _tmpLimit = _stmt.getLong(_columnIndexOfLimit).toInt()
          }
          val _tmpIsCardHolderRequired: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCardHolderRequired).toInt()
          _tmpIsCardHolderRequired = _tmp != 0
          val _tmpIsAddressRequired: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsAddressRequired).toInt()
          _tmpIsAddressRequired = _tmp_1 != 0
          val _tmpIsDateOfBirthRequired: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsDateOfBirthRequired).toInt()
          _tmpIsDateOfBirthRequired = _tmp_2 != 0
          val _tmpMinAge: Int?
          if (_stmt.isNull(_columnIndexOfMinAge)) {
            _tmpMinAge = null
          } else {
            _tmpMinAge = _stmt.getLong(_columnIndexOfMinAge).toInt()
          }
          val _tmpIsMobileNumberRequired: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsMobileNumberRequired).toInt()
          _tmpIsMobileNumberRequired = _tmp_3 != 0
          val _tmpIsPhoneNumberRequired: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsPhoneNumberRequired).toInt()
          _tmpIsPhoneNumberRequired = _tmp_4 != 0
          val _tmpIsEmailRequired: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsEmailRequired).toInt()
          _tmpIsEmailRequired = _tmp_5 != 0
          val _tmpSepaCreditorId: String?
          if (_stmt.isNull(_columnIndexOfSepaCreditorId)) {
            _tmpSepaCreditorId = null
          } else {
            _tmpSepaCreditorId = _stmt.getText(_columnIndexOfSepaCreditorId)
          }
          _result = SupportedPaymentMethodEntity(_tmpCode,_tmpType,_tmpName,_tmpLogoUrl,_tmpLimit,_tmpIsCardHolderRequired,_tmpIsAddressRequired,_tmpIsDateOfBirthRequired,_tmpMinAge,_tmpIsMobileNumberRequired,_tmpIsPhoneNumberRequired,_tmpIsEmailRequired,_tmpSepaCreditorId)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          _result.modified = _tmpModified
        } else {
          // No matching row yields null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same LIKE query and the same row mapping as getById, so both return the same result
   * for the same argument.
   */
  public override suspend fun getByCode(code: String): SupportedPaymentMethodEntity? {
    val _sql: String = "SELECT * FROM supported_payment_method WHERE paymentMethodCode LIKE ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, code)
        val _columnIndexOfPaymentMethodCode: Int = getColumnIndexOrThrow(_stmt, "paymentMethodCode")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logoUrl")
        val _columnIndexOfLimit: Int = getColumnIndexOrThrow(_stmt, "limit")
        val _columnIndexOfIsCardHolderRequired: Int = getColumnIndexOrThrow(_stmt, "isCardHolderRequired")
        val _columnIndexOfIsAddressRequired: Int = getColumnIndexOrThrow(_stmt, "isAddressRequired")
        val _columnIndexOfIsDateOfBirthRequired: Int = getColumnIndexOrThrow(_stmt, "isDateOfBirthRequired")
        val _columnIndexOfMinAge: Int = getColumnIndexOrThrow(_stmt, "minAge")
        val _columnIndexOfIsMobileNumberRequired: Int = getColumnIndexOrThrow(_stmt, "isMobileNumberRequired")
        val _columnIndexOfIsPhoneNumberRequired: Int = getColumnIndexOrThrow(_stmt, "isPhoneNumberRequired")
        val _columnIndexOfIsEmailRequired: Int = getColumnIndexOrThrow(_stmt, "isEmailRequired")
        val _columnIndexOfSepaCreditorId: Int = getColumnIndexOrThrow(_stmt, "sepaCreditorId")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _result: SupportedPaymentMethodEntity?
        if (_stmt.step()) {
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfPaymentMethodCode)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLogoUrl: String?
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
          }
          val _tmpLimit: Int?
          if (_stmt.isNull(_columnIndexOfLimit)) {
            _tmpLimit = null
          } else {
            _tmpLimit = _stmt.getLong(_columnIndexOfLimit).toInt()
          }
          val _tmpIsCardHolderRequired: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCardHolderRequired).toInt()
          _tmpIsCardHolderRequired = _tmp != 0
          val _tmpIsAddressRequired: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsAddressRequired).toInt()
          _tmpIsAddressRequired = _tmp_1 != 0
          val _tmpIsDateOfBirthRequired: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsDateOfBirthRequired).toInt()
          _tmpIsDateOfBirthRequired = _tmp_2 != 0
          val _tmpMinAge: Int?
          if (_stmt.isNull(_columnIndexOfMinAge)) {
            _tmpMinAge = null
          } else {
            _tmpMinAge = _stmt.getLong(_columnIndexOfMinAge).toInt()
          }
          val _tmpIsMobileNumberRequired: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsMobileNumberRequired).toInt()
          _tmpIsMobileNumberRequired = _tmp_3 != 0
          val _tmpIsPhoneNumberRequired: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsPhoneNumberRequired).toInt()
          _tmpIsPhoneNumberRequired = _tmp_4 != 0
          val _tmpIsEmailRequired: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsEmailRequired).toInt()
          _tmpIsEmailRequired = _tmp_5 != 0
          val _tmpSepaCreditorId: String?
          if (_stmt.isNull(_columnIndexOfSepaCreditorId)) {
            _tmpSepaCreditorId = null
          } else {
            _tmpSepaCreditorId = _stmt.getText(_columnIndexOfSepaCreditorId)
          }
          _result = SupportedPaymentMethodEntity(_tmpCode,_tmpType,_tmpName,_tmpLogoUrl,_tmpLimit,_tmpIsCardHolderRequired,_tmpIsAddressRequired,_tmpIsDateOfBirthRequired,_tmpMinAge,_tmpIsMobileNumberRequired,_tmpIsPhoneNumberRequired,_tmpIsEmailRequired,_tmpSepaCreditorId)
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

  /**
   * Returns the smallest modified value in the table, or null when the table has no rows.
   */
  public override suspend fun lastModified(): Long? {
    // An aggregate without GROUP BY produces exactly one row, and MIN over an empty table puts
    // NULL in it, which the isNull check below turns into null.
    val _sql: String = "SELECT MIN(modified) FROM supported_payment_method"
    // Read-only and without a transaction, unlike the entity reads above; only column 0 is read,
    // so no column names are resolved.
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
   * Reads the modified value of the row whose paymentMethodCode equals code under =, unlike the
   * LIKE lookups; null means there is no such row or the column holds NULL.
   */
  public override suspend fun lastModifiedById(code: String): Long? {
    val _sql: String = "SELECT modified FROM supported_payment_method WHERE paymentMethodCode = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, code)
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
   * Removes every row of the table in one statement, on a writable connection inside a
   * transaction.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM supported_payment_method"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so a single step() runs it to completion and its Boolean
        // result is not needed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes each row whose paymentMethodCode is not in paymentMethodCodes, keeping only rows with
   * the listed codes.
   */
  public override suspend fun deleteAllExceptWithIds(paymentMethodCodes: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM supported_payment_method WHERE NOT paymentMethodCode IN (")
    val _inputSize: Int = paymentMethodCodes.size
    // Appends one comma-separated ? per list element; for ["A", "B"] the SQL becomes DELETE ...
    // WHERE NOT paymentMethodCode IN (?,?). An empty list gives IN (), which SQLite treats as
    // matching nothing, so NOT IN () removes every row.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    // The SQL text depends on the list size, so it is built on each call before the connection is
    // taken, and then prepared for that call.
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds values in list order starting at 1, so the nth code fills the nth placeholder
        // appended above; a duplicated code only repeats a value that is already in the set.
        for (_item: String in paymentMethodCodes) {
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
   * Deletes the row whose paymentMethodCode equals id exactly; an id that no row has deletes
   * nothing and raises no error.
   */
  public override suspend fun deleteById(id: String): Unit {
    val _sql: String = "DELETE FROM supported_payment_method WHERE paymentMethodCode = ?"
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

  public companion object {
    /**
     * Reports no type converters, because every column here is bound and read directly as text,
     * integer or NULL.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
