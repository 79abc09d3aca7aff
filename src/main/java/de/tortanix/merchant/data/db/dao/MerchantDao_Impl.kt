/*
 * Stores merchants in a Room database and reads them back, each merchant with its stores and, for
 * each store, its categories, regions, owning merchant, services row and opening hours row. Writes
 * go through one upsert adapter that binds a merchant's eighteen columns for an INSERT and, when
 * that merchantId already exists, for an UPDATE keyed by merchantId. getAll collects merchant ids
 * into a map and passes it to the store loader. The store loader collects store and merchant ids
 * into five more maps and fills them through their own loaders before building each result. Every
 * loader binds one placeholder per key, splits maps above 999 keys into batches, and steps its
 * statement a second time after a reset.
 */
package de.tortanix.merchant.data.db.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.tortanix.merchant.data.db.MerchantResult
import de.tortanix.merchant.data.db.StoreDetailsResult
import de.tortanix.merchant.data.db.entity.MerchantEntity
import de.tortanix.merchant.data.db.entity.RegionEntity
import de.tortanix.merchant.data.db.entity.StoreCategoryEntity
import de.tortanix.merchant.data.db.entity.StoreEntity
import de.tortanix.merchant.data.db.entity.StoreHasOpeningHoursEntity
import de.tortanix.merchant.data.db.entity.StoreHasServiceEntity
import de.tortanix.whitelabel.data.db.entity.AddressColumns
import de.tortanix.whitelabel.data.db.entity.ContactColumns
import kotlin.reflect.KClass

