/*
 * Reads and writes store rows and their link tables through a Room database, using prepared SQLite
 * statements. Writes go through five adapter fields. Four INSERT OR REPLACE adapters serve the
 * store_has_* tables, and an insert-then-update adapter serves store; each is called from a method
 * that runs on __db inside a write transaction. Reads prepare a statement, bind arguments, step
 * the rows into entities and close the statement in a finally block. getById passes over its rows
 * twice: the first pass collects keys into five maps that private fetch methods fill with related
 * rows, and the second builds the StoreDetailsResult.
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
import de.tortanix.merchant.data.db.StoreDetailsResult
import de.tortanix.merchant.data.db.StorePreviewResult
import de.tortanix.merchant.data.db.entity.MerchantEntity
import de.tortanix.merchant.data.db.entity.RegionEntity
import de.tortanix.merchant.data.db.entity.StoreCategoryEntity
import de.tortanix.merchant.data.db.entity.StoreEntity
import de.tortanix.merchant.data.db.entity.StoreHasCategoryEntity
import de.tortanix.merchant.data.db.entity.StoreHasOpeningHoursEntity
import de.tortanix.merchant.data.db.entity.StoreHasRegionEntity
import de.tortanix.merchant.data.db.entity.StoreHasServiceEntity
import de.tortanix.whitelabel.data.db.entity.AddressColumns
import de.tortanix.whitelabel.data.db.entity.ContactColumns
import kotlin.reflect.KClass

/**
 * Implements the abstract StoreDao over one RoomDatabase. Besides __db, its only fields are the
 * five statement adapters below, which keep just their SQL text and binding code.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class StoreDao_Impl(
  private val __db: RoomDatabase,
) : StoreDao() {
  /**
   * Writes store-to-region link rows. With INSERT OR REPLACE, a row that collides with an existing
   * one on a uniqueness constraint replaces that row instead of raising an error, so the batch
   * carries on.
   */
  private val __insertAdapterOfStoreHasRegionEntity: EntityInsertAdapter<StoreHasRegionEntity> =
      object : EntityInsertAdapter<StoreHasRegionEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `store_has_region` (`storeId`,`regionId`) VALUES (?,?)"

    // Parameters are numbered from 1 in the order of the column list in createQuery. Changing one
    // without the other puts values into the wrong columns.
    protected override fun bind(statement: SQLiteStatement, entity: StoreHasRegionEntity) {
      statement.bindText(1, entity.storeId)
      statement.bindText(2, entity.regionId)
    }
  }

  /**
   * Same pattern as the region links, for store_has_category: storeId goes to parameter 1 and
   * categoryId to parameter 2.
   */
  private val __insertAdapterOfStoreHasCategoryEntity:
      EntityInsertAdapter<StoreHasCategoryEntity> = object :
      EntityInsertAdapter<StoreHasCategoryEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `store_has_category` (`storeId`,`categoryId`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: StoreHasCategoryEntity) {
      statement.bindText(1, entity.storeId)
      statement.bindText(2, entity.categoryId)
    }
  }

  /**
   * Stores one openingHours text per row. The read side in getById keeps a single such row per
   * store, namely the last one stepped.
   */
  private val __insertAdapterOfStoreHasOpeningHoursEntity:
      EntityInsertAdapter<StoreHasOpeningHoursEntity> = object :
      EntityInsertAdapter<StoreHasOpeningHoursEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `store_has_opening_hours` (`storeId`,`openingHours`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: StoreHasOpeningHoursEntity) {
      statement.bindText(1, entity.storeId)
      statement.bindText(2, entity.openingHours)
    }
  }

  /**
   * Stores one services text per row; as with opening hours, getById keeps a single row per store.
   */
  private val __insertAdapterOfStoreHasServiceEntity: EntityInsertAdapter<StoreHasServiceEntity> =
      object : EntityInsertAdapter<StoreHasServiceEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `store_has_service` (`storeId`,`services`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: StoreHasServiceEntity) {
      statement.bindText(1, entity.storeId)
      statement.bindText(2, entity.services)
    }
  }

  /**
   * Writes store rows with an insert that falls back to the UPDATE below. The plain INSERT,
   * without OR REPLACE, raises a constraint error when the storeId already exists, and the upsert
   * adapter answers that error by running the update for the same entity. Unlike REPLACE, this
   * changes the existing row in place instead of deleting it and inserting it again.
   */
  private val __upsertAdapterOfStoreEntity: EntityUpsertAdapter<StoreEntity> =
      EntityUpsertAdapter<StoreEntity>(object : EntityInsertAdapter<StoreEntity>() {
    protected override fun createQuery(): String =
        "INSERT INTO `store` (`storeId`,`merchantId`,`name`,`website`,`modified`,`street`,`houseNumber`,`addressLine2`,`city`,`postalCode`,`state`,`countryCode`,`latitude`,`longitude`,`phone`,`mobile`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Binds the 17 parameters in column order: 1–5 are the store's own fields, 6–14 the embedded
    // address and 15–17 the embedded contact. Nullable values get bindNull, because bindText takes
    // a non-null String.
    protected override fun bind(statement: SQLiteStatement, entity: StoreEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.merchantId)
      statement.bindText(3, entity.name)
      val _tmpWebsite: String? = entity.website
      if (_tmpWebsite == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpWebsite)
      }
      // modified is a non-null Long and is bound as an integer without a null check.
      statement.bindLong(5, entity.modified)
      // A null AddressColumns writes NULL into all nine address columns. Reading treats nine NULL
      // columns as a missing address, so an address object whose nine fields are all null also
      // reads back as null rather than as an empty object.
      val _tmpAddressColumns: AddressColumns? = entity.addressColumns
      if (_tmpAddressColumns != null) {
        val _tmpStreet: String? = _tmpAddressColumns.street
        if (_tmpStreet == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpStreet)
        }
        val _tmpHouseNumber: String? = _tmpAddressColumns.houseNumber
        if (_tmpHouseNumber == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpHouseNumber)
        }
        val _tmpAddressLine2: String? = _tmpAddressColumns.addressLine2
        if (_tmpAddressLine2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpAddressLine2)
        }
        val _tmpCity: String? = _tmpAddressColumns.city
        if (_tmpCity == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpCity)
        }
        val _tmpPostalCode: String? = _tmpAddressColumns.postalCode
        if (_tmpPostalCode == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPostalCode)
        }
        val _tmpState: String? = _tmpAddressColumns.state
        if (_tmpState == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpState)
        }
        val _tmpCountryCode: String? = _tmpAddressColumns.countryCode
        if (_tmpCountryCode == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpCountryCode)
        }
        val _tmpLatitude: Double? = _tmpAddressColumns.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpLatitude)
        }
        val _tmpLongitude: Double? = _tmpAddressColumns.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpLongitude)
        }
      } else {
        statement.bindNull(6)
        statement.bindNull(7)
        statement.bindNull(8)
        statement.bindNull(9)
        statement.bindNull(10)
        statement.bindNull(11)
        statement.bindNull(12)
        statement.bindNull(13)
        statement.bindNull(14)
      }
      // The contact block follows the same rule over three columns: a null ContactColumns, or one
      // with phone, mobile and email all null, leaves 15–17 NULL.
      val _tmpContactColumns: ContactColumns? = entity.contactColumns
      if (_tmpContactColumns != null) {
        val _tmpPhoneNumber: String? = _tmpContactColumns.phoneNumber
        if (_tmpPhoneNumber == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPhoneNumber)
        }
        val _tmpMobileNumber: String? = _tmpContactColumns.mobileNumber
        if (_tmpMobileNumber == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpMobileNumber)
        }
        val _tmpEmail: String? = _tmpContactColumns.email
        if (_tmpEmail == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpEmail)
        }
      } else {
        statement.bindNull(15)
        statement.bindNull(16)
        statement.bindNull(17)
      }
    }
  }, object : EntityDeleteOrUpdateAdapter<StoreEntity>() {
    // The update half sets every column, storeId included, and finds the row by the storeId in
    // parameter 18.
    protected override fun createQuery(): String =
        "UPDATE `store` SET `storeId` = ?,`merchantId` = ?,`name` = ?,`website` = ?,`modified` = ?,`street` = ?,`houseNumber` = ?,`addressLine2` = ?,`city` = ?,`postalCode` = ?,`state` = ?,`countryCode` = ?,`latitude` = ?,`longitude` = ?,`phone` = ?,`mobile` = ?,`email` = ? WHERE `storeId` = ?"

    // Binds parameters 1–17 exactly as the insert half does. The two bind methods must stay in
    // step with their own column lists and with each other.
    protected override fun bind(statement: SQLiteStatement, entity: StoreEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.merchantId)
      statement.bindText(3, entity.name)
      val _tmpWebsite: String? = entity.website
      if (_tmpWebsite == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpWebsite)
      }
      statement.bindLong(5, entity.modified)
      val _tmpAddressColumns: AddressColumns? = entity.addressColumns
      if (_tmpAddressColumns != null) {
        val _tmpStreet: String? = _tmpAddressColumns.street
        if (_tmpStreet == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpStreet)
        }
        val _tmpHouseNumber: String? = _tmpAddressColumns.houseNumber
        if (_tmpHouseNumber == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpHouseNumber)
        }
        val _tmpAddressLine2: String? = _tmpAddressColumns.addressLine2
        if (_tmpAddressLine2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpAddressLine2)
        }
        val _tmpCity: String? = _tmpAddressColumns.city
        if (_tmpCity == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpCity)
        }
        val _tmpPostalCode: String? = _tmpAddressColumns.postalCode
        if (_tmpPostalCode == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPostalCode)
        }
        val _tmpState: String? = _tmpAddressColumns.state
        if (_tmpState == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpState)
        }
        val _tmpCountryCode: String? = _tmpAddressColumns.countryCode
        if (_tmpCountryCode == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpCountryCode)
        }
        val _tmpLatitude: Double? = _tmpAddressColumns.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpLatitude)
        }
        val _tmpLongitude: Double? = _tmpAddressColumns.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpLongitude)
        }
      } else {
        statement.bindNull(6)
        statement.bindNull(7)
        statement.bindNull(8)
        statement.bindNull(9)
        statement.bindNull(10)
        statement.bindNull(11)
        statement.bindNull(12)
        statement.bindNull(13)
        statement.bindNull(14)
      }
      val _tmpContactColumns: ContactColumns? = entity.contactColumns
      if (_tmpContactColumns != null) {
        val _tmpPhoneNumber: String? = _tmpContactColumns.phoneNumber
        if (_tmpPhoneNumber == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPhoneNumber)
        }
        val _tmpMobileNumber: String? = _tmpContactColumns.mobileNumber
        if (_tmpMobileNumber == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpMobileNumber)
        }
        val _tmpEmail: String? = _tmpContactColumns.email
        if (_tmpEmail == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpEmail)
        }
      } else {
        statement.bindNull(15)
        statement.bindNull(16)
        statement.bindNull(17)
      }
      // The WHERE key is the same id as parameter 1, so storeId is written back with its current
      // value and does not change through this update.
      statement.bindText(18, entity.id)
    }
  })

  /**
   * The second and third arguments mark a write call that runs inside a transaction. If one row
   * fails, the rows already written in this call are rolled back with it; an empty list writes
   * nothing.
   */
  protected override suspend fun insertStoreHasRegionList(list: List<StoreHasRegionEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoreHasRegionEntity.insert(_connection, list)
  }

  /**
   * Same write path as the region links, for store_has_category rows.
   */
  protected override suspend fun insertStoreHasCategoryList(list: List<StoreHasCategoryEntity>): Unit
      = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoreHasCategoryEntity.insert(_connection, list)
  }

  /**
   * Same write path as the region links, for store_has_opening_hours rows.
   */
  protected override suspend
      fun insertStoreHasOpeningHoursList(list: List<StoreHasOpeningHoursEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoreHasOpeningHoursEntity.insert(_connection, list)
  }

  /**
   * Same write path as the region links, for store_has_service rows.
   */
  protected override suspend fun insertStoreHasServiceList(list: List<StoreHasServiceEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoreHasServiceEntity.insert(_connection, list)
  }

  // Runs the base implementation inside a single transaction.
  public override suspend fun updateAll(
    stores: List<StoreEntity>,
    categories: List<StoreHasCategoryEntity>,
    regions: List<StoreHasRegionEntity>,
    services: List<StoreHasServiceEntity>,
    openingHours: List<StoreHasOpeningHoursEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    // super@StoreDao_Impl selects the inherited body. A plain call to updateAll here would
    // re-enter this override and recurse without end.
    super@StoreDao_Impl.updateAll(stores, categories, regions, services, openingHours)
  }

  /**
   * Each StoreEntity goes through the insert-or-update adapter: a new storeId adds a row and a
   * known storeId overwrites that row. The whole list runs in one write transaction.
   */
  protected override suspend fun upsertList(list: List<StoreEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfStoreEntity.upsert(_connection, list)
  }

  /**
   * Reads every store row and wraps each StoreEntity alone in a StorePreviewResult; no related
   * rows are loaded. The query has no ORDER BY, so rows come in whatever order SQLite returns
   * them, and an empty table gives an empty list. The read runs read-only inside a transaction.
   */
  public override suspend fun getAllPreviews(): List<StorePreviewResult> {
    val _sql: String = "SELECT * FROM store"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
        // when SELECT * does not yield one of these columns.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "storeId")
        val _columnIndexOfMerchantId: Int = getColumnIndexOrThrow(_stmt, "merchantId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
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
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfMobileNumber: Int = getColumnIndexOrThrow(_stmt, "mobile")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        // Collects one result per stepped row; the loop ends when step returns false after the
        // last row.
        val _result: MutableList<StorePreviewResult> = mutableListOf()
        while (_stmt.step()) {
          val _item: StorePreviewResult
          val _tmpStore: StoreEntity
          val _tmpId: String
          // storeId, merchantId and name are read without a null check because StoreEntity takes
          // them as non-null Strings. website is nullable, so it is checked first.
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
          // The address is null only when all nine address columns are NULL. If only city holds a
          // value and the other eight are NULL, the result is an AddressColumns with city set and
          // eight null fields.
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
          // Same rule for the contact: it is null only when phone, mobile and email are all NULL.
          val _tmpContactColumns: ContactColumns?
          if (_stmt.isNull(_columnIndexOfPhoneNumber) && _stmt.isNull(_columnIndexOfMobileNumber) &&
              _stmt.isNull(_columnIndexOfEmail)) {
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
            _tmpContactColumns = ContactColumns(_tmpPhoneNumber,_tmpMobileNumber,_tmpEmail)
          }
          _tmpStore =
              StoreEntity(_tmpId,_tmpMerchantId,_tmpName,_tmpWebsite,_tmpAddressColumns,_tmpContactColumns)
          // modified is assigned after construction because the StoreEntity constructor does not
          // take it. Without this line the entity would keep whatever value the constructor gives
          // it.
          _tmpStore.modified = _stmt.getLong(_columnIndexOfModified)
          _item = StorePreviewResult(_tmpStore)
          _result.add(_item)
        }
        // _result is the lambda's last expression, so it is the value performSuspending returns;
        // the finally block still closes the statement first.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads one store with its categories, merchant, regions, services and opening hours, or returns
   * null when no row has that storeId. The statement is stepped twice: first to gather keys for
   * the related lookups, then, after a reset, to build the result from the first row.
   */
  public override suspend fun getById(id: String): StoreDetailsResult? {
    val _sql: String = "SELECT * FROM store WHERE storeId = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound before any step. A reset keeps bindings, so the second pass below runs
        // with the same id.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "storeId")
        val _columnIndexOfMerchantId: Int = getColumnIndexOrThrow(_stmt, "merchantId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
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
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfMobileNumber: Int = getColumnIndexOrThrow(_stmt, "mobile")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        // Five maps, all keyed by storeId except the merchant map, which is keyed by merchantId.
        // The list-valued maps start with empty lists and the single-valued ones with null; the
        // fetch methods fill both kinds in place.
        val _collectionCategories: ArrayMap<String, MutableList<StoreCategoryEntity>> = ArrayMap()
        val _collectionMerchant: ArrayMap<String, MerchantEntity?> = ArrayMap()
        val _collectionRegions: ArrayMap<String, MutableList<RegionEntity>> = ArrayMap()
        val _collectionServices: ArrayMap<String, StoreHasServiceEntity?> = ArrayMap()
        val _collectionStoreOpeningHours: ArrayMap<String, StoreHasOpeningHoursEntity?> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          // containsKey keeps a list already created for a repeated storeId instead of replacing
          // it. For the null-valued maps, putting null again changes nothing.
          if (!_collectionCategories.containsKey(_tmpKey)) {
            _collectionCategories.put(_tmpKey, mutableListOf())
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfMerchantId)
          // The merchant lookup is keyed by the row's merchantId, not its storeId, so several
          // stores of one merchant would share a single key.
          _collectionMerchant.put(_tmpKey_1, null)
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfId)
          if (!_collectionRegions.containsKey(_tmpKey_2)) {
            _collectionRegions.put(_tmpKey_2, mutableListOf())
          }
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfId)
          _collectionServices.put(_tmpKey_3, null)
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfId)
          _collectionStoreOpeningHours.put(_tmpKey_4, null)
        }
        // Rewinds the statement to before its first row, so the same result set can be stepped
        // again after the related rows are fetched.
        _stmt.reset()
        // Each fetch runs its own query on the same connection and writes into its map. An empty
        // map returns at once, which is the case when no store row matched id.
        __fetchRelationshipstoreCategoryAsdeTortanixMerchantDataDbEntityStoreCategoryEntity(_connection,
            _collectionCategories)
        __fetchRelationshipmerchantAsdeTortanixMerchantDataDbEntityMerchantEntity(_connection,
            _collectionMerchant)
        __fetchRelationshipregionAsdeTortanixMerchantDataDbEntityRegionEntity(_connection,
            _collectionRegions)
        __fetchRelationshipstoreHasServiceAsdeTortanixMerchantDataDbEntityStoreHasServiceEntity(_connection,
            _collectionServices)
        __fetchRelationshipstoreHasOpeningHoursAsdeTortanixMerchantDataDbEntityStoreHasOpeningHoursEntity(_connection,
            _collectionStoreOpeningHours)
        val _result: StoreDetailsResult?
        if (_stmt.step()) {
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
          val _tmpContactColumns: ContactColumns?
          if (_stmt.isNull(_columnIndexOfPhoneNumber) && _stmt.isNull(_columnIndexOfMobileNumber) &&
              _stmt.isNull(_columnIndexOfEmail)) {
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
            _tmpContactColumns = ContactColumns(_tmpPhoneNumber,_tmpMobileNumber,_tmpEmail)
          }
          _tmpStore =
              StoreEntity(_tmpId,_tmpMerchantId,_tmpName,_tmpWebsite,_tmpAddressColumns,_tmpContactColumns)
          _tmpStore.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpCategoriesList: MutableList<StoreCategoryEntity>
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfId)
          // getValue cannot miss here: the first pass put every storeId it saw into the category
          // and region maps, and this pass steps the same rows. A store with no links gets the
          // empty list created during the first pass.
          _tmpCategoriesList = _collectionCategories.getValue(_tmpKey_5)
          val _tmpMerchant: MerchantEntity?
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfMerchantId)
          // get returns null when the merchant table had no row for this merchantId. The services
          // and opening-hours lookups below work the same way, giving null for a store with no row
          // in those tables.
          _tmpMerchant = _collectionMerchant.get(_tmpKey_6)
          val _tmpRegionsList: MutableList<RegionEntity>
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_columnIndexOfId)
          _tmpRegionsList = _collectionRegions.getValue(_tmpKey_7)
          val _tmpServices: StoreHasServiceEntity?
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.getText(_columnIndexOfId)
          _tmpServices = _collectionServices.get(_tmpKey_8)
          val _tmpStoreOpeningHours: StoreHasOpeningHoursEntity?
          val _tmpKey_9: String
          _tmpKey_9 = _stmt.getText(_columnIndexOfId)
          _tmpStoreOpeningHours = _collectionStoreOpeningHours.get(_tmpKey_9)
          _result = StoreDetailsResult(_tmpStore,_tmpCategoriesList,_tmpMerchant,_tmpRegionsList,_tmpServices,_tmpStoreOpeningHours)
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
   * Returns the smallest modified value over all stores. MIN over an empty table still yields one
   * row whose value is NULL, so an empty table gives null through the isNull branch; the else
   * branch covers only a missing row. The read is read-only and runs outside a transaction, as the
   * third argument is false.
   */
  public override suspend fun lastModified(): Long? {
    val _sql: String = "SELECT MIN(modified) FROM store"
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
   * Returns modified for one storeId. It gives null both when no row matches and when the matched
   * value is NULL; if several rows matched, only the first is read.
   */
  public override suspend fun lastModifiedById(id: String): Long? {
    val _sql: String = "SELECT modified FROM store WHERE storeId = ?"
    return performSuspending(__db, true, false) { _connection ->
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
    }
  }

  /**
   * Deletes every store row. The single step executes the DELETE, which yields no rows; the
   * statement names only the store table.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM store"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every store whose storeId is not among storeIds. For ["a","b"] the SQL becomes DELETE
   * FROM store WHERE NOT storeId IN (?,?), with "a" bound to 1 and "b" to 2. With an empty list no
   * placeholder is added, and SQLite treats the empty IN list as false, so every row is deleted.
   */
  protected override suspend fun deleteAllExceptWithIds(storeIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM store WHERE NOT storeId IN (")
    val _inputSize: Int = storeIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Arguments are bound in list order starting at 1, matching the placeholders appended
        // above. A duplicate id is bound twice and does not change which rows are deleted.
        for (_item: String in storeIds) {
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
   * Fills each storeId's list with the categories linked to it through store_has_category. One
   * query covers all keys in the map, and each row is routed to a list by its junction storeId.
   */
  private
      fun __fetchRelationshipstoreCategoryAsdeTortanixMerchantDataDbEntityStoreCategoryEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<StoreCategoryEntity>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for one query: fetch in chunks.
    if (_map.size > 999) {
      // The map is split into smaller maps of at most 999 keys, and each one is passed back
      // through this method. true marks list values here, as in the region fetch; the merchant,
      // service and opening-hours fetches pass false.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipstoreCategoryAsdeTortanixMerchantDataDbEntityStoreCategoryEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns are read by position below: 0 categoryId, 1 externalId, 2 name, 3 description, 4
    // modified, and 5 the junction storeId used as the key. Reordering this SELECT requires
    // changing those indexes.
    _stringBuilder.append("SELECT `store_category`.`categoryId` AS `categoryId`,`store_category`.`externalId` AS `externalId`,`store_category`.`name` AS `name`,`store_category`.`description` AS `description`,`store_category`.`modified` AS `modified`,_junction.`storeId` FROM `store_has_category` AS _junction INNER JOIN `store_category` ON (_junction.`categoryId` = `store_category`.`categoryId`) WHERE _junction.`storeId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the order of the map's key set, one per placeholder, so the IN list has
    // exactly _inputSize entries.
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _tmpKey: String
        // A store linked to two categories yields two rows with the same storeId at index 5, so
        // its list grows by two. A store with no links yields no rows and keeps the empty list
        // from getById.
        _tmpKey = _stmt.getText(5)
        val _tmpRelation: MutableList<StoreCategoryEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: StoreCategoryEntity
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(0)
          val _tmpExternalId: String?
          if (_stmt.isNull(1)) {
            _tmpExternalId = null
          } else {
            _tmpExternalId = _stmt.getText(1)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(2)
          val _tmpDescription: String?
          if (_stmt.isNull(3)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(3)
          }
          _item_1 = StoreCategoryEntity(_tmpCategoryId,_tmpExternalId,_tmpName,_tmpDescription)
          // modified is set after construction, as with StoreEntity, because the constructor does
          // not take it.
          _item_1.modified = _stmt.getLong(4)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each merchantId's null placeholder with the MerchantEntity of that id. A merchantId
   * with no row in merchant keeps null.
   */
  private
      fun __fetchRelationshipmerchantAsdeTortanixMerchantDataDbEntityMerchantEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, MerchantEntity?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for one query: fetch in chunks.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipmerchantAsdeTortanixMerchantDataDbEntityMerchantEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `merchantId`,`name`,`logoUrl`,`printableLogoUrl`,`website`,`modified`,`phone`,`mobile`,`email`,`street`,`houseNumber`,`addressLine2`,`city`,`postalCode`,`state`,`countryCode`,`latitude`,`longitude` FROM `merchant` WHERE `merchantId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // getColumnIndex gives -1 instead of throwing when the key column is absent. The method then
      // returns with every value still null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "merchantId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the SELECT list above. The contact columns sit at 6–8, before
      // the address at 9–17, which is the reverse of the store table, so these indexes must change
      // together with the query.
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
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // containsKey skips rows for merchants that were not asked for; put then overwrites the
        // null placeholder for this key.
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
          if (_stmt.isNull(_columnIndexOfPhoneNumber) && _stmt.isNull(_columnIndexOfMobileNumber) &&
              _stmt.isNull(_columnIndexOfEmail)) {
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
            _tmpContactColumns = ContactColumns(_tmpPhoneNumber,_tmpMobileNumber,_tmpEmail)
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
          // The constructor takes contact before address and takes the logo and website fields
          // last, an order unlike the SELECT list.
          _item_1 =
              MerchantEntity(_tmpId,_tmpName,_tmpContactColumns,_tmpAddressColumns,_tmpLogoUrl,_tmpPrintableLogoUrl,_tmpWebsite)
          _item_1.modified = _stmt.getLong(_columnIndexOfModified)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same scheme as the category fetch, for regions linked through store_has_region. Each storeId's
   * list receives one RegionEntity per junction row, read by position with the storeId at index 5.
   */
  private
      fun __fetchRelationshipregionAsdeTortanixMerchantDataDbEntityRegionEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<RegionEntity>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for one query: fetch in chunks.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipregionAsdeTortanixMerchantDataDbEntityRegionEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `region`.`regionId` AS `regionId`,`region`.`externalId` AS `externalId`,`region`.`name` AS `name`,`region`.`description` AS `description`,`region`.`modified` AS `modified`,_junction.`storeId` FROM `store_has_region` AS _junction INNER JOIN `region` ON (_junction.`regionId` = `region`.`regionId`) WHERE _junction.`storeId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(5)
        val _tmpRelation: MutableList<RegionEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: RegionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpExternalId: String?
          if (_stmt.isNull(1)) {
            _tmpExternalId = null
          } else {
            _tmpExternalId = _stmt.getText(1)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(2)
          val _tmpDescription: String?
          if (_stmt.isNull(3)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(3)
          }
          _item_1 = RegionEntity(_tmpId,_tmpExternalId,_tmpName,_tmpDescription)
          _item_1.modified = _stmt.getLong(4)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each storeId's null placeholder with its store_has_service row. If a storeId has
   * several rows, each put overwrites the previous one, so the last row stepped is kept; a store
   * with no row keeps null.
   */
  private
      fun __fetchRelationshipstoreHasServiceAsdeTortanixMerchantDataDbEntityStoreHasServiceEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, StoreHasServiceEntity?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for one query: fetch in chunks.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipstoreHasServiceAsdeTortanixMerchantDataDbEntityStoreHasServiceEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `storeId`,`services` FROM `store_has_service` WHERE `storeId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // storeId is both the lookup key and the entity's first field, so the same column is read
      // twice: once through _itemKeyIndex, found by name, and once at fixed position 0.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "storeId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfStoreId: Int = 0
      val _columnIndexOfServices: Int = 1
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: StoreHasServiceEntity
          val _tmpStoreId: String
          _tmpStoreId = _stmt.getText(_columnIndexOfStoreId)
          val _tmpServices: String
          _tmpServices = _stmt.getText(_columnIndexOfServices)
          _item_1 = StoreHasServiceEntity(_tmpStoreId,_tmpServices)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same scheme as the service fetch, for store_has_opening_hours: one entity per storeId, with
   * the last row stepped winning and null kept when the store has no row.
   */
  private
      fun __fetchRelationshipstoreHasOpeningHoursAsdeTortanixMerchantDataDbEntityStoreHasOpeningHoursEntity(_connection: SQLiteConnection,
      _map: ArrayMap<String, StoreHasOpeningHoursEntity?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for one query: fetch in chunks.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipstoreHasOpeningHoursAsdeTortanixMerchantDataDbEntityStoreHasOpeningHoursEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `storeId`,`openingHours` FROM `store_has_opening_hours` WHERE `storeId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // -1 means storeId is missing from the result columns, and the map then keeps its null
      // placeholders.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "storeId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfStoreId: Int = 0
      val _columnIndexOfOpeningHours: Int = 1
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: StoreHasOpeningHoursEntity
          val _tmpStoreId: String
          _tmpStoreId = _stmt.getText(_columnIndexOfStoreId)
          val _tmpOpeningHours: String
          _tmpOpeningHours = _stmt.getText(_columnIndexOfOpeningHours)
          _item_1 = StoreHasOpeningHoursEntity(_tmpStoreId,_tmpOpeningHours)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * getRequiredConverters returns an empty list: every column this class reads or writes is bound
   * as text, integer or double directly, with no type converter in between.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
