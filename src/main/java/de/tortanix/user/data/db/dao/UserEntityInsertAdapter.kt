/*
 * Binds a UserEntity to a plain INSERT of all 26 `user` columns. It is the insert half of
 * UserDao_Impl's upsert adapter. The INSERT has no conflict clause, so an existing `userId` makes
 * it fail on the unique constraint, and the upsert then runs the update adapter instead. The
 * binding positions follow the column list: 1–17 hold the scalar fields and 18–26 the flattened
 * address.
 */
package de.tortanix.user.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import de.tortanix.data.db.util.TypeConverter
import de.tortanix.user.data.db.entity.UserEntity
import de.tortanix.whitelabel.data.db.entity.AddressColumns

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class UserEntityInsertAdapter : EntityInsertAdapter<UserEntity>() {
  /**
   * The column list fixes placeholder positions 1–26, and bind must use exactly this order;
   * reordering one side without the other would store values in the wrong columns.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `user` (`userId`,`customerNumber`,`deviceCounter`,`username`,`salutation`,`titleId`,`firstName`,`lastName`,`dateOfBirth`,`email`,`phoneNumber`,`mobileNumber`,`pendingMobileNumber`,`isMobileNumberConfirmed`,`isReceiptEnabled`,`isNewTermsAvailable`,`modified`,`street`,`houseNumber`,`addressLine2`,`city`,`postalCode`,`state`,`countryCode`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * SQLite parameters are 1-based; every position from 1 to 26 is bound on every call, so no value
   * is left over from an earlier use of the statement.
   */
  protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.customerNumber)
    // The Int counter is widened to Long with no loss; getUser narrows it back with toInt.
    statement.bindLong(3, entity.deviceCounter.toLong())
    statement.bindText(4, entity.username)
    val _tmpSalutation: Int? = entity.salutation
    // A null field is bound as SQL NULL rather than skipped, so its column keeps NULL, which
    // getUser reads back as null.
    if (_tmpSalutation == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpSalutation.toLong())
    }
    val _tmpTitleId: String? = entity.titleId
    if (_tmpTitleId == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpTitleId)
    }
    statement.bindText(7, entity.firstName)
    statement.bindText(8, entity.lastName)
    // The date is turned into text by TypeConverter.fromLocalDate before binding; whatever that
    // returns for a null date decides whether column 9 is NULL.
    val _tmp: String? = TypeConverter.fromLocalDate(entity.dateOfBirth)
    if (_tmp == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmp)
    }
    statement.bindText(10, entity.email)
    val _tmpPhoneNumber: String? = entity.phoneNumber
    if (_tmpPhoneNumber == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpPhoneNumber)
    }
    val _tmpMobileNumber: String? = entity.mobileNumber
    if (_tmpMobileNumber == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpMobileNumber)
    }
    val _tmpPendingMobileNumber: String? = entity.pendingMobileNumber
    if (_tmpPendingMobileNumber == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpPendingMobileNumber)
    }
    // Booleans are stored as 1 or 0, which getUser turns back with a non-zero test.
    statement.bindLong(14, if (entity.isMobileNumberConfirmed) 1L else 0L)
    statement.bindLong(15, if (entity.isReceiptEnabled) 1L else 0L)
    statement.bindLong(16, if (entity.isNewTermsAvailable) 1L else 0L)
    statement.bindLong(17, entity.modified)
    val _tmpAddressColumns: AddressColumns? = entity.addressColumns
    // The embedded address is flattened into nine columns, each nullable on its own.
    if (_tmpAddressColumns != null) {
      val _tmpStreet: String? = _tmpAddressColumns.street
      if (_tmpStreet == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpStreet)
      }
      val _tmpHouseNumber: String? = _tmpAddressColumns.houseNumber
      if (_tmpHouseNumber == null) {
        statement.bindNull(19)
      } else {
        statement.bindText(19, _tmpHouseNumber)
      }
      val _tmpAddressLine2: String? = _tmpAddressColumns.addressLine2
      if (_tmpAddressLine2 == null) {
        statement.bindNull(20)
      } else {
        statement.bindText(20, _tmpAddressLine2)
      }
      val _tmpCity: String? = _tmpAddressColumns.city
      if (_tmpCity == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmpCity)
      }
      val _tmpPostalCode: String? = _tmpAddressColumns.postalCode
      if (_tmpPostalCode == null) {
        statement.bindNull(22)
      } else {
        statement.bindText(22, _tmpPostalCode)
      }
      val _tmpState: String? = _tmpAddressColumns.state
      if (_tmpState == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpState)
      }
      val _tmpCountryCode: String? = _tmpAddressColumns.countryCode
      if (_tmpCountryCode == null) {
        statement.bindNull(24)
      } else {
        statement.bindText(24, _tmpCountryCode)
      }
      val _tmpLatitude: Double? = _tmpAddressColumns.latitude
      if (_tmpLatitude == null) {
        statement.bindNull(25)
      } else {
        statement.bindDouble(25, _tmpLatitude)
      }
      val _tmpLongitude: Double? = _tmpAddressColumns.longitude
      if (_tmpLongitude == null) {
        statement.bindNull(26)
      } else {
        statement.bindDouble(26, _tmpLongitude)
      }
    } else {
      // A missing address writes nine NULLs. An address whose fields are all null also writes nine
      // NULLs, and getUser returns both cases as a null address.
      statement.bindNull(18)
      statement.bindNull(19)
      statement.bindNull(20)
      statement.bindNull(21)
      statement.bindNull(22)
      statement.bindNull(23)
      statement.bindNull(24)
      statement.bindNull(25)
      statement.bindNull(26)
    }
  }
}
