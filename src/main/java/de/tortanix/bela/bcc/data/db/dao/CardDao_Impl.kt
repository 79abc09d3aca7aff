/*
 * Implements CardDao's persistence for the table bela_business_client_card on a Room database,
 * binding CardEntity fields to SQL parameters and reading rows back into CardEntity. Writes go
 * through an upsert adapter that pairs an INSERT with an UPDATE keyed on cardNumber. Reads and
 * deletes prepare a statement on a connection, step it and close it in a finally block. update and
 * deleteExpired run the inherited CardDao bodies inside one transaction, so their inner calls
 * commit or roll back together. Both adapters bind the same twelve columns in the same order, so a
 * new entity field needs matching edits in both bind methods, both SQL strings and get.
 */
package de.tortanix.bela.bcc.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import de.tortanix.bela.bcc.data.db.entity.CardEntity
import de.tortanix.data.db.util.TypeConverter

import java.time.LocalDate
import java.time.OffsetDateTime

import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION"])
public class CardDao_Impl(
  __db: RoomDatabase,
) : CardDao() {
  /**
   * Database that every method below runs its statements against.
   */
  private val __db: RoomDatabase

  /**
   * Runs the insert first and, on a uniqueness conflict, runs the update instead, so upserting a
   * card whose cardNumber is already stored overwrites that row rather than failing.
   */
  private val __upsertAdapterOfCardEntity: EntityUpsertAdapter<CardEntity>

  init {
    this.__db = __db
    this.__upsertAdapterOfCardEntity = EntityUpsertAdapter<CardEntity>(object : EntityInsertAdapter<CardEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `bela_business_client_card` (`cardNumber`,`cardHolderName`,`cardHolderMobile`,`expiryDate`,`otpSecret`,`otpUrl`,`otpIssuer`,`otpAlgorithm`,`otpDigits`,`otpPeriod`,`added`,`modified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indexes follow the column order of the INSERT text, from 1 for cardNumber to 12
      // for modified. Nullable fields bind NULL explicitly, and expiryDate and added pass through
      // TypeConverter first, binding NULL whenever the converter returns null.
      protected override fun bind(statement: SQLiteStatement, entity: CardEntity) {
        statement.bindText(1, entity.cardNumber)
        val _tmpCardHolderName: String? = entity.cardHolderName
        if (_tmpCardHolderName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCardHolderName)
        }
        val _tmpCardHolderMobile: String? = entity.cardHolderMobile
        if (_tmpCardHolderMobile == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCardHolderMobile)
        }
        val _tmp: String? = TypeConverter.fromLocalDate(entity.expiryDate)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        statement.bindText(5, entity.secret)
        statement.bindText(6, entity.url)
        statement.bindText(7, entity.issuer)
        statement.bindText(8, entity.algorithm)
        // SQLite binds integers as 64-bit values, so the Int digit count is widened here, and get
        // narrows it back with toInt.
        statement.bindLong(9, entity.digits.toLong())
        statement.bindLong(10, entity.period)
        val _tmp_1: String? = TypeConverter.fromOffsetDateTime(entity.added)
        if (_tmp_1 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_1)
        }
        statement.bindLong(12, entity.modified)
      }
    }, object : EntityDeleteOrUpdateAdapter<CardEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `bela_business_client_card` SET `cardNumber` = ?,`cardHolderName` = ?,`cardHolderMobile` = ?,`expiryDate` = ?,`otpSecret` = ?,`otpUrl` = ?,`otpIssuer` = ?,`otpAlgorithm` = ?,`otpDigits` = ?,`otpPeriod` = ?,`added` = ?,`modified` = ? WHERE `cardNumber` = ?"

      // Binds the same twelve values as the insert, then binds cardNumber again at index 13 for
      // the WHERE clause, so the row is matched by the entity's own card number.
      protected override fun bind(statement: SQLiteStatement, entity: CardEntity) {
        statement.bindText(1, entity.cardNumber)
        val _tmpCardHolderName: String? = entity.cardHolderName
        if (_tmpCardHolderName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCardHolderName)
        }
        val _tmpCardHolderMobile: String? = entity.cardHolderMobile
        if (_tmpCardHolderMobile == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCardHolderMobile)
        }
        val _tmp: String? = TypeConverter.fromLocalDate(entity.expiryDate)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        statement.bindText(5, entity.secret)
        statement.bindText(6, entity.url)
        statement.bindText(7, entity.issuer)
        statement.bindText(8, entity.algorithm)
        statement.bindLong(9, entity.digits.toLong())
        statement.bindLong(10, entity.period)
        val _tmp_1: String? = TypeConverter.fromOffsetDateTime(entity.added)
        if (_tmp_1 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_1)
        }
        statement.bindLong(12, entity.modified)
        statement.bindText(13, entity.cardNumber)
      }
    })
  }

  /**
   * Wrapping the inherited body in a transaction makes deleteAll and the upsert atomic. If the
   * upsert throws, the deletion is rolled back and the previously stored card stays.
   */
  public override suspend fun update(entity: CardEntity): Unit = performInTransactionSuspending(__db) {
    super@CardDao_Impl.update(entity)
  }

  /**
   * The inherited body takes today's date from the system clock in the default time zone, then
   * deletes inside this transaction.
   */
  public override suspend fun deleteExpired(): Unit = performInTransactionSuspending(__db) {
    super@CardDao_Impl.deleteExpired()
  }

  /**
   * The flags request a writable connection inside a transaction. The single upsert then inserts
   * or updates, depending on whether the cardNumber already exists.
   */
  protected override suspend fun upsertEntity(list: CardEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCardEntity.upsert(_connection, list)
  }

  public override suspend fun get(): CardEntity? {
    val _sql: String = "SELECT * FROM bela_business_client_card"
    // Uses a read-only connection inside a transaction. Column indexes are looked up by name, so a
    // renamed or missing column throws before any row is read.
    return performSuspending(__db, true, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
        val _columnIndexOfCardHolderName: Int = getColumnIndexOrThrow(_stmt, "cardHolderName")
        val _columnIndexOfCardHolderMobile: Int = getColumnIndexOrThrow(_stmt, "cardHolderMobile")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfSecret: Int = getColumnIndexOrThrow(_stmt, "otpSecret")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "otpUrl")
        val _columnIndexOfIssuer: Int = getColumnIndexOrThrow(_stmt, "otpIssuer")
        val _columnIndexOfAlgorithm: Int = getColumnIndexOrThrow(_stmt, "otpAlgorithm")
        val _columnIndexOfDigits: Int = getColumnIndexOrThrow(_stmt, "otpDigits")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "otpPeriod")
        val _columnIndexOfAdded: Int = getColumnIndexOrThrow(_stmt, "added")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _result: CardEntity?
        if (_stmt.step()) {
          val _tmpCardNumber: String
          _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
          val _tmpCardHolderName: String?
          if (_stmt.isNull(_columnIndexOfCardHolderName)) {
            _tmpCardHolderName = null
          } else {
            _tmpCardHolderName = _stmt.getText(_columnIndexOfCardHolderName)
          }
          val _tmpCardHolderMobile: String?
          if (_stmt.isNull(_columnIndexOfCardHolderMobile)) {
            _tmpCardHolderMobile = null
          } else {
            _tmpCardHolderMobile = _stmt.getText(_columnIndexOfCardHolderMobile)
          }
          val _tmpExpiryDate: LocalDate?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfExpiryDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfExpiryDate)
          }
          // expiryDate may stay null: a NULL column is passed to TypeConverter.toLocalDate as a
          // null string, and whatever that returns is used.
          _tmpExpiryDate = TypeConverter.toLocalDate(_tmp)
          val _tmpSecret: String
          _tmpSecret = _stmt.getText(_columnIndexOfSecret)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpIssuer: String
          _tmpIssuer = _stmt.getText(_columnIndexOfIssuer)
          val _tmpAlgorithm: String
          _tmpAlgorithm = _stmt.getText(_columnIndexOfAlgorithm)
          val _tmpDigits: Int
          _tmpDigits = _stmt.getLong(_columnIndexOfDigits).toInt()
          val _tmpPeriod: Long
          _tmpPeriod = _stmt.getLong(_columnIndexOfPeriod)
          val _tmpAdded: OffsetDateTime
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfAdded)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAdded)
          }
          val _tmp_2: OffsetDateTime? = TypeConverter.toOffsetDateTime(_tmp_1)
          // added must convert to a non-null value. A NULL column or a null conversion throws
          // IllegalStateException instead of returning a card.
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          } else {
            _tmpAdded = _tmp_2
          }
          // modified is not a constructor argument, so it is assigned from its column after the
          // entity is built.
          _result = CardEntity(_tmpCardNumber,_tmpCardHolderName,_tmpCardHolderMobile,_tmpExpiryDate,_tmpSecret,_tmpUrl,_tmpIssuer,_tmpAlgorithm,_tmpDigits,_tmpPeriod,_tmpAdded).apply {
              this.modified = _stmt.getLong(_columnIndexOfModified)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun lastModified(): Long? {
    val _sql: String = "SELECT MIN(modified) FROM bela_business_client_card"
    // Runs without a transaction since it is a single read. MIN is an aggregate, so an empty table
    // still yields one row holding NULL, which is returned as null; with rows whose modified
    // values are 5 and 9, the result is 5.
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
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

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM bela_business_client_card"
    return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step executes the delete; there is no result row to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rows with a NULL expiryDate are kept, since NULL < ? is never true in SQL. If fromLocalDate
   * returns null, NULL is bound and nothing is deleted. The comparison is between the stored
   * values and the bound value as TypeConverter produces them, so it follows date order only if
   * the converter's strings sort chronologically.
   */
  public override suspend fun deleteByDate(date: LocalDate): Unit {
    val _sql: String = "DELETE FROM bela_business_client_card WHERE `expiryDate` < ?"
    return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = TypeConverter.fromLocalDate(date)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because TypeConverter is called directly by name here, not supplied to the database as
     * a converter instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
