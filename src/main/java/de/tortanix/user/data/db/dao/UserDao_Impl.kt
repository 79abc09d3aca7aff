/*
 * Stores and reads one user record in the SQLite table `user` through a RoomDatabase. Writes go
 * through an upsert adapter that pairs UserEntityInsertAdapter with UserEntityUpdateAdapter, so
 * both must bind the same 26 columns in the same order. getUser maps columns back by name, so the
 * table's column order does not matter for reading. Reads run as read-only connections without a
 * transaction. Writes run on a writable connection inside a transaction, and save wraps the
 * inherited save logic in one outer transaction. lastModified returns the smallest stored
 * `modified` value, and delete clears the whole table.
 */
package de.tortanix.user.data.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.tortanix.data.db.util.TypeConverter
import de.tortanix.user.data.db.entity.UserEntity
import de.tortanix.whitelabel.data.db.entity.AddressColumns
import java.time.LocalDate
import kotlin.reflect.KClass

/**
 * Room-backed implementation of UserDao; the constructor's database is the only state besides the
 * upsert adapter, and every method reaches SQLite through it.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao() {
  /**
   * Connection source for every query here; it must be the same database whose schema contains the
   * `user` table read by getUser.
   */
  private val __db: RoomDatabase

  /**
   * EntityUpsertAdapter first tries the insert adapter and, if that fails on a unique-constraint
   * conflict, runs the update adapter for the same entity instead.
   */
  private val __upsertAdapterOfUserEntity: EntityUpsertAdapter<UserEntity>
  init {
    this.__db = __db
    // Argument order matters: the first adapter is the insert attempt and the second is the
    // fallback update keyed on `userId`.
    this.__upsertAdapterOfUserEntity = EntityUpsertAdapter<UserEntity>(UserEntityInsertAdapter(),
        UserEntityUpdateAdapter())
  }

  /**
   * Runs the superclass's save inside performInTransactionSuspending, so all database work it does
   * commits together or rolls back together if it throws.
   */
  public override suspend fun save(user: UserEntity): Unit = performInTransactionSuspending(__db) {
    super@UserDao_Impl.save(user)
  }

  /**
   * The flags mark a writable connection (not read-only) run inside a transaction, so a failed
   * insert-then-update leaves no partial row.
   */
  protected override suspend fun upsertUser(entity: UserEntity) {
    performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfUserEntity.upsert(_connection, entity)
    }
  }

  /**
   * There is no WHERE or LIMIT: only the first row the cursor yields is mapped, any further rows
   * are ignored, and an empty table gives null.
   */
  public override suspend fun getUser(): UserEntity? {
    val _sql: String = "SELECT * FROM user"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name once before stepping; a missing column, such as after a
        // schema change, throws here rather than during mapping.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_stmt, "customerNumber")
        val _columnIndexOfDeviceCounter: Int = getColumnIndexOrThrow(_stmt, "deviceCounter")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfSalutation: Int = getColumnIndexOrThrow(_stmt, "salutation")
        val _columnIndexOfTitleId: Int = getColumnIndexOrThrow(_stmt, "titleId")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "dateOfBirth")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
        val _columnIndexOfMobileNumber: Int = getColumnIndexOrThrow(_stmt, "mobileNumber")
        val _columnIndexOfPendingMobileNumber: Int = getColumnIndexOrThrow(_stmt,
            "pendingMobileNumber")
        val _columnIndexOfIsMobileNumberConfirmed: Int = getColumnIndexOrThrow(_stmt,
            "isMobileNumberConfirmed")
        val _columnIndexOfIsReceiptEnabled: Int = getColumnIndexOrThrow(_stmt, "isReceiptEnabled")
        val _columnIndexOfIsNewTermsAvailable: Int = getColumnIndexOrThrow(_stmt,
            "isNewTermsAvailable")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfHouseNumber: Int = getColumnIndexOrThrow(_stmt, "houseNumber")
        val _columnIndexOfAddressLine2: Int = getColumnIndexOrThrow(_stmt, "addressLine2")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _result: UserEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfUserId)
          val _tmpCustomerNumber: String
          _tmpCustomerNumber = _stmt.getText(_columnIndexOfCustomerNumber)
          val _tmpDeviceCounter: Int
          // The column is read as a 64-bit value and narrowed with toInt, which keeps the low 32
          // bits, so a stored 4294967297 would come back as 1.
          _tmpDeviceCounter = _stmt.getLong(_columnIndexOfDeviceCounter).toInt()
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          val _tmpSalutation: Int?
          if (_stmt.isNull(_columnIndexOfSalutation)) {
            _tmpSalutation = null
          } else {
            _tmpSalutation = _stmt.getLong(_columnIndexOfSalutation).toInt()
          }
          val _tmpTitleId: String?
          if (_stmt.isNull(_columnIndexOfTitleId)) {
            _tmpTitleId = null
          } else {
            _tmpTitleId = _stmt.getText(_columnIndexOfTitleId)
          }
          val _tmpFirstName: String
          _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          val _tmpLastName: String
          _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDateOfBirth)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDateOfBirth)
          }
          val _tmpDateOfBirth: LocalDate?
          _tmpDateOfBirth = TypeConverter.toLocalDate(_tmp)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPhoneNumber: String?
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null
          } else {
            _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          }
          val _tmpMobileNumber: String?
          if (_stmt.isNull(_columnIndexOfMobileNumber)) {
            _tmpMobileNumber = null
          } else {
            _tmpMobileNumber = _stmt.getText(_columnIndexOfMobileNumber)
          }
          val _tmpPendingMobileNumber: String?
          if (_stmt.isNull(_columnIndexOfPendingMobileNumber)) {
            _tmpPendingMobileNumber = null
          } else {
            _tmpPendingMobileNumber = _stmt.getText(_columnIndexOfPendingMobileNumber)
          }
          val _tmpIsMobileNumberConfirmed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsMobileNumberConfirmed).toInt()
          // Flags are stored as integers; any non-zero value maps to true, e.g. 1 or 2 both give
          // true and only 0 gives false.
          _tmpIsMobileNumberConfirmed = _tmp_1 != 0
          val _tmpIsReceiptEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsReceiptEnabled).toInt()
          _tmpIsReceiptEnabled = _tmp_2 != 0
          val _tmpIsNewTermsAvailable: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsNewTermsAvailable).toInt()
          _tmpIsNewTermsAvailable = _tmp_3 != 0
          val _tmpAddressColumns: AddressColumns?
          if (_stmt.isNull(_columnIndexOfStreet) && _stmt.isNull(_columnIndexOfHouseNumber) &&
              _stmt.isNull(_columnIndexOfAddressLine2) && _stmt.isNull(_columnIndexOfCity) &&
              _stmt.isNull(_columnIndexOfPostalCode) && _stmt.isNull(_columnIndexOfState) &&
              _stmt.isNull(_columnIndexOfCountryCode) && _stmt.isNull(_columnIndexOfLatitude) &&
              _stmt.isNull(_columnIndexOfLongitude)) {
            _tmpAddressColumns = null
          } else {
            val _tmpStreet: String?
            if (_stmt.isNull(_columnIndexOfStreet)) {
              _tmpStreet = null
            } else {
              _tmpStreet = _stmt.getText(_columnIndexOfStreet)
            }
            val _tmpHouseNumber: String?
            if (_stmt.isNull(_columnIndexOfHouseNumber)) {
              _tmpHouseNumber = null
            } else {
              _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber)
            }
            val _tmpAddressLine2: String?
            if (_stmt.isNull(_columnIndexOfAddressLine2)) {
              _tmpAddressLine2 = null
            } else {
              _tmpAddressLine2 = _stmt.getText(_columnIndexOfAddressLine2)
            }
            val _tmpCity: String?
            if (_stmt.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfCity)
            }
            val _tmpPostalCode: String?
            if (_stmt.isNull(_columnIndexOfPostalCode)) {
              _tmpPostalCode = null
            } else {
              _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
            }
            val _tmpState: String?
            if (_stmt.isNull(_columnIndexOfState)) {
              _tmpState = null
            } else {
              _tmpState = _stmt.getText(_columnIndexOfState)
            }
            val _tmpCountryCode: String?
            if (_stmt.isNull(_columnIndexOfCountryCode)) {
              _tmpCountryCode = null
            } else {
              _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
            }
            val _tmpLatitude: Double?
            if (_stmt.isNull(_columnIndexOfLatitude)) {
              _tmpLatitude = null
            } else {
              // Coordinates are read as REAL values; each one can be NULL independently of the
              // other.
              _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
            }
            val _tmpLongitude: Double?
            if (_stmt.isNull(_columnIndexOfLongitude)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
            }
            _tmpAddressColumns = AddressColumns(_tmpStreet, _tmpHouseNumber, _tmpAddressLine2,
                _tmpCity, _tmpPostalCode, _tmpState, _tmpCountryCode, _tmpLatitude, _tmpLongitude)
          }
          // Arguments are positional and must match the UserEntity constructor order, which
          // differs from the column order (address comes before email here).
          _result = UserEntity(_tmpId, _tmpCustomerNumber, _tmpDeviceCounter, _tmpUsername,
              _tmpSalutation, _tmpTitleId, _tmpFirstName, _tmpLastName, _tmpDateOfBirth,
              _tmpAddressColumns, _tmpEmail, _tmpPhoneNumber, _tmpMobileNumber,
              _tmpPendingMobileNumber, _tmpIsMobileNumberConfirmed, _tmpIsReceiptEnabled,
              _tmpIsNewTermsAvailable)
          // `modified` is not a constructor parameter and is set afterwards; it is read without a
          // NULL check, so a NULL there would come back as 0.
          _result.modified = _stmt.getLong(_columnIndexOfModified)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or
        // conversion throws.
        _stmt.close()
      }
    }
  }

  /**
   * MIN over the table returns the oldest `modified` timestamp; for an empty table the aggregate
   * still yields one row whose value is NULL, giving null.
   */
  public override suspend fun lastModified(): Long? {
    val _sql: String = "SELECT MIN(modified) FROM user"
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

  public override suspend fun delete() {
    val _sql: String = "DELETE FROM user"
    // Removes every row, using a writable connection inside a transaction; the single step
    // executes the statement and its boolean result is not needed.
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No converter instances are injected; date conversion calls TypeConverter directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
