/*
 * Keeps a set of subscribed store ids in the store_has_subscription table of a Room database and
 * loads those stores together with their related rows. Writes go through an insert adapter or
 * plain DELETE statements, each run by performSuspending on a writable connection. The two store
 * readers run one joined query in two passes. The first pass gathers store and merchant ids into
 * one map per relation, the private fetch helpers fill those maps with batched IN queries on the
 * same connection, and the second pass builds each StoreDetailsResult from its row and the filled
 * maps. The fetch calls must sit between the two passes, because the second pass only reads the
 * maps.
 */
package de.tortanix.store.subscription.data.db.dao

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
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
import de.tortanix.merchant.data.db.entity.MerchantEntity
import de.tortanix.merchant.data.db.entity.RegionEntity
import de.tortanix.merchant.data.db.entity.StoreCategoryEntity
import de.tortanix.merchant.data.db.entity.StoreEntity
import de.tortanix.merchant.data.db.entity.StoreHasOpeningHoursEntity
import de.tortanix.merchant.data.db.entity.StoreHasServiceEntity
import de.tortanix.store.subscription.data.db.entity.StoreHasSubscriptionEntity
import de.tortanix.whitelabel.data.db.entity.AddressColumns
import de.tortanix.whitelabel.data.db.entity.ContactColumns

import kotlin.reflect.KClass

