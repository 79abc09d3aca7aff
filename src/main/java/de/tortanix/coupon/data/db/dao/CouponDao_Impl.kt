/*
 * Stores coupons and reads them back with their linked stores and merchants, using Room's
 * connection helpers over SQLite. Writes go through three adapters: an upsert adapter for coupon
 * rows, and one insert adapter for each junction table. Reads need two passes over one prepared
 * statement. The first pass collects coupon ids as keys of two maps, and fetchStoreEntities and
 * fetchMerchantEntities fill those maps through the junction tables. After a reset, the second
 * pass builds each CouponEntity and pairs it with its lists in a CouponResult. updateAll and
 * deleteExpired run the superclass logic inside a single transaction, and each statement is closed
 * in a finally block.
 */
package de.tortanix.coupon.data.db.dao

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import de.tortanix.coupon.data.db.CouponResult
import de.tortanix.coupon.data.db.entity.CouponEntity
import de.tortanix.coupon.data.db.entity.MerchantHasCouponEntity
import de.tortanix.coupon.data.db.entity.StoreHasCouponEntity
import de.tortanix.data.db.util.TypeConverter
import de.tortanix.merchant.data.db.entity.MerchantEntity
import de.tortanix.merchant.data.db.entity.StoreEntity
import de.tortanix.whitelabel.data.db.entity.AddressColumns
import de.tortanix.whitelabel.data.db.entity.ContactColumns

import java.time.LocalDate
import java.time.LocalDateTime

import kotlin.reflect.KClass

/**
 * Holds the database and the adapters, and every query opens and closes its own statement on the
 * connection it is handed, so no statement outlives a call.
 */
