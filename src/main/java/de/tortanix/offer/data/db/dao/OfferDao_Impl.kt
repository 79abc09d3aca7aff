package de.tortanix.offer.data.db.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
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
import de.tortanix.data.db.util.TypeConverter
import de.tortanix.merchant.data.db.entity.StoreEntity
import de.tortanix.offer.data.db.OfferResult
import de.tortanix.offer.data.db.entity.OfferEntity
import de.tortanix.offer.data.db.entity.StoreHasOfferEntity
import de.tortanix.whitelabel.data.db.entity.AddressColumns
import de.tortanix.whitelabel.data.db.entity.ContactColumns
import java.time.LocalDate
import java.time.LocalDateTime
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class OfferDao_Impl(
  private val __db: RoomDatabase,
) : OfferDao() {
  private val __insertAdapterOfStoreHasOfferEntity: EntityInsertAdapter<StoreHasOfferEntity> =
      object : EntityInsertAdapter<StoreHasOfferEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `store_has_offer` (`storeId`,`offerId`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: StoreHasOfferEntity) {
      statement.bindText(1, entity.storeId)
      statement.bindText(2, entity.offerId)
    }
  }

  private val __upsertAdapterOfOfferEntity: EntityUpsertAdapter<OfferEntity> =
      EntityUpsertAdapter<OfferEntity>(object : EntityInsertAdapter<OfferEntity>() {
    protected override fun createQuery(): String = "INSERT INTO `offer` (`offerId`,`title`,`description`,`imageUrl`,`url`,`merchantId`,`releaseDate`,`validFrom`,`validTo`,`modified`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: OfferEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.title)
      val _tmpDescription: String? = entity.description
      if (_tmpDescription == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpDescription)
      }
      statement.bindText(4, entity.imageUrl)
      val _tmpUrl: String? = entity.url
      if (_tmpUrl == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpUrl)
      }
      val _tmpMerchantId: String? = entity.merchantId
      if (_tmpMerchantId == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpMerchantId)
      }
      val _tmpTypeConvertersReleaseDate: String? = TypeConverter.fromLocalDateTime(entity.releaseDate)
      if (_tmpTypeConvertersReleaseDate == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpTypeConvertersReleaseDate)
      }
      val _tmpTypeConvertersValidFrom: String? = TypeConverter.fromLocalDateTime(entity.validFrom)
      if (_tmpTypeConvertersValidFrom == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpTypeConvertersValidFrom)
      }
      val _tmpTypeConvertersValidTo: String? = TypeConverter.fromLocalDateTime(entity.validTo)
      if (_tmpTypeConvertersValidTo == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpTypeConvertersValidTo)
      }
      statement.bindLong(10, entity.modified)
    }
  }, object : EntityDeleteOrUpdateAdapter<OfferEntity>() {
    protected override fun createQuery(): String = "UPDATE `offer` SET `offerId` = ?,`title` = ?,`description` = ?,`imageUrl` = ?,`url` = ?,`merchantId` = ?,`releaseDate` = ?,`validFrom` = ?,`validTo` = ?,`modified` = ? WHERE `offerId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: OfferEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.title)
      val _tmpDescription: String? = entity.description
      if (_tmpDescription == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpDescription)
      }
      statement.bindText(4, entity.imageUrl)
      val _tmpUrl: String? = entity.url
      if (_tmpUrl == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpUrl)
      }
      val _tmpMerchantId: String? = entity.merchantId
      if (_tmpMerchantId == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpMerchantId)
      }
      val _tmpTypeConvertersReleaseDate: String? = TypeConverter.fromLocalDateTime(entity.releaseDate)
      if (_tmpTypeConvertersReleaseDate == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpTypeConvertersReleaseDate)
      }
      val _tmpTypeConvertersValidFrom: String? = TypeConverter.fromLocalDateTime(entity.validFrom)
      if (_tmpTypeConvertersValidFrom == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpTypeConvertersValidFrom)
      }
      val _tmpTypeConvertersValidTo: String? = TypeConverter.fromLocalDateTime(entity.validTo)
      if (_tmpTypeConvertersValidTo == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpTypeConvertersValidTo)
      }
      statement.bindLong(10, entity.modified)
      statement.bindText(11, entity.id)
    }
  })

  protected override suspend fun insertStoreHasOfferList(entityList: List<StoreHasOfferEntity>) = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoreHasOfferEntity.insert(_connection, entityList)
  }

  public override suspend fun updateAll(offers: List<OfferEntity>, stores: List<StoreHasOfferEntity>): Unit = performInTransactionSuspending(__db) {
    super@OfferDao_Impl.updateAll(offers, stores)
  }

  public override suspend fun deleteExpired(): Unit = performInTransactionSuspending(__db) {
    super@OfferDao_Impl.deleteExpired()
  }

  protected override suspend fun upsertList(list: List<OfferEntity>) = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfOfferEntity.upsert(_connection, list)
  }

  public override suspend fun getAll(): List<OfferResult> {
    val _sql: String = "SELECT * FROM offer"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "offerId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfMerchantId: Int = getColumnIndexOrThrow(_stmt, "merchantId")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _collectionStores: ArrayMap<String, MutableList<StoreEntity>> = ArrayMap<String,
            MutableList<StoreEntity>>()
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionStores.containsKey(_key)) {
            _collectionStores.put(_key, mutableListOf<StoreEntity>())
          }
        }
        _stmt.reset()
        fetchStoreRelation(_connection, _collectionStores)
        val _result: MutableList<OfferResult> = mutableListOf<OfferResult>()
        while (_stmt.step()) {
          val _item: OfferResult
          val _tmpOffer: OfferEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpMerchantId: String?
          if (_stmt.isNull(_columnIndexOfMerchantId)) {
            _tmpMerchantId = null
          } else {
            _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId)
          }
          val _tmpTypeConvertersReleaseDate: String?
          if (_stmt.isNull(_columnIndexOfReleaseDate)) {
            _tmpTypeConvertersReleaseDate = null
          } else {
            _tmpTypeConvertersReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
          }
          val _tmpReleaseDate: LocalDateTime
          val _tmp: LocalDateTime? = TypeConverter.toLocalDateTime(_tmpTypeConvertersReleaseDate)
          if (_tmp == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpReleaseDate = _tmp
          }
          val _tmpTypeConvertersValidFrom: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmpTypeConvertersValidFrom = null
          } else {
            _tmpTypeConvertersValidFrom = _stmt.getText(_columnIndexOfValidFrom)
          }
          val _tmpValidFrom: LocalDateTime
          val _tmp_1: LocalDateTime? = TypeConverter.toLocalDateTime(_tmpTypeConvertersValidFrom)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpValidFrom = _tmp_1
          }
          val _tmpTypeConvertersValidTo: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmpTypeConvertersValidTo = null
          } else {
            _tmpTypeConvertersValidTo = _stmt.getText(_columnIndexOfValidTo)
          }
          val _tmpValidTo: LocalDateTime
          val _tmp_2: LocalDateTime? = TypeConverter.toLocalDateTime(_tmpTypeConvertersValidTo)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpValidTo = _tmp_2
          }
          _tmpOffer =
              OfferEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpUrl,_tmpMerchantId,_tmpReleaseDate,_tmpValidFrom,_tmpValidTo)
          _tmpOffer.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpStoresCollection: List<StoreEntity>
          val _key_1: String = _stmt.getText(_columnIndexOfId)
          _tmpStoresCollection = _collectionStores.getValue(_key_1)
          val _tmpStores: List<StoreEntity> = _tmpStoresCollection
          _item = OfferResult(_tmpOffer,_tmpStores)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getById(id: String): OfferResult? {
    val _sql: String = "SELECT * FROM offer WHERE offerId LIKE ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "offerId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfMerchantId: Int = getColumnIndexOrThrow(_stmt, "merchantId")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _collectionStores: ArrayMap<String, MutableList<StoreEntity>> = ArrayMap<String,
            MutableList<StoreEntity>>()
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionStores.containsKey(_key)) {
            _collectionStores.put(_key, mutableListOf<StoreEntity>())
          }
        }
        _stmt.reset()
        fetchStoreRelation(_connection, _collectionStores)
        val _result: OfferResult?
        if (_stmt.step()) {
          val _tmpOffer: OfferEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpMerchantId: String?
          if (_stmt.isNull(_columnIndexOfMerchantId)) {
            _tmpMerchantId = null
          } else {
            _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId)
          }
          val _tmpTypeConvertersReleaseDate: String?
          if (_stmt.isNull(_columnIndexOfReleaseDate)) {
            _tmpTypeConvertersReleaseDate = null
          } else {
            _tmpTypeConvertersReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
          }
          val _tmpReleaseDate: LocalDateTime
          val _tmp: LocalDateTime? = TypeConverter.toLocalDateTime(_tmpTypeConvertersReleaseDate)
          if (_tmp == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpReleaseDate = _tmp
          }
          val _tmpTypeConvertersValidFrom: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmpTypeConvertersValidFrom = null
          } else {
            _tmpTypeConvertersValidFrom = _stmt.getText(_columnIndexOfValidFrom)
          }
          val _tmpValidFrom: LocalDateTime
          val _tmp_1: LocalDateTime? = TypeConverter.toLocalDateTime(_tmpTypeConvertersValidFrom)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpValidFrom = _tmp_1
          }
          val _tmpTypeConvertersValidTo: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmpTypeConvertersValidTo = null
          } else {
            _tmpTypeConvertersValidTo = _stmt.getText(_columnIndexOfValidTo)
          }
          val _tmpValidTo: LocalDateTime
          val _tmp_2: LocalDateTime? = TypeConverter.toLocalDateTime(_tmpTypeConvertersValidTo)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpValidTo = _tmp_2
          }
          _tmpOffer =
              OfferEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpUrl,_tmpMerchantId,_tmpReleaseDate,_tmpValidFrom,_tmpValidTo)
          _tmpOffer.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpStoresCollection: List<StoreEntity>
          val _key_1: String = _stmt.getText(_columnIndexOfId)
          _tmpStoresCollection = _collectionStores.getValue(_key_1)
          val _tmpStores: List<StoreEntity> = _tmpStoresCollection
          _result = OfferResult(_tmpOffer,_tmpStores)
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
    val _sql: String = "SELECT MIN(modified) FROM offer"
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

  public override suspend fun lastModifiedById(id: String): Long? {
    val _sql: String = "SELECT modified FROM offer WHERE offerId = ?"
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

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM offer"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByDate(date: LocalDate): Unit {
    val _sql: String = "DELETE FROM offer WHERE `validTo` < ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpTypeConvertersDate: String? = TypeConverter.fromLocalDate(date)
        if (_tmpTypeConvertersDate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpTypeConvertersDate)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  protected override suspend fun deleteAllExceptWithIds(offerIds: List<String>): Unit {
    val _sb: StringBuilder = StringBuilder()
    _sb.append("DELETE FROM offer WHERE NOT offerId IN (")
    val _inputSize: Int = offerIds.size
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in offerIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun fetchStoreRelation(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<StoreEntity>>) {
    if (_map.isEmpty()) return
    // Large key sets are fetched in chunks to stay below SQLite's bind variable limit.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchStoreRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `store`.`storeId` AS `storeId`,`store`.`merchantId` AS `merchantId`,`store`.`name` AS `name`,`store`.`website` AS `website`,`store`.`modified` AS `modified`,`store`.`street` AS `street`,`store`.`houseNumber` AS `houseNumber`,`store`.`addressLine2` AS `addressLine2`,`store`.`city` AS `city`,`store`.`postalCode` AS `postalCode`,`store`.`state` AS `state`,`store`.`countryCode` AS `countryCode`,`store`.`latitude` AS `latitude`,`store`.`longitude` AS `longitude`,`store`.`phone` AS `phone`,`store`.`mobile` AS `mobile`,`store`.`email` AS `email`,_junction.`offerId` FROM `store_has_offer` AS _junction INNER JOIN `store` ON (_junction.`storeId` = `store`.`storeId`) WHERE _junction.`offerId` IN (")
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
      // Column 17 holds the junction's offerId.
      val _itemKeyIndex: Int = 17
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<StoreEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: StoreEntity
          val _tmpStoreId: String
          _tmpStoreId = _stmt.getText(0)
          val _tmpMerchantId: String
          _tmpMerchantId = _stmt.getText(1)
          val _tmpName: String
          _tmpName = _stmt.getText(2)
          val _tmpWebsite: String?
          if (_stmt.isNull(3)) {
            _tmpWebsite = null
          } else {
            _tmpWebsite = _stmt.getText(3)
          }
          val _tmpAddress: AddressColumns?
          if (_stmt.isNull(5) && _stmt.isNull(6) && _stmt.isNull(7) && _stmt.isNull(8) && _stmt.isNull(9) && _stmt.isNull(10) && _stmt.isNull(11) && _stmt.isNull(12) && _stmt.isNull(13)) {
            _tmpAddress = null
          } else {
            val _tmpStreet: String?
            if (_stmt.isNull(5)) {
              _tmpStreet = null
            } else {
              _tmpStreet = _stmt.getText(5)
            }
            val _tmpNumber: String?
            if (_stmt.isNull(6)) {
              _tmpNumber = null
            } else {
              _tmpNumber = _stmt.getText(6)
            }
            val _tmpAdditional: String?
            if (_stmt.isNull(7)) {
              _tmpAdditional = null
            } else {
              _tmpAdditional = _stmt.getText(7)
            }
            val _tmpCity: String?
            if (_stmt.isNull(8)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmt.getText(8)
            }
            val _tmpPostcode: String?
            if (_stmt.isNull(9)) {
              _tmpPostcode = null
            } else {
              _tmpPostcode = _stmt.getText(9)
            }
            val _tmpState: String?
            if (_stmt.isNull(10)) {
              _tmpState = null
            } else {
              _tmpState = _stmt.getText(10)
            }
            val _tmpCountryCode: String?
            if (_stmt.isNull(11)) {
              _tmpCountryCode = null
            } else {
              _tmpCountryCode = _stmt.getText(11)
            }
            val _tmpLatitude: Double?
            if (_stmt.isNull(12)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _stmt.getDouble(12)
            }
            val _tmpLongitude: Double?
            if (_stmt.isNull(13)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _stmt.getDouble(13)
            }
            _tmpAddress =
                AddressColumns(_tmpStreet,_tmpNumber,_tmpAdditional,_tmpCity,_tmpPostcode,_tmpState,_tmpCountryCode,_tmpLatitude,_tmpLongitude)
          }
          val _tmpContact: ContactColumns?
          if (_stmt.isNull(14) && _stmt.isNull(15) && _stmt.isNull(16)) {
            _tmpContact = null
          } else {
            val _tmpPhone: String?
            if (_stmt.isNull(14)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _stmt.getText(14)
            }
            val _tmpMobile: String?
            if (_stmt.isNull(15)) {
              _tmpMobile = null
            } else {
              _tmpMobile = _stmt.getText(15)
            }
            val _tmpEmail: String?
            if (_stmt.isNull(16)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _stmt.getText(16)
            }
            _tmpContact = ContactColumns(_tmpPhone,_tmpMobile,_tmpEmail)
          }
          _item_1 =
              StoreEntity(_tmpStoreId,_tmpMerchantId,_tmpName,_tmpWebsite,_tmpAddress,_tmpContact)
          _item_1.modified = _stmt.getLong(4)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