/**
 * Implements StoreSubscriptionDao against the RoomDatabase passed in. Every query prepares a
 * statement on the connection handed to its block and closes it in a finally, so the statement is
 * released whether the block returns or throws.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_ELSE_IN_WHEN")
public class StoreSubscriptionDao_Impl(
  private val `__db`: RoomDatabase,
) : StoreSubscriptionDao() {
  /**
   * Built once in init and reused for every insert. It holds the INSERT text and the binding of an
   * entity's two fields to its two placeholders.
   */
  private val __insertAdapterOfStoreHasSubscriptionEntity:
      EntityInsertAdapter<StoreHasSubscriptionEntity>

  /**
   * Assigns the adapter during construction, so it is set before insert or insertList can reach
   * it.
   */
  init {
    this.__insertAdapterOfStoreHasSubscriptionEntity = object :
        EntityInsertAdapter<StoreHasSubscriptionEntity>() {
      // With INSERT OR REPLACE, a new row that clashes with an existing row on a unique or primary
      // key makes SQLite delete the old row and insert the new one. A repeated key therefore
      // overwrites the row instead of raising a constraint error.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `store_has_subscription` (`storeId`,`modified`) VALUES (?,?)"

      // Placeholder indexes are 1-based and follow the column order of the INSERT. Index 1 takes
      // storeId as text and index 2 takes modified as a 64-bit integer.
      protected override fun bind(statement: SQLiteStatement, entity: StoreHasSubscriptionEntity) {
        statement.bindText(1, entity.storeId)
        statement.bindLong(2, entity.modified)
      }
    }
  }

  /**
   * Runs on a writable connection (read-only flag false) inside a transaction (third flag true).
   * The adapter prepares, binds and steps the INSERT for this one entity.
   */
  protected override suspend fun insert(entity: StoreHasSubscriptionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoreHasSubscriptionEntity.insert(_connection, entity)
  }

  /**
   * Inserts every entity of the list inside one transaction, so if one insert throws, the earlier
   * rows of the same call are rolled back with it. Rows with the same key overwrite each other in
   * list order, and the last one wins.
   */
  public override suspend fun insertList(entity: List<StoreHasSubscriptionEntity>): Unit {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfStoreHasSubscriptionEntity.insert(_connection, entity)
    }
  }

  /**
   * Runs the base class's update inside one transaction, so whatever it writes through this DAO
   * commits as a unit or rolls back if it throws.
   */
  public override suspend fun update(storeIds: List<String>): Unit {
    // performInTransactionSuspending starts the transaction, runs the block and commits. If the
    // block throws, the transaction is rolled back and the exception passes on to the caller.
    return performInTransactionSuspending(__db) {
      super@StoreSubscriptionDao_Impl.update(storeIds)
    }
  }

  /**
   * Returns the details of one subscribed store, or null when no store row joins a subscription
   * row.
   */
  public override suspend fun getFirst(): StoreDetailsResult? {
    // The INNER JOIN keeps only stores that have a subscription row and drops subscription rows
    // with no matching store. The query has no ORDER BY, so which joined row SQLite yields first
    // is not fixed.
    val _sql: String = """
            |
            |            SELECT * FROM store
            |            INNER JOIN store_has_subscription
            |            ON store.storeId = store_has_subscription.storeId
            |            
            |        
            """.trimMargin()
    // Read-only and in one transaction, so the main query and the five relation queries that
    // follow all run inside the same transaction.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each column position is looked up by name once. getColumnIndexOrThrow throws when the
        // joined result has no column of that name, so a missing column fails here rather than
        // while rows are read.
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "storeId")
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
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfMobile: Int = getColumnIndexOrThrow(_stmt, "mobile")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        // One map per relation. The merchant map is keyed by merchant id and the others by store
        // id. List-valued maps start with an empty list under each key, so every store ends with a
        // list even when it has no related rows. Single-valued maps start with null under each key
        // and keep null when no related row exists.
        val _collectionStoreCategory: ArrayMap<String, MutableList<StoreCategoryEntity>> =
            ArrayMap<String, MutableList<StoreCategoryEntity>>()
        val _collectionMerchant: ArrayMap<String, MerchantEntity?> = ArrayMap<String,
            MerchantEntity?>()
        val _collectionRegion: ArrayMap<String, MutableList<RegionEntity>> = ArrayMap<String,
            MutableList<RegionEntity>>()
        val _collectionStoreHasService: ArrayMap<String, StoreHasServiceEntity?> =
            ArrayMap<String, StoreHasServiceEntity?>()
        val _collectionStoreHasOpeningHours: ArrayMap<String, StoreHasOpeningHoursEntity?> =
            ArrayMap<String, StoreHasOpeningHoursEntity?>()
        // The first pass only collects keys. For example, rows for stores s1, s1 and s2, all under
        // merchant m1, leave each store-keyed map with the keys s1 and s2 and the merchant map
        // with only m1, because ArrayMap keys are unique.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfStoreId)
          // The containsKey guard keeps the list already created for a repeated store id instead
          // of putting a fresh one in its place.
          if (!_collectionStoreCategory.containsKey(_key)) {
            _collectionStoreCategory.put(_key, ArrayList<StoreCategoryEntity>())
          }
          val _key_1: String = _stmt.getText(_columnIndexOfMerchantId)
          // Merchant ids repeat when several stores share a merchant, and putting null again
          // simply keeps one entry per id.
          _collectionMerchant.put(_key_1, null)
          val _key_2: String = _stmt.getText(_columnIndexOfStoreId)
          if (!_collectionRegion.containsKey(_key_2)) {
            _collectionRegion.put(_key_2, ArrayList<RegionEntity>())
          }
          val _key_3: String = _stmt.getText(_columnIndexOfStoreId)
          _collectionStoreHasService.put(_key_3, null)
          val _key_4: String = _stmt.getText(_columnIndexOfStoreId)
          _collectionStoreHasOpeningHours.put(_key_4, null)
        }
        // reset rewinds the statement so the next step starts again at the first row. Without it,
        // step would keep returning false after the first pass had run to the end.
        _stmt.reset()
        // Fills every map before the building pass reads them. Each call issues its own query on
        // the same connection while _stmt stays open.
        fetchStoreCategories(_connection, _collectionStoreCategory)
        fetchMerchants(_connection, _collectionMerchant)
        fetchRegions(_connection, _collectionRegion)
        fetchStoreHasServices(_connection, _collectionStoreHasService)
        fetchStoreHasOpeningHours(_connection, _collectionStoreHasOpeningHours)
        // Only the first row of the second pass becomes the result. Keys gathered from later rows
        // were still queried by the fetch calls above.
        val _result: StoreDetailsResult?
        if (_stmt.step()) {
          val _tmpStore: StoreEntity
          val _tmpStoreId: String
          _tmpStoreId = _stmt.getText(_columnIndexOfStoreId)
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
          // Address is null only when all nine address columns are null. If only latitude holds a
          // value, say 52.5, an AddressColumns is still built with that latitude and eight nulls.
          val _tmpAddress: AddressColumns?
          if (
            !(_stmt.isNull(_columnIndexOfStreet) && _stmt.isNull(_columnIndexOfHouseNumber) &&
            _stmt.isNull(_columnIndexOfAddressLine2) && _stmt.isNull(_columnIndexOfCity) &&
            _stmt.isNull(_columnIndexOfPostalCode) && _stmt.isNull(_columnIndexOfState) &&
            _stmt.isNull(_columnIndexOfCountryCode) && _stmt.isNull(_columnIndexOfLatitude) &&
            _stmt.isNull(_columnIndexOfLongitude))
          ) {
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
            // Argument order is street, houseNumber, addressLine2, city, postalCode, state,
            // countryCode, latitude, longitude. This differs from the column lookups only in where
            // nothing is skipped.
            _tmpAddress =
                AddressColumns(_tmpStreet, _tmpHouseNumber, _tmpAddressLine2, _tmpCity, _tmpPostalCode, _tmpState, _tmpCountryCode, _tmpLatitude, _tmpLongitude)
          } else {
            _tmpAddress = null
          }
          // Contact follows the same rule over phone, mobile and email. It is null when all three
          // are null; otherwise each present value is copied and the rest stay null.
          val _tmpContact: ContactColumns?
          if (_stmt.isNull(_columnIndexOfPhone) && _stmt.isNull(_columnIndexOfMobile) &&
              _stmt.isNull(_columnIndexOfEmail)) {
            _tmpContact = null
          } else {
            val _tmpPhone: String?
            if (_stmt.isNull(_columnIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _stmt.getText(_columnIndexOfPhone)
            }
            val _tmpMobile: String?
            if (_stmt.isNull(_columnIndexOfMobile)) {
              _tmpMobile = null
            } else {
              _tmpMobile = _stmt.getText(_columnIndexOfMobile)
            }
            val _tmpEmail: String?
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            }
            _tmpContact = ContactColumns(_tmpPhone, _tmpMobile, _tmpEmail)
          }
          // Builds the store from the row's own columns. The related entities are kept beside it
          // in StoreDetailsResult rather than inside it.
          _tmpStore = StoreEntity(_tmpStoreId, _tmpMerchantId, _tmpName, _tmpWebsite, _tmpAddress,
              _tmpContact)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          // modified is not a constructor argument, so it is assigned after construction. getLong
          // returns 0 for a NULL in that column, following SQLite's integer conversion.
          _tmpStore.modified = _tmpModified
          val _tmpStoreCategories: List<StoreCategoryEntity>
          val _key_5: String = _stmt.getText(_columnIndexOfStoreId)
          // getValue cannot miss here, because the first pass put a list under every store id it
          // read. A store without categories gets the empty list.
          _tmpStoreCategories = _collectionStoreCategory.getValue(_key_5)
          val _tmpMerchant: MerchantEntity?
          val _key_6: String = _stmt.getText(_columnIndexOfMerchantId)
          // Uses get rather than getValue because the entry may still be null when no merchant row
          // matched, and StoreDetailsResult accepts a nullable merchant.
          _tmpMerchant = _collectionMerchant.get(_key_6)
          val _tmpRegions: List<RegionEntity>
          val _key_7: String = _stmt.getText(_columnIndexOfStoreId)
          _tmpRegions = _collectionRegion.getValue(_key_7)
          val _tmpStoreHasService: StoreHasServiceEntity?
          val _key_8: String = _stmt.getText(_columnIndexOfStoreId)
          // The service and opening-hours entries stay null when the store has no row in
          // store_has_service or store_has_opening_hours.
          _tmpStoreHasService = _collectionStoreHasService.get(_key_8)
          val _tmpStoreHasOpeningHours: StoreHasOpeningHoursEntity?
          val _key_9: String = _stmt.getText(_columnIndexOfStoreId)
          _tmpStoreHasOpeningHours = _collectionStoreHasOpeningHours.get(_key_9)
          _result = StoreDetailsResult(_tmpStore,_tmpStoreCategories,_tmpMerchant,_tmpRegions,_tmpStoreHasService,_tmpStoreHasOpeningHours)
        } else {
          _result = null
        }
        // Returns from the performSuspending block, not from getFirst; performSuspending then
        // hands the value back as its own result.
        return@performSuspending _result
      } finally {
        // Runs on both normal return and exception, so the prepared statement is closed in every
        // case.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same two-pass load as getFirst, but the second pass maps every joined row. The result
   * holds one StoreDetailsResult per joined row, in the order SQLite returns them, and an empty
   * join gives an empty list.
   */
  public override suspend fun getAll(): List<StoreDetailsResult> {
    val _sql: String = """
            |
            |            SELECT * FROM store
            |            INNER JOIN store_has_subscription
            |            ON store.storeId = store_has_subscription.storeId
            |            
            |        
            """.trimMargin()
    // Read-only and in one transaction, like getFirst, so the main query and the relation queries
    // run within the same transaction.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "storeId")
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
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfMobile: Int = getColumnIndexOrThrow(_stmt, "mobile")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _collectionStoreCategory: ArrayMap<String, MutableList<StoreCategoryEntity>> =
            ArrayMap<String, MutableList<StoreCategoryEntity>>()
        val _collectionMerchant: ArrayMap<String, MerchantEntity?> = ArrayMap<String,
            MerchantEntity?>()
        val _collectionRegion: ArrayMap<String, MutableList<RegionEntity>> = ArrayMap<String,
            MutableList<RegionEntity>>()
        val _collectionStoreHasService: ArrayMap<String, StoreHasServiceEntity?> =
            ArrayMap<String, StoreHasServiceEntity?>()
        val _collectionStoreHasOpeningHours: ArrayMap<String, StoreHasOpeningHoursEntity?> =
            ArrayMap<String, StoreHasOpeningHoursEntity?>()
        // First pass over all rows. It only gathers the keys for the relation queries and builds
        // no result objects yet.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfStoreId)
          if (!_collectionStoreCategory.containsKey(_key)) {
            _collectionStoreCategory.put(_key, ArrayList<StoreCategoryEntity>())
          }
          val _key_1: String = _stmt.getText(_columnIndexOfMerchantId)
          _collectionMerchant.put(_key_1, null)
          val _key_2: String = _stmt.getText(_columnIndexOfStoreId)
          if (!_collectionRegion.containsKey(_key_2)) {
            _collectionRegion.put(_key_2, ArrayList<RegionEntity>())
          }
          val _key_3: String = _stmt.getText(_columnIndexOfStoreId)
          _collectionStoreHasService.put(_key_3, null)
          val _key_4: String = _stmt.getText(_columnIndexOfStoreId)
          _collectionStoreHasOpeningHours.put(_key_4, null)
        }
        // Rewinds to the first row for the building pass, after the relation maps have been filled
        // below.
        _stmt.reset()
        fetchStoreCategories(_connection, _collectionStoreCategory)
        fetchMerchants(_connection, _collectionMerchant)
        fetchRegions(_connection, _collectionRegion)
        fetchStoreHasServices(_connection, _collectionStoreHasService)
        fetchStoreHasOpeningHours(_connection, _collectionStoreHasOpeningHours)
        // Filled in result-row order. Stores that share a merchant each receive the same
        // MerchantEntity instance from _collectionMerchant.
        val _result: MutableList<StoreDetailsResult> = mutableListOf<StoreDetailsResult>()
        // Second pass: each step reads one joined row and maps it through the same address,
        // contact and relation rules as getFirst.
        while (_stmt.step()) {
          val _item: StoreDetailsResult
          val _tmpStore: StoreEntity
          val _tmpStoreId: String
          _tmpStoreId = _stmt.getText(_columnIndexOfStoreId)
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
          val _tmpAddress: AddressColumns?
          if (
            !(_stmt.isNull(_columnIndexOfStreet) && _stmt.isNull(_columnIndexOfHouseNumber) &&
            _stmt.isNull(_columnIndexOfAddressLine2) && _stmt.isNull(_columnIndexOfCity) &&
            _stmt.isNull(_columnIndexOfPostalCode) && _stmt.isNull(_columnIndexOfState) &&
            _stmt.isNull(_columnIndexOfCountryCode) && _stmt.isNull(_columnIndexOfLatitude) &&
            _stmt.isNull(_columnIndexOfLongitude))
          ) {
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
            _tmpAddress =
                AddressColumns(_tmpStreet, _tmpHouseNumber, _tmpAddressLine2, _tmpCity, _tmpPostalCode, _tmpState, _tmpCountryCode, _tmpLatitude, _tmpLongitude)
          } else {
            _tmpAddress = null
          }
          val _tmpContact: ContactColumns?
          if (_stmt.isNull(_columnIndexOfPhone) && _stmt.isNull(_columnIndexOfMobile) &&
              _stmt.isNull(_columnIndexOfEmail)) {
            _tmpContact = null
          } else {
            val _tmpPhone: String?
            if (_stmt.isNull(_columnIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _stmt.getText(_columnIndexOfPhone)
            }
            val _tmpMobile: String?
            if (_stmt.isNull(_columnIndexOfMobile)) {
              _tmpMobile = null
            } else {
              _tmpMobile = _stmt.getText(_columnIndexOfMobile)
            }
            val _tmpEmail: String?
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            }
            _tmpContact = ContactColumns(_tmpPhone, _tmpMobile, _tmpEmail)
          }
          _tmpStore = StoreEntity(_tmpStoreId, _tmpMerchantId, _tmpName, _tmpWebsite, _tmpAddress,
              _tmpContact)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          // The value comes from the column that the name lookup resolved earlier; a NULL there is
          // read as 0.
          _tmpStore.modified = _tmpModified
          val _tmpStoreCategories: List<StoreCategoryEntity>
          val _key_5: String = _stmt.getText(_columnIndexOfStoreId)
          // Rows that repeat a store id share one list object, because the map holds a single list
          // per key.
          _tmpStoreCategories = _collectionStoreCategory.getValue(_key_5)
          val _tmpMerchant: MerchantEntity?
          val _key_6: String = _stmt.getText(_columnIndexOfMerchantId)
          _tmpMerchant = _collectionMerchant.get(_key_6)
          val _tmpRegions: List<RegionEntity>
          val _key_7: String = _stmt.getText(_columnIndexOfStoreId)
          _tmpRegions = _collectionRegion.getValue(_key_7)
          val _tmpStoreHasService: StoreHasServiceEntity?
          val _key_8: String = _stmt.getText(_columnIndexOfStoreId)
          _tmpStoreHasService = _collectionStoreHasService.get(_key_8)
          val _tmpStoreHasOpeningHours: StoreHasOpeningHoursEntity?
          val _key_9: String = _stmt.getText(_columnIndexOfStoreId)
          _tmpStoreHasOpeningHours = _collectionStoreHasOpeningHours.get(_key_9)
          _item = StoreDetailsResult(_tmpStore,_tmpStoreCategories,_tmpMerchant,_tmpRegions,_tmpStoreHasService,_tmpStoreHasOpeningHours)
          // Appends without deduplication, so the list's length equals the number of joined rows.
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the id of one store that has both a store row and a subscription row, or null when the
   * join is empty. With no ORDER BY, which id comes back is not fixed.
   */
  public override suspend fun getFirstId(): String? {
    val _sql: String = """
            |
            |            SELECT store.storeId FROM store
            |            INNER JOIN store_has_subscription
            |            ON store.storeId = store_has_subscription.storeId
            |            
            |        
            """.trimMargin()
    // Read-only and without a transaction, since this is a single SELECT that returns at most the
    // first row.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Null when step finds no row; a NULL in the id column also maps to null through the
        // isNull branch.
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the subscription table alone, so unlike getAll it also returns ids that have no row in
   * store.
   */
  public override suspend fun getAllIds(): List<String> {
    val _sql: String = """
            |
            |            SELECT store_has_subscription.storeId FROM store_has_subscription
            |        
            """.trimMargin()
    // Read-only without a transaction; the whole result comes from one statement.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf<String>()
        while (_stmt.step()) {
          val _item: String
          // Reads column 0 with getText and keeps rows in the order SQLite returns them, so a
          // repeated id appears more than once.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the smallest modified value in store_has_subscription, or null when the table is
   * empty.
   */
  public override suspend fun lastModified(): Long? {
    // MIN over an empty table still yields one row whose value is NULL. That case reaches null
    // through the isNull branch below, not through a failed step.
    val _sql: String = "SELECT MIN(modified) FROM store_has_subscription"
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
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the subscription rows for one store id. An unknown id deletes nothing and raises no
   * error, and the store table itself is not touched.
   */
  public override suspend fun deleteById(storeId: String): Unit {
    val _sql: String = "DELETE FROM store_has_subscription WHERE storeId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, storeId)
        // step executes the DELETE. Its boolean is ignored because a DELETE returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes subscription rows for every id in the list with one statement. Unknown ids are skipped
   * silently.
   */
  public override suspend fun deleteByIds(storeIds: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM store_has_subscription WHERE storeId IN (")
    val _inputSize: Int = storeIds.size
    // Writes one ? per id, comma-separated; three ids give "WHERE storeId IN (?,?,?)". The SQL
    // text is built before the block because it depends only on the list size.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Starts at 1 because SQLite placeholder indexes are 1-based. Ids are bound in list order,
        // one per placeholder, so the count matches _inputSize.
        var _argIndex: Int = 1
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
   * Removes every subscription row in one statement, while store rows and the related tables stay
   * as they are.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM store_has_subscription"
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
   * Fills each store's list with the categories linked to it through store_has_category. The map
   * must already hold a list under every store id to load, because rows are only added to existing
   * lists.
   */
  private fun fetchStoreCategories(connection: SQLiteConnection, map: ArrayMap<String,
      MutableList<StoreCategoryEntity>>) {
    // An empty map needs no query, so an IN list is never built with zero placeholders.
    if (map.isEmpty()) {
      return
    }
    // 999 matches SQLite's long-standing default cap on bound parameters. Larger maps go through
    // recursiveFetchArrayMap, which calls this method again with smaller maps. The flag is true
    // here, for list-valued maps, and false in the helpers whose values are single entities.
    val _mapIsTooBig: Boolean = map.size > 999
    if (_mapIsTooBig) {
      recursiveFetchArrayMap(map, true) { _tmpMap ->
        fetchStoreCategories(connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Joins the junction table to store_category and appends the junction's storeId as the sixth
    // column (index 5). That column tells each result row which store it belongs to.
    _stringBuilder.append("SELECT `store_category`.`categoryId` AS `categoryId`,`store_category`.`externalId` AS `externalId`,`store_category`.`name` AS `name`,`store_category`.`description` AS `description`,`store_category`.`modified` AS `modified`,_junction.`storeId` FROM `store_has_category` AS _junction INNER JOIN `store_category` ON (_junction.`categoryId` = `store_category`.`categoryId`) WHERE _junction.`storeId` IN (")
    val _inputSize: Int = map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Prepared and bound before the try; the try below covers reading the rows and the close.
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binds the map keys in iteration order to placeholders 1 through n, giving one value per
    // placeholder that appendPlaceholders wrote.
    for (_item: String in map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _junction.storeId
      val _itemKeyIndex: Int = 5
      // These fixed positions follow the SELECT list: categoryId at 0, externalId at 1, name at 2,
      // description at 3 and modified at 4.
      val _columnIndexOfCategoryId: Int = 0
      val _columnIndexOfExternalId: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfDescription: Int = 3
      val _columnIndexOfModified: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // A row whose storeId is not a map key is skipped. A category linked to two requested
        // stores is added to both lists as two separate objects.
        val _tmpRelation: MutableList<StoreCategoryEntity>? = map.get(_tmpKey)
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
          _item_1 = StoreCategoryEntity(_tmpCategoryId, _tmpExternalId, _tmpName, _tmpDescription)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          _item_1.modified = _tmpModified
          // Appends in row order, so a store with three category links ends with three entries.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each null entry with the merchant row of that id. Ids with no row in merchant keep
   * null.
   */
  private fun fetchMerchants(connection: SQLiteConnection, map: ArrayMap<String, MerchantEntity?>) {
    if (map.isEmpty()) {
      return
    }
    // Splits the map the same way as for categories once it exceeds 999 ids. The flag is false
    // because each value is a single MerchantEntity.
    if (map.size > 999) {
      recursiveFetchArrayMap(map, false) { _tmpMap ->
        fetchMerchants(connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Uses an explicit column list, so the positions assigned below follow its order; latitude is
    // the seventeenth name and therefore index 16.
    _stringBuilder.append("SELECT `merchantId`,`name`,`logoUrl`,`printableLogoUrl`,`website`,`modified`,`phone`,`mobile`,`email`,`street`,`houseNumber`,`addressLine2`,`city`,`postalCode`,`state`,`countryCode`,`latitude`,`longitude` FROM `merchant` WHERE `merchantId` IN (")
    val _inputSize: Int = map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Finds merchantId by name. If the column is absent (-1), the method returns before reading
      // any row and leaves every entry null, and the finally still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "merchantId")
      if (_itemKeyIndex == -1) {
        return
      }
      // merchantId sits at both 0 and _itemKeyIndex. The key column and the entity's id therefore
      // read the same value.
      val _columnIndexOfMerchantId: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfLogoUrl: Int = 2
      val _columnIndexOfPrintableLogoUrl: Int = 3
      val _columnIndexOfWebsite: Int = 4
      val _columnIndexOfModified: Int = 5
      val _columnIndexOfPhone: Int = 6
      val _columnIndexOfMobile: Int = 7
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
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Only ids that were requested become entities; any other row is passed over.
        if (_tmpKey in map) {
          val _item_1: MerchantEntity
          val _tmpMerchantId: String
          _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId)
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
          val _tmpContact: ContactColumns?
          if (_stmt.isNull(_columnIndexOfPhone) && _stmt.isNull(_columnIndexOfMobile) &&
              _stmt.isNull(_columnIndexOfEmail)) {
            _tmpContact = null
          } else {
            val _tmpPhone: String?
            if (_stmt.isNull(_columnIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _stmt.getText(_columnIndexOfPhone)
            }
            val _tmpMobile: String?
            if (_stmt.isNull(_columnIndexOfMobile)) {
              _tmpMobile = null
            } else {
              _tmpMobile = _stmt.getText(_columnIndexOfMobile)
            }
            val _tmpEmail: String?
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            }
            _tmpContact = ContactColumns(_tmpPhone, _tmpMobile, _tmpEmail)
          }
          // Applies the same all-null rule as the store address, with the branches in the opposite
          // order. It yields null only when all nine columns are null.
          val _tmpAddress: AddressColumns?
          if (_stmt.isNull(_columnIndexOfStreet) && _stmt.isNull(_columnIndexOfHouseNumber) &&
              _stmt.isNull(_columnIndexOfAddressLine2) && _stmt.isNull(_columnIndexOfCity) &&
              _stmt.isNull(_columnIndexOfPostalCode) && _stmt.isNull(_columnIndexOfState) &&
              _stmt.isNull(_columnIndexOfCountryCode) && _stmt.isNull(_columnIndexOfLatitude) &&
              _stmt.isNull(_columnIndexOfLongitude)) {
            _tmpAddress = null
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
            _tmpAddress =
                AddressColumns(_tmpStreet, _tmpHouseNumber, _tmpAddressLine2, _tmpCity, _tmpPostalCode, _tmpState, _tmpCountryCode, _tmpLatitude, _tmpLongitude)
          }
          // The constructor order differs from the SELECT order: contact comes before address,
          // followed by the two logo fields and website.
          _item_1 = MerchantEntity(_tmpMerchantId, _tmpName, _tmpContact, _tmpAddress, _tmpLogoUrl,
              _tmpPrintableLogoUrl, _tmpWebsite)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          _item_1.modified = _tmpModified
          // put replaces the null placeholder under this id. A second row with the same id would
          // overwrite the first.
          map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each store's list with the regions linked to it through store_has_region, with the same
   * preconditions and 999 split as fetchStoreCategories.
   */
  private fun fetchRegions(connection: SQLiteConnection, map: ArrayMap<String,
      MutableList<RegionEntity>>) {
    if (map.isEmpty()) {
      return
    }
    val _mapIsTooBig: Boolean = map.size > 999
    if (_mapIsTooBig) {
      recursiveFetchArrayMap(map, true) { _tmpMap ->
        fetchRegions(connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Selects the region columns at indexes 0 through 4 and the junction's storeId at index 5,
    // which routes each row to its store's list.
    _stringBuilder.append("SELECT `region`.`regionId` AS `regionId`,`region`.`externalId` AS `externalId`,`region`.`name` AS `name`,`region`.`description` AS `description`,`region`.`modified` AS `modified`,_junction.`storeId` FROM `store_has_region` AS _junction INNER JOIN `region` ON (_junction.`regionId` = `region`.`regionId`) WHERE _junction.`storeId` IN (")
    val _inputSize: Int = map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _junction.storeId
      val _itemKeyIndex: Int = 5
      val _columnIndexOfRegionId: Int = 0
      val _columnIndexOfExternalId: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfDescription: Int = 3
      val _columnIndexOfModified: Int = 4
      while (_stmt.step()) {
        // The store id comes from the junction column, not from the region, so one region shared
        // by two stores lands in both lists.
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<RegionEntity>? = map.get(_tmpKey)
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
          _item_1 = RegionEntity(_tmpRegionId, _tmpExternalId, _tmpName, _tmpDescription)
          val _tmpModified: Long
          _tmpModified = _stmt.getLong(_columnIndexOfModified)
          _item_1.modified = _tmpModified
          // Appends in row order; a store with no region links keeps the empty list from the first
          // pass.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads the services text for each requested store id from store_has_service, replacing null
   * entries. Stores without a row there keep null.
   */
  private
      fun fetchStoreHasServices(connection: SQLiteConnection, map: ArrayMap<String, StoreHasServiceEntity?>) {
    if (map.isEmpty()) {
      return
    }
    if (map.size > 999) {
      recursiveFetchArrayMap(map, false) { _tmpMap ->
        fetchStoreHasServices(connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Selects storeId at index 0 and services at index 1, the fixed positions used below.
    _stringBuilder.append("SELECT `storeId`,`services` FROM `store_has_service` WHERE `storeId` IN (")
    val _inputSize: Int = map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Finds storeId by name. A result of -1 ends the method early and leaves every entry null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "storeId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfStoreId: Int = 0
      val _columnIndexOfServices: Int = 1
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Only requested ids are mapped, and rows for other ids are skipped.
        if (_tmpKey in map) {
          val _item_1: StoreHasServiceEntity
          val _tmpStoreId: String
          _tmpStoreId = _stmt.getText(_columnIndexOfStoreId)
          val _tmpServices: String
          _tmpServices = _stmt.getText(_columnIndexOfServices)
          _item_1 = StoreHasServiceEntity(_tmpStoreId,_tmpServices)
          // The key and the entity's storeId come from the same column, so the entity is stored
          // under its own id. A later row for that id would replace it.
          map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads the opening-hours text for each requested store id from store_has_opening_hours,
   * replacing null entries. Stores without a row keep null.
   */
  private
      fun fetchStoreHasOpeningHours(connection: SQLiteConnection, map: ArrayMap<String, StoreHasOpeningHoursEntity?>) {
    if (map.isEmpty()) {
      return
    }
    if (map.size > 999) {
      recursiveFetchArrayMap(map, false) { _tmpMap ->
        fetchStoreHasOpeningHours(connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Selects storeId at index 0 and openingHours at index 1, matching the fixed positions below.
    _stringBuilder.append("SELECT `storeId`,`openingHours` FROM `store_has_opening_hours` WHERE `storeId` IN (")
    val _inputSize: Int = map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Returns early with every entry left null if no column is named storeId; the finally still
      // closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "storeId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfStoreId: Int = 0
      val _columnIndexOfOpeningHours: Int = 1
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Skips rows for ids not in the map. Each matched row becomes one entity under that id.
        if (_tmpKey in map) {
          val _item_1: StoreHasOpeningHoursEntity
          val _tmpStoreId: String
          _tmpStoreId = _stmt.getText(_columnIndexOfStoreId)
          val _tmpOpeningHours: String
          _tmpOpeningHours = _stmt.getText(_columnIndexOfOpeningHours)
          _item_1 = StoreHasOpeningHoursEntity(_tmpStoreId,_tmpOpeningHours)
          // Overwrites the null from the first pass; with several rows for one id, the last row
          // read wins.
          map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, since every column here is bound or read directly through the
     * statement's text, integer and double calls.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