@Suppress("ktlint")
public class CouponDao_Impl(
  __db: RoomDatabase,
) : CouponDao() {
  /**
   * Every method gets its connection through this database, by way of performSuspending or
   * performInTransactionSuspending.
   */
  private val __db: RoomDatabase
  /**
   * Writes merchant-to-coupon link rows with INSERT OR REPLACE, so inserting an existing pair
   * again replaces the row instead of failing.
   */
  private val __merchantHasCouponInsertAdapter: EntityInsertAdapter<MerchantHasCouponEntity>
  private val __storeHasCouponInsertAdapter: EntityInsertAdapter<StoreHasCouponEntity>
  /**
   * Pairs a plain-INSERT adapter with an UPDATE-by-couponId adapter. Room's upsert tries the
   * insert first and falls back to the update when the insert hits a unique-key conflict, so the
   * plain INSERT with no conflict clause is what makes that fallback fire.
   */
  private val __couponUpsertAdapter: EntityUpsertAdapter<CouponEntity>
  init {
    this.__db = __db
    this.__merchantHasCouponInsertAdapter = MerchantHasCouponInsertAdapter()
    this.__storeHasCouponInsertAdapter = StoreHasCouponInsertAdapter()
    this.__couponUpsertAdapter = EntityUpsertAdapter<CouponEntity>(CouponInsertAdapter(),
        CouponUpdateAdapter())
  }

  /**
   * Passing false and true to performSuspending means a writer connection inside a transaction, so
   * the whole list is inserted or none of it is.
   */
  protected suspend override fun insertMerchantHasCouponList(items: List<MerchantHasCouponEntity>) {
    return performSuspending(__db, false, true) { _connection ->
      __merchantHasCouponInsertAdapter.insert(_connection, items)
    }
  }

  protected suspend override fun insertStoreHasCouponList(items: List<StoreHasCouponEntity>) {
    return performSuspending(__db, false, true) { _connection ->
      __storeHasCouponInsertAdapter.insert(_connection, items)
    }
  }

  /**
   * Each coupon in the list is inserted, or updated in place when its couponId already exists, all
   * in one transaction.
   */
  protected suspend override fun upsertCouponEntityList(items: List<CouponEntity>) {
    return performSuspending(__db, false, true) { _connection ->
      __couponUpsertAdapter.upsert(_connection, items)
    }
  }

  /**
   * Returns every coupon with its stores and merchants, in ascending `order`. In an ascending
   * SQLite sort, rows whose order is NULL come first.
   */
  override suspend fun getAll(): List<CouponResult> {
    // The column name is backquoted because ORDER is an SQL keyword and would not parse bare.
    val _sql: String = "SELECT * FROM coupon ORDER BY `order`"
    // The read is marked read-only but runs in a transaction, so the coupon query and the two
    // relation queries see the same snapshot of the tables.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each lookup throws when the result has no column of that name, so a schema mismatch
        // fails here before any row is read.
        val _columnIndexOfCouponId: Int = getColumnIndexOrThrow(_stmt, "couponId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfOriginalPrice: Int = getColumnIndexOrThrow(_stmt, "originalPrice")
        val _columnIndexOfDiscountPrice: Int = getColumnIndexOrThrow(_stmt, "discountPrice")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfIsPersonalized: Int = getColumnIndexOrThrow(_stmt, "isPersonalized")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfOriginalQuantity: Int = getColumnIndexOrThrow(_stmt, "originalQuantity")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        // Both maps are keyed by couponId, and each holds the list that the matching relation
        // fetch will append to.
        val _collectionStoreEntity: ArrayMap<String, MutableList<StoreEntity>> =
            ArrayMap<String, MutableList<StoreEntity>>()
        val _collectionMerchantEntity: ArrayMap<String, MutableList<MerchantEntity>> =
            ArrayMap<String, MutableList<MerchantEntity>>()
        // The first pass only registers keys. containsKey keeps a repeated id from replacing a
        // list that already exists.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfCouponId)
          if (!_collectionStoreEntity.containsKey(_key)) {
            _collectionStoreEntity.put(_key, mutableListOf<StoreEntity>())
          }
          val _key_1: String = _stmt.getText(_columnIndexOfCouponId)
          if (!_collectionMerchantEntity.containsKey(_key_1)) {
            _collectionMerchantEntity.put(_key_1, mutableListOf<MerchantEntity>())
          }
        }
        // Rewinds the statement so the second loop reads the same rows again from the first one;
        // without it, step() would return false at once and the result would be empty.
        _stmt.reset()
        // The fetches fill the lists in place, and a coupon with no links keeps the empty list it
        // got in the first pass.
        fetchStoreEntities(_connection, _collectionStoreEntity)
        fetchMerchantEntities(_connection, _collectionMerchantEntity)
        val _result: MutableList<CouponResult> = mutableListOf<CouponResult>()
        while (_stmt.step()) {
          val _tmp: CouponEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfCouponId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpDiscount: String
          _tmpDiscount = _stmt.getText(_columnIndexOfDiscount)
          val _tmpOriginalPrice: String
          _tmpOriginalPrice = _stmt.getText(_columnIndexOfOriginalPrice)
          val _tmpDiscountPrice: String
          _tmpDiscountPrice = _stmt.getText(_columnIndexOfDiscountPrice)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpThumbnailUrl: String
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpReleaseDate: LocalDateTime
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfReleaseDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfReleaseDate)
          }
          // A NULL column, or any text the converter turns into null, ends the whole read with an
          // IllegalStateException from error(), so one bad row makes getAll fail instead of
          // skipping that row.
          val _tmp_2: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpReleaseDate = _tmp_2
          }
          val _tmpValidFrom: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfValidFrom)
          }
          val _tmp_4: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpValidFrom = _tmp_4
          }
          val _tmpValidTo: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfValidTo)
          }
          val _tmp_6: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpValidTo = _tmp_6
          }
          val _tmpIsPersonalized: Boolean
          val _tmp_7: Int
          // The flag is stored as an integer, and any non-zero value counts as true, so 1 and 2
          // both give true and only 0 gives false.
          _tmp_7 = _stmt.getLong(_columnIndexOfIsPersonalized).toInt()
          _tmpIsPersonalized = _tmp_7 != 0
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpQuantity: Int?
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmpQuantity = null
          } else {
            _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
          }
          val _tmpOrder: Int?
          if (_stmt.isNull(_columnIndexOfOrder)) {
            _tmpOrder = null
          } else {
            _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          }
          val _tmpOriginalQuantity: Int?
          if (_stmt.isNull(_columnIndexOfOriginalQuantity)) {
            _tmpOriginalQuantity = null
          } else {
            _tmpOriginalQuantity = _stmt.getLong(_columnIndexOfOriginalQuantity).toInt()
          }
          _tmp =
              CouponEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpDiscount,_tmpOriginalPrice,_tmpDiscountPrice,_tmpCode,_tmpThumbnailUrl,_tmpImageUrl,_tmpReleaseDate,_tmpValidFrom,_tmpValidTo,_tmpIsPersonalized,_tmpStatus,_tmpQuantity,_tmpOrder,_tmpOriginalQuantity)
          // modified is not a constructor argument, so it is assigned after the entity is built.
          _tmp.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpStoreEntityList: MutableList<StoreEntity>
          val _key_2: String = _stmt.getText(_columnIndexOfCouponId)
          // getValue throws for a missing key, but the first pass added every couponId this loop
          // can see, so the lookup always finds a list.
          _tmpStoreEntityList = _collectionStoreEntity.getValue(_key_2)
          val _tmpMerchantEntityList: MutableList<MerchantEntity>
          val _key_3: String = _stmt.getText(_columnIndexOfCouponId)
          _tmpMerchantEntityList = _collectionMerchantEntity.getValue(_key_3)
          _result.add(CouponResult(_tmp,_tmpStoreEntityList,_tmpMerchantEntityList))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same two-pass pattern as getAll, but limited to one id. It returns null when no row matches,
   * and otherwise the first matching row with its stores and merchants.
   */
  public override suspend fun getById(id: String): CouponResult? {
    val _sql: String = "SELECT * FROM coupon WHERE couponId = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound before the first step() so that both passes run the filtered query;
        // reset() keeps this binding.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfCouponId: Int = getColumnIndexOrThrow(_stmt, "couponId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfOriginalPrice: Int = getColumnIndexOrThrow(_stmt, "originalPrice")
        val _columnIndexOfDiscountPrice: Int = getColumnIndexOrThrow(_stmt, "discountPrice")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfIsPersonalized: Int = getColumnIndexOrThrow(_stmt, "isPersonalized")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfOriginalQuantity: Int = getColumnIndexOrThrow(_stmt, "originalQuantity")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _collectionStoreEntity: ArrayMap<String, MutableList<StoreEntity>> =
            ArrayMap<String, MutableList<StoreEntity>>()
        val _collectionMerchantEntity: ArrayMap<String, MutableList<MerchantEntity>> =
            ArrayMap<String, MutableList<MerchantEntity>>()
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfCouponId)
          if (!_collectionStoreEntity.containsKey(_key)) {
            _collectionStoreEntity.put(_key, mutableListOf<StoreEntity>())
          }
          val _key_1: String = _stmt.getText(_columnIndexOfCouponId)
          if (!_collectionMerchantEntity.containsKey(_key_1)) {
            _collectionMerchantEntity.put(_key_1, mutableListOf<MerchantEntity>())
          }
        }
        _stmt.reset()
        fetchStoreEntities(_connection, _collectionStoreEntity)
        fetchMerchantEntities(_connection, _collectionMerchantEntity)
        val _result: CouponResult?
        if (_stmt.step()) {
          val _tmp: CouponEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfCouponId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpDiscount: String
          _tmpDiscount = _stmt.getText(_columnIndexOfDiscount)
          val _tmpOriginalPrice: String
          _tmpOriginalPrice = _stmt.getText(_columnIndexOfOriginalPrice)
          val _tmpDiscountPrice: String
          _tmpDiscountPrice = _stmt.getText(_columnIndexOfDiscountPrice)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpThumbnailUrl: String
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpReleaseDate: LocalDateTime
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfReleaseDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfReleaseDate)
          }
          val _tmp_2: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpReleaseDate = _tmp_2
          }
          val _tmpValidFrom: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfValidFrom)
          }
          val _tmp_4: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpValidFrom = _tmp_4
          }
          val _tmpValidTo: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfValidTo)
          }
          val _tmp_6: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpValidTo = _tmp_6
          }
          val _tmpIsPersonalized: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsPersonalized).toInt()
          _tmpIsPersonalized = _tmp_7 != 0
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpQuantity: Int?
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmpQuantity = null
          } else {
            _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
          }
          val _tmpOrder: Int?
          if (_stmt.isNull(_columnIndexOfOrder)) {
            _tmpOrder = null
          } else {
            _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          }
          val _tmpOriginalQuantity: Int?
          if (_stmt.isNull(_columnIndexOfOriginalQuantity)) {
            _tmpOriginalQuantity = null
          } else {
            _tmpOriginalQuantity = _stmt.getLong(_columnIndexOfOriginalQuantity).toInt()
          }
          _tmp =
              CouponEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpDiscount,_tmpOriginalPrice,_tmpDiscountPrice,_tmpCode,_tmpThumbnailUrl,_tmpImageUrl,_tmpReleaseDate,_tmpValidFrom,_tmpValidTo,_tmpIsPersonalized,_tmpStatus,_tmpQuantity,_tmpOrder,_tmpOriginalQuantity)
          _tmp.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpStoreEntityList: MutableList<StoreEntity>
          val _key_2: String = _stmt.getText(_columnIndexOfCouponId)
          _tmpStoreEntityList = _collectionStoreEntity.getValue(_key_2)
          val _tmpMerchantEntityList: MutableList<MerchantEntity>
          val _key_3: String = _stmt.getText(_columnIndexOfCouponId)
          _tmpMerchantEntityList = _collectionMerchantEntity.getValue(_key_3)
          _result = CouponResult(_tmp,_tmpStoreEntityList,_tmpMerchantEntityList)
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
   * Deletes every coupon whose id is not in the list. The IN list gets one placeholder per id, so
   * three ids give "NOT couponId IN (?,?,?)". An empty list gives "IN ()", which SQLite treats as
   * an empty set, so every row is deleted.
   */
  protected suspend override fun deleteAllExceptWithId(couponIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM coupon WHERE NOT couponId IN (")
    val _inputSize: Int = couponIds.size
    // The placeholder count must equal the number of texts bound below, or the statement fails or
    // leaves parameters unbound.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are 1-based, so the first id goes to index 1.
        var _argIndex: Int = 1
        for (_item: String in couponIds) {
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
   * Returns the smallest modified value across all coupons. It runs without a transaction because
   * it is a single read statement.
   */
  override suspend fun lastModified(): Long? {
    val _sql: String = "SELECT MIN(modified) FROM coupon"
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
   * Returns null both when no coupon has this id and when the matching row's modified column is
   * NULL, so callers cannot tell the two apart.
   */
  public override suspend fun lastModifiedById(id: String): Long? {
    val _sql: String = "SELECT modified FROM coupon WHERE couponId = ?"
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

  override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM coupon"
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
   * Deletes coupons whose validTo is strictly before the converted date; a row equal to it stays.
   * If the converter returns null, NULL is bound, and a comparison with NULL is never true, so
   * nothing is deleted.
   */
  override suspend fun deleteByDate(date: LocalDate) {
    val _sql: String = "DELETE FROM coupon WHERE `validTo` < ?"
    return performSuspending(__db, false, true) { _connection ->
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

  /**
   * Runs the superclass body in one transaction, so whatever writes it makes commit together or
   * all roll back if any step throws.
   */
  override suspend fun updateAll(
    coupons: List<CouponEntity>,
    merchants: List<MerchantHasCouponEntity>,
    stores: List<StoreHasCouponEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    super@CouponDao_Impl.updateAll(coupons, merchants, stores)
  }

  /**
   * The superclass body runs in a single transaction, just as it does in updateAll.
   */
  override suspend fun deleteExpired(): Unit = performInTransactionSuspending(__db) {
    super@CouponDao_Impl.deleteExpired()
  }

  /**
   * Appends to each coupon's list the stores linked to it through store_has_coupon. An empty map
   * returns before any SQL is built.
   */
  private fun fetchStoreEntities(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<StoreEntity>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Above 999 keys, recursiveFetchArrayMap splits the map into smaller maps and calls back here
    // for each one. This keeps every IN list within SQLite's limit on bound parameters, and each
    // smaller map takes the direct path below.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true){
        _tmpInnerMap ->
        fetchStoreEntities(_connection, _tmpInnerMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Each store column is aliased and the junction's couponId comes last. The hard-coded indices
    // 0 to 17 below depend on this exact column order. The INNER JOIN drops link rows whose
    // storeId has no store row.
    _stringBuilder.append("SELECT `store`.`storeId` AS `storeId`,`store`.`merchantId` AS `merchantId`,`store`.`name` AS `name`,`store`.`website` AS `website`,`store`.`modified` AS `modified`,`store`.`street` AS `street`,`store`.`houseNumber` AS `houseNumber`,`store`.`addressLine2` AS `addressLine2`,`store`.`city` AS `city`,`store`.`postalCode` AS `postalCode`,`store`.`state` AS `state`,`store`.`countryCode` AS `countryCode`,`store`.`latitude` AS `latitude`,`store`.`longitude` AS `longitude`,`store`.`phone` AS `phone`,`store`.`mobile` AS `mobile`,`store`.`email` AS `email`,_junction.`couponId` FROM `store_has_coupon` AS _junction INNER JOIN `store` ON (_junction.`storeId` = `store`.`storeId`) WHERE _junction.`couponId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the key set's iteration order, starting at parameter 1, one for each
    // placeholder appended above.
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _junction.couponId;
      val _itemKeyIndex: Int = 17
      val _columnIndexOfStoreId: Int = 0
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
      val _columnIndexOfPhone: Int = 14
      val _columnIndexOfMobile: Int = 15
      val _columnIndexOfEmail: Int = 16
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // The key is read per row, so a store linked to two coupons in the map is built twice,
        // once into each coupon's list.
        val _tmpRelation: MutableList<StoreEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: StoreEntity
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
          // The address is null only when all nine of its columns are NULL. If any one is set, for
          // example only city, an AddressColumns is built with that value and eight nulls.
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
                AddressColumns(_tmpStreet,_tmpHouseNumber,_tmpAddressLine2,_tmpCity,_tmpPostalCode,_tmpState,_tmpCountryCode,_tmpLatitude,_tmpLongitude)
          }
          // The same rule holds for contact: null only when phone, mobile and email are all NULL.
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
            _tmpContact = ContactColumns(_tmpPhone,_tmpMobile,_tmpEmail)
          }
          _item_1 =
              StoreEntity(_tmpStoreId,_tmpMerchantId,_tmpName,_tmpWebsite,_tmpAddress,_tmpContact)
          // modified sits outside the constructor, so it is assigned after the store is built.
          _item_1.modified = _stmt.getLong(_columnIndexOfModified)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Mirrors fetchStoreEntities for merchants through merchant_has_coupon, with the same early
   * return on an empty map and the same split above 999 keys.
   */
  private fun fetchMerchantEntities(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<MerchantEntity>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true){
        _tmpInnerMap ->
        fetchMerchantEntities(_connection, _tmpInnerMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The merchant column order differs from the store query: contact columns come before address
    // columns, and couponId is last at index 18. The indices below must follow this order.
    _stringBuilder.append("SELECT `merchant`.`merchantId` AS `merchantId`,`merchant`.`name` AS `name`,`merchant`.`logoUrl` AS `logoUrl`,`merchant`.`printableLogoUrl` AS `printableLogoUrl`,`merchant`.`website` AS `website`,`merchant`.`modified` AS `modified`,`merchant`.`phone` AS `phone`,`merchant`.`mobile` AS `mobile`,`merchant`.`email` AS `email`,`merchant`.`street` AS `street`,`merchant`.`houseNumber` AS `houseNumber`,`merchant`.`addressLine2` AS `addressLine2`,`merchant`.`city` AS `city`,`merchant`.`postalCode` AS `postalCode`,`merchant`.`state` AS `state`,`merchant`.`countryCode` AS `countryCode`,`merchant`.`latitude` AS `latitude`,`merchant`.`longitude` AS `longitude`,_junction.`couponId` FROM `merchant_has_coupon` AS _junction INNER JOIN `merchant` ON (_junction.`merchantId` = `merchant`.`merchantId`) WHERE _junction.`couponId` IN (")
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
      // _junction.couponId;
      val _itemKeyIndex: Int = 18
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
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<MerchantEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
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
          // As with stores, contact becomes null only when all three contact columns are NULL.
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
            _tmpContact = ContactColumns(_tmpPhone,_tmpMobile,_tmpEmail)
          }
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
                AddressColumns(_tmpStreet,_tmpHouseNumber,_tmpAddressLine2,_tmpCity,_tmpPostalCode,_tmpState,_tmpCountryCode,_tmpLatitude,_tmpLongitude)
          }
          // MerchantEntity takes contact before address, which is the reverse of StoreEntity's
          // argument order.
          _item_1 =
              MerchantEntity(_tmpMerchantId,_tmpName,_tmpContact,_tmpAddress,_tmpLogoUrl,_tmpPrintableLogoUrl,_tmpWebsite)
          _item_1.modified = _stmt.getLong(_columnIndexOfModified)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * TypeConverter is called directly on its name in this class, so no converter classes are listed
   * as required.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> {
      return emptyList()
    }
  }
}