/**
 * Implements MerchantDao against a RoomDatabase. Each method that prepares its own statement does
 * so inside performSuspending and closes the statement in a finally block, so an exception thrown
 * while reading does not leave the statement open.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class MerchantDao_Impl(
  __db: RoomDatabase,
) : MerchantDao() {
  /**
   * The database every method borrows its connection from, through performSuspending or
   * performInTransactionSuspending.
   */
  private val __db: RoomDatabase

  /**
   * Pairs an insert adapter with an update adapter. upsert first tries the INSERT and, when the
   * row's key already exists, runs the UPDATE for that entity instead, so one list may mix new and
   * existing merchants.
   */
  private val __upsertAdapterOfMerchantEntity: EntityUpsertAdapter<MerchantEntity>

  init {
    this.__db = __db
    this.__upsertAdapterOfMerchantEntity = EntityUpsertAdapter<MerchantEntity>(object :
        EntityInsertAdapter<MerchantEntity>() {
      // The order of these eighteen placeholders fixes the bind indices below: 1 is merchantId, 6
      // is modified, 7 to 9 are the contact fields and 10 to 18 are the address fields.
      protected override fun createQuery(): String =
          "INSERT INTO `merchant` (`merchantId`,`name`,`logoUrl`,`printableLogoUrl`,`website`,`modified`,`phone`,`mobile`,`email`,`street`,`houseNumber`,`addressLine2`,`city`,`postalCode`,`state`,`countryCode`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds each nullable text or number as NULL when it is absent. When the whole
      // ContactColumns or AddressColumns object is null, every column of that group is bound NULL,
      // so a null address and an address with only null fields store identical rows.
      protected override fun bind(statement: SQLiteStatement, entity: MerchantEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpLogoUrl: String? = entity.logoUrl
        if (_tmpLogoUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLogoUrl)
        }
        val _tmpPrintableLogoUrl: String? = entity.printableLogoUrl
        if (_tmpPrintableLogoUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPrintableLogoUrl)
        }
        val _tmpWebsite: String? = entity.website
        if (_tmpWebsite == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpWebsite)
        }
        // modified is a non-null Long and is always bound, so this adapter never writes NULL into
        // that column.
        statement.bindLong(6, entity.modified)
        val _tmpContactColumns: ContactColumns? = entity.contactColumns
        if (_tmpContactColumns != null) {
          val _tmpPhoneNumber: String? = _tmpContactColumns.phoneNumber
          if (_tmpPhoneNumber == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpPhoneNumber)
          }
          val _tmpMobileNumber: String? = _tmpContactColumns.mobileNumber
          if (_tmpMobileNumber == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpMobileNumber)
          }
          val _tmpEmail: String? = _tmpContactColumns.email
          if (_tmpEmail == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpEmail)
          }
        } else {
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
        }
        val _tmpAddressColumns: AddressColumns? = entity.addressColumns
        if (_tmpAddressColumns != null) {
          val _tmpStreet: String? = _tmpAddressColumns.street
          if (_tmpStreet == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpStreet)
          }
          val _tmpHouseNumber: String? = _tmpAddressColumns.houseNumber
          if (_tmpHouseNumber == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpHouseNumber)
          }
          val _tmpAddressLine2: String? = _tmpAddressColumns.addressLine2
          if (_tmpAddressLine2 == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpAddressLine2)
          }
          val _tmpCity: String? = _tmpAddressColumns.city
          if (_tmpCity == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpCity)
          }
          val _tmpPostalCode: String? = _tmpAddressColumns.postalCode
          if (_tmpPostalCode == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmpPostalCode)
          }
          val _tmpState: String? = _tmpAddressColumns.state
          if (_tmpState == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmpState)
          }
          val _tmpCountryCode: String? = _tmpAddressColumns.countryCode
          if (_tmpCountryCode == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpCountryCode)
          }
          val _tmpLatitude: Double? = _tmpAddressColumns.latitude
          if (_tmpLatitude == null) {
            statement.bindNull(17)
          } else {
            // The coordinates bind as doubles, unlike the text columns around them, and the
            // readers below fetch them back with getDouble.
            statement.bindDouble(17, _tmpLatitude)
          }
          val _tmpLongitude: Double? = _tmpAddressColumns.longitude
          if (_tmpLongitude == null) {
            statement.bindNull(18)
          } else {
            statement.bindDouble(18, _tmpLongitude)
          }
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<MerchantEntity>() {
      // Uses the same column order as the INSERT, plus a nineteenth placeholder in the WHERE
      // clause that picks the row to rewrite.
      protected override fun createQuery(): String =
          "UPDATE `merchant` SET `merchantId` = ?,`name` = ?,`logoUrl` = ?,`printableLogoUrl` = ?,`website` = ?,`modified` = ?,`phone` = ?,`mobile` = ?,`email` = ?,`street` = ?,`houseNumber` = ?,`addressLine2` = ?,`city` = ?,`postalCode` = ?,`state` = ?,`countryCode` = ?,`latitude` = ?,`longitude` = ? WHERE `merchantId` = ?"

      // Repeats the insert binding for indices 1 to 18, so a merchant stored through either path
      // ends up with the same column values, including NULL for a missing contact or address
      // group.
      protected override fun bind(statement: SQLiteStatement, entity: MerchantEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpLogoUrl: String? = entity.logoUrl
        if (_tmpLogoUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLogoUrl)
        }
        val _tmpPrintableLogoUrl: String? = entity.printableLogoUrl
        if (_tmpPrintableLogoUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPrintableLogoUrl)
        }
        val _tmpWebsite: String? = entity.website
        if (_tmpWebsite == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpWebsite)
        }
        statement.bindLong(6, entity.modified)
        val _tmpContactColumns: ContactColumns? = entity.contactColumns
        if (_tmpContactColumns != null) {
          val _tmpPhoneNumber: String? = _tmpContactColumns.phoneNumber
          if (_tmpPhoneNumber == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpPhoneNumber)
          }
          val _tmpMobileNumber: String? = _tmpContactColumns.mobileNumber
          if (_tmpMobileNumber == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpMobileNumber)
          }
          val _tmpEmail: String? = _tmpContactColumns.email
          if (_tmpEmail == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpEmail)
          }
        } else {
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
        }
        val _tmpAddressColumns: AddressColumns? = entity.addressColumns
        if (_tmpAddressColumns != null) {
          val _tmpStreet: String? = _tmpAddressColumns.street
          if (_tmpStreet == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpStreet)
          }
          val _tmpHouseNumber: String? = _tmpAddressColumns.houseNumber
          if (_tmpHouseNumber == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpHouseNumber)
          }
          val _tmpAddressLine2: String? = _tmpAddressColumns.addressLine2
          if (_tmpAddressLine2 == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpAddressLine2)
          }
          val _tmpCity: String? = _tmpAddressColumns.city
          if (_tmpCity == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpCity)
          }
          val _tmpPostalCode: String? = _tmpAddressColumns.postalCode
          if (_tmpPostalCode == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmpPostalCode)
          }
          val _tmpState: String? = _tmpAddressColumns.state
          if (_tmpState == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmpState)
          }
          val _tmpCountryCode: String? = _tmpAddressColumns.countryCode
          if (_tmpCountryCode == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpCountryCode)
          }
          val _tmpLatitude: Double? = _tmpAddressColumns.latitude
          if (_tmpLatitude == null) {
            statement.bindNull(17)
          } else {
            statement.bindDouble(17, _tmpLatitude)
          }
          val _tmpLongitude: Double? = _tmpAddressColumns.longitude
          if (_tmpLongitude == null) {
            statement.bindNull(18)
          } else {
            statement.bindDouble(18, _tmpLongitude)
          }
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
        }
        // Fills the WHERE placeholder with the same id bound at index 1, so the matched row keeps
        // its key while every other column is overwritten.
        statement.bindText(19, entity.id)
      }
    })
  }

  /**
   * Runs the inherited updateAll inside one transaction, so the statements it issues commit
   * together, and an exception from any of them rolls all of them back.
   */
  public override suspend fun updateAll(merchants: List<MerchantEntity>): Unit =
      performInTransactionSuspending(__db, {
    super@MerchantDao_Impl.updateAll(merchants)
  })

  /**
   * Upserts the entities in list order on a writable connection, inside a transaction, using the
   * paired insert and update statements described above.
   */
  protected override suspend fun upsertMerchantEntityList(list: List<MerchantEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMerchantEntity.upsert(_connection, list)
  }

  /**
   * Returns every merchant with all stores whose merchantId matches it, using two passes over one
   * statement. The first pass registers each merchantId with an empty store list, the store loader
   * fills those lists, and the second pass builds the results. It runs read-only inside a
   * transaction, so the merchant rows and the store rows come from one consistent state of the
   * database.
   */
  public override suspend fun getAll(): List<MerchantResult> {
    val _sql: String = "SELECT * FROM merchant"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions are looked up by name because the query is SELECT *, so the code does not
        // depend on the table's column order. A missing column throws here instead of reading the
        // wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "merchantId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logoUrl")
        val _columnIndexOfPrintableLogoUrl: Int = getColumnIndexOrThrow(_stmt, "printableLogoUrl")
        val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfMobileNumber: Int = getColumnIndexOrThrow(_stmt, "mobile")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfHouseNumber: Int = getColumnIndexOrThrow(_stmt, "houseNumber")
        val _columnIndexOfAddressLine2: Int = getColumnIndexOrThrow(_stmt, "addressLine2")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        // Keyed by merchantId. Each value is the list that the store loader appends to and that
        // the matching MerchantResult receives.
        val _collectionstore: ArrayMap<String, MutableList<StoreDetailsResult>> =
            ArrayMap<String, MutableList<StoreDetailsResult>>()
        // The first pass reads only the id column. With no merchants the map stays empty, and the
        // store loader returns without preparing a query.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfId)
          // The containsKey check keeps the first list if an id repeats, so duplicate rows would
          // share one store list.
          if (!_collectionstore.containsKey(_tmpKey)) {
            _collectionstore.put(_tmpKey, mutableListOf<StoreDetailsResult>())
          }
        }
        // Rewinds the statement so the next step starts again at the first merchant row.
        _stmt.reset()
        // Must run before the second pass, because that pass reads the store lists out of this
        // map. The loader reuses this connection and therefore this transaction.
        __fetchRelationshipstoreAsdeTortanixMerchantDataDbStoreDetailsResult(_connection,
            _collectionstore)
        // Holds one MerchantResult per merchant row. An empty table gives an empty list, not null.
        val _result: MutableList<MerchantResult> = mutableListOf<MerchantResult>()
        // The second pass steps the same statement again and maps each row to a MerchantEntity.
        while (_stmt.step()) {
          val _tmpMerchant: MerchantEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLogoUrl: String?
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
          }
          val _tmpPrintableLogoUrl: String?
          if (_stmt.isNull(_columnIndexOfPrintableLogoUrl)) {
            _tmpPrintableLogoUrl = null
          } else {
            _tmpPrintableLogoUrl = _stmt.getText(_columnIndexOfPrintableLogoUrl)
          }
          val _tmpWebsite: String?
          if (_stmt.isNull(_columnIndexOfWebsite)) {
            _tmpWebsite = null
          } else {
            _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
          }
          // ContactColumns is null only when phone, mobile and email are all NULL. A merchant
          // saved with ContactColumns(null, null, null) therefore reads back with contactColumns
          // null. A row with only email set yields ContactColumns(null, null, email).
          val _tmpContactColumns: ContactColumns?
          if (_stmt.isNull(_columnIndexOfPhoneNumber) && _stmt.isNull(_columnIndexOfMobileNumber)
              && _stmt.isNull(_columnIndexOfEmail)) {
            _tmpContactColumns = null
          } else {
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
            val _tmpEmail: String?
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            }
            _tmpContactColumns =
                ContactColumns(_tmpPhoneNumber,_tmpMobileNumber,_tmpEmail)
          }
          // The nine address columns follow the same rule. All NULL gives addressColumns null. Any
          // single non-null value, for example only city, builds an AddressColumns whose other
          // eight fields are null.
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
              _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
            }
            val _tmpLongitude: Double?
            if (_stmt.isNull(_columnIndexOfLongitude)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
            }
            _tmpAddressColumns =
                AddressColumns(_tmpStreet,_tmpHouseNumber,_tmpAddressLine2,_tmpCity,_tmpPostalCode,_tmpState,_tmpCountryCode,_tmpLatitude,_tmpLongitude)
          }
          // The constructor does not take modified, so it is assigned on the built entity right
          // afterwards.
          _tmpMerchant =
              MerchantEntity(_tmpId,_tmpName,_tmpContactColumns,_tmpAddressColumns,_tmpLogoUrl,_tmpPrintableLogoUrl,_tmpWebsite)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          _tmpMerchant.modified = _tmpModified
          val _tmpStoresCollection: MutableList<StoreDetailsResult>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // getValue finds the key because the first pass registered every merchantId of this
          // result set. A merchant with no stores receives the empty list created there.
          _tmpStoresCollection = _collectionstore.getValue(_tmpKey_1)
          val _item: MerchantResult =
              MerchantResult(_tmpMerchant,_tmpStoresCollection)
          _result.add(_item)
        }
        // The try block's last expression becomes the value returned from performSuspending.
        _result
      } finally {
        // Closing in finally releases the statement whether the loop finished or a column read
        // threw.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the smallest modified value across all merchants. MIN always produces one row; on an
   * empty table its value is NULL, so the null result comes from the isNull check.
   */
  public override suspend fun lastModified(): Long? {
    val _sql: String = "SELECT MIN(modified) FROM merchant"
    // Runs read-only and outside a transaction, since it issues only this single statement.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // For this aggregate query, step returning false is not reached in practice, but that case
        // also yields null.
        if (_stmt.step()) {
          val _result: Long?
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0)
          }
          _result
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the modified value of the merchant with the given id, or null when no row matches.
   */
  public override suspend fun lastModifiedById(id: String): Long? {
    val _sql: String = "SELECT modified FROM merchant WHERE merchantId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The statement has a single parameter, and SQLite numbers parameters from 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Only the first row is read. Any further matching rows would be ignored.
        if (_stmt.step()) {
          val _result: Long?
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0)
          }
          _result
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every merchant row in a write transaction. step runs the DELETE once, and its boolean
   * result is not used.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM merchant"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes every merchant whose id is not in merchantIds. The IN list gets one placeholder per
   * id, built at call time; for example, three ids give NOT merchantId IN (?,?,?).
   */
  protected override suspend fun deleteAllExceptWithIds(merchantIds: List<String>): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM merchant WHERE NOT merchantId IN (")
    val _inputSize: Int = merchantIds.size
    // The number of placeholders must equal the number of ids bound below, or the statement would
    // have unbound or missing parameters.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Binds the ids in list order, starting at index 1, matching the placeholders one to one.
      for (_item: String in merchantIds) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // A single step executes the DELETE. Any error from SQLite surfaces here, and finally still
      // closes the statement.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * For each store id key, appends the categories linked to that store through the
   * store_has_category junction table. Each map value must already be a list, because rows are
   * appended and never replace it.
   */
  private fun __fetchRelationshipstoreCategoryAsdeTortanixMerchantDataDbEntityStoreCategoryEntity(
    _connection: SQLiteConnection,
    _map: ArrayMap<String, MutableList<StoreCategoryEntity>>,
  ) {
    // Returns before preparing any statement when there are no keys to bind.
    if (_map.keys.isEmpty()) {
      return
    }
    // Maps with more than 999 keys are split by recursiveFetchArrayMap into batches of at most
    // 999, and this method runs once per batch; 2,500 keys give batches of 999, 999 and 502. With
    // true, each batch holds the caller's own lists, so appended rows land in them directly.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipstoreCategoryAsdeTortanixMerchantDataDbEntityStoreCategoryEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Selects five category columns plus the junction's storeId as a sixth column, which tells
    // each row which store list it belongs to. A category linked to several requested stores comes
    // back once per store.
    _stringBuilder.append("SELECT `store_category`.`categoryId` AS `categoryId`,`store_category`.`externalId` AS `externalId`,`store_category`.`name` AS `name`,`store_category`.`description` AS `description`,`store_category`.`modified` AS `modified`,_junction.`storeId` FROM `store_has_category` AS _junction INNER JOIN `store_category` ON (_junction.`categoryId` = `store_category`.`categoryId`) WHERE _junction.`storeId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _junction.`storeId`
      val _itemKeyIndex: Int = 5
      // These are fixed positions from the explicit SELECT list: 0 to 4 are category fields, and
      // the store key sits at 5.
      val _columnIndexOfCategoryId: Int = 0
      val _columnIndexOfExternalId: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfDescription: Int = 3
      val _columnIndexOfModified: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // The IN filter returns only requested store ids. The null check skips any row whose key
        // has no list instead of throwing.
        val _tmpRelation: MutableList<StoreCategoryEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: StoreCategoryEntity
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
          _item_1 =
              StoreCategoryEntity(_tmpCategoryId,_tmpExternalId,_tmpName,_tmpDescription)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          // modified is not a constructor parameter, so it is set after the entity is built.
          _item_1.modified = _tmpModified
          // Each row builds its own StoreCategoryEntity, so a category shared by two stores
          // becomes two separate objects.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Replaces each null value in the map, keyed by merchantId, with the MerchantEntity loaded
       * for that id. Ids without a merchant row keep their null.
       */
      fun __fetchRelationshipmerchantAsdeTortanixMerchantDataDbEntityMerchantEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MerchantEntity?>): Unit {
    if (_map.keys.isEmpty()) {
      return
    }
    // With false, each batch starts from null values and its loaded entities are copied back into
    // the full map after the batch runs.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipmerchantAsdeTortanixMerchantDataDbEntityMerchantEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Lists the columns explicitly in insert order, so the fixed positions below hold regardless
    // of the table's physical layout.
    _stringBuilder.append("SELECT `merchantId`,`name`,`logoUrl`,`printableLogoUrl`,`website`,`modified`,`phone`,`mobile`,`email`,`street`,`houseNumber`,`addressLine2`,`city`,`postalCode`,`state`,`countryCode`,`latitude`,`longitude` FROM `merchant` WHERE `merchantId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // `merchantId`
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "merchantId")
      // If merchantId were absent from the result columns, the method would return with every
      // value left null. The finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // Positions 0 to 17 follow the SELECT list: the contact fields are 6 to 8 and the address
      // fields 9 to 17, the same grouping as the insert binding.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfLogoUrl: Int = 2
      val _columnIndexOfPrintableLogoUrl: Int = 3
      val _columnIndexOfWebsite: Int = 4
      val _columnIndexOfModified: Int = 5
      val _columnIndexOfPhoneNumber: Int = 6
      val _columnIndexOfMobileNumber: Int = 7
      val _columnIndexOfEmail: Int = 8
      val _columnIndexOfStreet: Int = 9
      val _columnIndexOfHouseNumber: Int = 10
      val _columnIndexOfAddressLine2: Int = 11
      val _columnIndexOfCity: Int = 12
      val _columnIndexOfPostalCode: Int = 13
      val _columnIndexOfState: Int = 14
      val _columnIndexOfCountryCode: Int = 15
      val _columnIndexOfLatitude: Int = 16
      val _columnIndexOfLongitude: Int = 17
      // Each returned row is one merchant; its id is read twice, once as the map key and once as
      // the entity's id.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Uses containsKey rather than a null check, because every value is null until it is
        // loaded. A second row with the same id would overwrite the first.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: MerchantEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLogoUrl: String?
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
          }
          val _tmpPrintableLogoUrl: String?
          if (_stmt.isNull(_columnIndexOfPrintableLogoUrl)) {
            _tmpPrintableLogoUrl = null
          } else {
            _tmpPrintableLogoUrl = _stmt.getText(_columnIndexOfPrintableLogoUrl)
          }
          val _tmpWebsite: String?
          if (_stmt.isNull(_columnIndexOfWebsite)) {
            _tmpWebsite = null
          } else {
            _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
          }
          val _tmpContactColumns: ContactColumns?
          if (_stmt.isNull(_columnIndexOfPhoneNumber) && _stmt.isNull(_columnIndexOfMobileNumber)
              && _stmt.isNull(_columnIndexOfEmail)) {
            _tmpContactColumns = null
          } else {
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
            val _tmpEmail: String?
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            }
            _tmpContactColumns =
                ContactColumns(_tmpPhoneNumber,_tmpMobileNumber,_tmpEmail)
          }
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
              _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
            }
            val _tmpLongitude: Double?
            if (_stmt.isNull(_columnIndexOfLongitude)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
            }
            _tmpAddressColumns =
                AddressColumns(_tmpStreet,_tmpHouseNumber,_tmpAddressLine2,_tmpCity,_tmpPostalCode,_tmpState,_tmpCountryCode,_tmpLatitude,_tmpLongitude)
          }
          _item_1 =
              MerchantEntity(_tmpId,_tmpName,_tmpContactColumns,_tmpAddressColumns,_tmpLogoUrl,_tmpPrintableLogoUrl,_tmpWebsite)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          _item_1.modified = _tmpModified
          // Writing the entity back under its key is how the caller receives the result.
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * For each store id key, appends the regions linked through the store_has_region junction
       * table. It follows the same batching and append rules as the category loader.
       */
      fun __fetchRelationshipregionAsdeTortanixMerchantDataDbEntityRegionEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<RegionEntity>>): Unit {
    if (_map.keys.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipregionAsdeTortanixMerchantDataDbEntityRegionEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Has the same shape as the category query: five region columns, with the junction's storeId
    // at index 5.
    _stringBuilder.append("SELECT `region`.`regionId` AS `regionId`,`region`.`externalId` AS `externalId`,`region`.`name` AS `name`,`region`.`description` AS `description`,`region`.`modified` AS `modified`,_junction.`storeId` FROM `store_has_region` AS _junction INNER JOIN `region` ON (_junction.`regionId` = `region`.`regionId`) WHERE _junction.`storeId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _junction.`storeId`
      val _itemKeyIndex: Int = 5
      val _columnIndexOfRegionId: Int = 0
      val _columnIndexOfExternalId: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfDescription: Int = 3
      val _columnIndexOfModified: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Rows whose storeId has no list in the map are skipped.
        val _tmpRelation: MutableList<RegionEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: RegionEntity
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
          _item_1 =
              RegionEntity(_tmpRegionId,_tmpExternalId,_tmpName,_tmpDescription)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          _item_1.modified = _tmpModified
          // A region shared by several stores is built once per store row and added to each
          // store's own list.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Maps each storeId key to its store_has_service row, or leaves null when the store has
       * none. services is read as non-null text and passed to the entity as it is stored.
       */
      fun __fetchRelationshipstoreHasServiceAsdeTortanixMerchantDataDbEntityStoreHasServiceEntity(_connection: SQLiteConnection, _map: ArrayMap<String, StoreHasServiceEntity?>): Unit {
    if (_map.keys.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipstoreHasServiceAsdeTortanixMerchantDataDbEntityStoreHasServiceEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Selects only two columns, so the store id sits at 0 and services at 1.
    _stringBuilder.append("SELECT `storeId`,`services` FROM `store_has_service` WHERE `storeId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // `storeId`
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "storeId")
      // A missing storeId column would return with all values still null.
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfStoreId: Int = 0
      val _columnIndexOfServices: Int = 1
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Here the values start out null, so presence is tested with containsKey. If two rows
        // share a storeId, the last one read stays in the map.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: StoreHasServiceEntity
          val _tmpStoreId: String
          _tmpStoreId = _stmt.getText(_columnIndexOfStoreId)
          val _tmpServices: String
          _tmpServices = _stmt.getText(_columnIndexOfServices)
          _item_1 = StoreHasServiceEntity(_tmpStoreId,_tmpServices)
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Maps each storeId key to its store_has_opening_hours row, or leaves null when there is
       * none. openingHours is read as non-null text.
       */
      fun __fetchRelationshipstoreHasOpeningHoursAsdeTortanixMerchantDataDbEntityStoreHasOpeningHoursEntity(_connection: SQLiteConnection, _map: ArrayMap<String, StoreHasOpeningHoursEntity?>): Unit {
    if (_map.keys.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipstoreHasOpeningHoursAsdeTortanixMerchantDataDbEntityStoreHasOpeningHoursEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Two columns: the store id at 0 and openingHours at 1.
    _stringBuilder.append("SELECT `storeId`,`openingHours` FROM `store_has_opening_hours` WHERE `storeId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // `storeId`
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "storeId")
      // A missing storeId column would return with all values still null.
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfStoreId: Int = 0
      val _columnIndexOfOpeningHours: Int = 1
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: StoreHasOpeningHoursEntity
          val _tmpStoreId: String
          _tmpStoreId = _stmt.getText(_columnIndexOfStoreId)
          val _tmpOpeningHours: String
          _tmpOpeningHours = _stmt.getText(_columnIndexOfOpeningHours)
          _item_1 = StoreHasOpeningHoursEntity(_tmpStoreId,_tmpOpeningHours)
          // The last row read for a storeId wins if several exist.
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Appends a StoreDetailsResult for every store whose merchantId is a key in the map. Like
       * getAll, it steps its statement twice. The first pass registers each store's ids in five
       * nested maps, the nested loaders fill them, and the second pass builds the results from the
       * filled maps.
       */
      fun __fetchRelationshipstoreAsdeTortanixMerchantDataDbStoreDetailsResult(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<StoreDetailsResult>>): Unit {
    if (_map.keys.isEmpty()) {
      return
    }
    // Merchant ids are batched in groups of up to 999 as above, and each batch runs the whole
    // nested loading for its own stores.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipstoreAsdeTortanixMerchantDataDbStoreDetailsResult(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The column order differs from the merchant table: address columns 5 to 13 come before
    // contact columns 14 to 16. The indices below follow this list.
    _stringBuilder.append("SELECT `storeId`,`merchantId`,`name`,`website`,`modified`,`street`,`houseNumber`,`addressLine2`,`city`,`postalCode`,`state`,`countryCode`,`latitude`,`longitude`,`phone`,`mobile`,`email` FROM `store` WHERE `merchantId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // `merchantId`
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "merchantId")
      // Returning here leaves every list in the map as empty as the caller created it.
      if (_itemKeyIndex == -1) {
        return
      }
      // `storeId`
      val _itemKeyIndex_1: Int = 0
      // `storeId`
      val _itemKeyIndex_2: Int = 0
      // `storeId`
      val _itemKeyIndex_3: Int = 0
      // `merchantId`
      val _itemKeyIndex_4: Int = 1
      // Four of these maps are keyed by storeId and one by merchantId. Each one passes through its
      // own loader before the second pass reads it.
      val _collectionstoreCategory: ArrayMap<String, MutableList<StoreCategoryEntity>> =
          ArrayMap<String, MutableList<StoreCategoryEntity>>()
      val _collectionmerchant: ArrayMap<String, MerchantEntity?> = ArrayMap<String, MerchantEntity?>()
      val _collectionregion: ArrayMap<String, MutableList<RegionEntity>> =
          ArrayMap<String, MutableList<RegionEntity>>()
      val _collectionservice: ArrayMap<String, StoreHasServiceEntity?> = ArrayMap<String, StoreHasServiceEntity?>()
      val _collectionopeningHours: ArrayMap<String, StoreHasOpeningHoursEntity?> = ArrayMap<String, StoreHasOpeningHoursEntity?>()
      // The first pass reads only key columns and fills the five maps with empty lists or null
      // placeholders.
      while (_stmt.step()) {
        // Takes the key from column 0, storeId. The three index names holding 0 all resolve to
        // that same column.
        val _tmpKey: String = _stmt.getText(_itemKeyIndex_1)
        if (!_collectionstoreCategory.containsKey(_tmpKey)) {
          _collectionstoreCategory.put(_tmpKey, mutableListOf<StoreCategoryEntity>())
        }
        // Each store adds its merchantId with a null placeholder. All stores of one merchant
        // collapse to one key, so each merchant is loaded only once.
        val _tmpKey_1: String = _stmt.getText(_itemKeyIndex_4)
        _collectionmerchant.put(_tmpKey_1, null)
        // Regions are keyed by the same storeId. A new empty list is created only for an id not
        // yet present.
        val _tmpKey_2: String = _stmt.getText(_itemKeyIndex_2)
        if (!_collectionregion.containsKey(_tmpKey_2)) {
          _collectionregion.put(_tmpKey_2, mutableListOf<RegionEntity>())
        }
        // The service and opening hours maps both key on storeId, which is read again from column
        // 0 for each map.
        val _tmpKey_3: String = _stmt.getText(_itemKeyIndex_3)
        _collectionservice.put(_tmpKey_3, null)
        val _tmpKey_4: String = _stmt.getText(_itemKeyIndex_3)
        _collectionopeningHours.put(_tmpKey_4, null)
      }
      // Rewinds for the second pass. The merchantId parameters bound before the first pass stay
      // bound, since SQLite's reset does not clear bindings.
      _stmt.reset()
      // All five loads finish before the second pass starts, because the results built there read
      // from the filled maps. They share this connection and the caller's transaction.
      __fetchRelationshipstoreCategoryAsdeTortanixMerchantDataDbEntityStoreCategoryEntity(_connection,
          _collectionstoreCategory)
      __fetchRelationshipmerchantAsdeTortanixMerchantDataDbEntityMerchantEntity(_connection,
          _collectionmerchant)
      __fetchRelationshipregionAsdeTortanixMerchantDataDbEntityRegionEntity(_connection,
          _collectionregion)
      __fetchRelationshipstoreHasServiceAsdeTortanixMerchantDataDbEntityStoreHasServiceEntity(_connection,
          _collectionservice)
      __fetchRelationshipstoreHasOpeningHoursAsdeTortanixMerchantDataDbEntityStoreHasOpeningHoursEntity(_connection,
          _collectionopeningHours)
      // Positions come from the explicit SELECT list, not from the store table's layout.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfMerchantId: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfWebsite: Int = 3
      val _columnIndexOfModified: Int = 4
      val _columnIndexOfStreet: Int = 5
      val _columnIndexOfHouseNumber: Int = 6
      val _columnIndexOfAddressLine2: Int = 7
      val _columnIndexOfCity: Int = 8
      val _columnIndexOfPostalCode: Int = 9
      val _columnIndexOfState: Int = 10
      val _columnIndexOfCountryCode: Int = 11
      val _columnIndexOfLatitude: Int = 12
      val _columnIndexOfLongitude: Int = 13
      val _columnIndexOfPhoneNumber: Int = 14
      val _columnIndexOfMobileNumber: Int = 15
      val _columnIndexOfEmail: Int = 16
      // The second pass maps each store row and attaches the related rows gathered from the five
      // maps.
      while (_stmt.step()) {
        val _tmpKey_5: String = _stmt.getText(_itemKeyIndex)
        // The list to extend is found by the row's merchantId, at the position getColumnIndex
        // returned before the first pass.
        val _tmpRelation: MutableList<StoreDetailsResult>? = _map[_tmpKey_5]
        if (_tmpRelation != null) {
          val _item_1: StoreDetailsResult
          val _tmpStore: StoreEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMerchantId: String
          _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpWebsite: String?
          if (_stmt.isNull(_columnIndexOfWebsite)) {
            _tmpWebsite = null
          } else {
            _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
          }
          // All nine address columns NULL gives a null AddressColumns, the same rule as for
          // merchants.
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
              _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
            }
            val _tmpLongitude: Double?
            if (_stmt.isNull(_columnIndexOfLongitude)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
            }
            _tmpAddressColumns =
                AddressColumns(_tmpStreet,_tmpHouseNumber,_tmpAddressLine2,_tmpCity,_tmpPostalCode,_tmpState,_tmpCountryCode,_tmpLatitude,_tmpLongitude)
          }
          // All three contact columns NULL gives a null ContactColumns; otherwise the missing ones
          // become null fields.
          val _tmpContactColumns: ContactColumns?
          if (_stmt.isNull(_columnIndexOfPhoneNumber) && _stmt.isNull(_columnIndexOfMobileNumber)
              && _stmt.isNull(_columnIndexOfEmail)) {
            _tmpContactColumns = null
          } else {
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
            val _tmpEmail: String?
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            }
            _tmpContactColumns =
                ContactColumns(_tmpPhoneNumber,_tmpMobileNumber,_tmpEmail)
          }
          // StoreEntity takes the address group before the contact group. modified is assigned
          // after construction, as for merchants.
          _tmpStore =
              StoreEntity(_tmpId,_tmpMerchantId,_tmpName,_tmpWebsite,_tmpAddressColumns,_tmpContactColumns)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          _tmpStore.modified = _tmpModified
          val _tmpCategoriesCollection: MutableList<StoreCategoryEntity>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_itemKeyIndex_1)
          // getValue finds the key because the first pass registered every storeId of this
          // statement. A store without categories gets the empty list created there.
          _tmpCategoriesCollection = _collectionstoreCategory.getValue(_tmpKey_6)
          val _tmpMerchantCollection: MerchantEntity?
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_itemKeyIndex_4)
          // A plain lookup: it yields null when no merchant row exists for this store's
          // merchantId.
          _tmpMerchantCollection = _collectionmerchant[_tmpKey_7]
          val _tmpRegionsCollection: MutableList<RegionEntity>
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.getText(_itemKeyIndex_2)
          // Regions use the same storeId lookup, so a store without regions gets an empty list.
          _tmpRegionsCollection = _collectionregion.getValue(_tmpKey_8)
          val _tmpServiceCollection: StoreHasServiceEntity?
          val _tmpKey_9: String
          _tmpKey_9 = _stmt.getText(_itemKeyIndex_3)
          // Yields null when the store has no store_has_service row.
          _tmpServiceCollection = _collectionservice[_tmpKey_9]
          val _tmpOpeningHoursCollection: StoreHasOpeningHoursEntity?
          val _tmpKey_10: String
          _tmpKey_10 = _stmt.getText(_itemKeyIndex_3)
          // Yields null when the store has no store_has_opening_hours row.
          _tmpOpeningHoursCollection = _collectionopeningHours[_tmpKey_10]
          _item_1 =
              StoreDetailsResult(_tmpStore,_tmpCategoriesCollection,_tmpMerchantCollection,_tmpRegionsCollection,_tmpServiceCollection,_tmpOpeningHoursCollection)
          // Appending to the list from the caller's map is how this loader returns its results.
          // getAll later hands these lists to each MerchantResult.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list: every column here is bound and read directly as text, long or double,
     * so no converter class is involved.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
