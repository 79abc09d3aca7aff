/*
 * Reads and writes sliders and their items through Room on SQLite connections. Writes go through
 * two insert adapters that replace conflicting rows. Each read that returns SliderResult makes two
 * passes. It first collects slider ids from the slider rows, then loads all matching slider_item
 * rows with one IN query into a map keyed by slider id. It then steps the slider rows again and
 * pairs each slider with its list. updateAll wraps the inherited updateAll in one transaction, and
 * every prepared statement is closed in a finally block.
 */
package de.tortanix.slider.data.db.dao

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

import de.tortanix.data.db.util.TypeConverter
import de.tortanix.slider.data.db.SliderResult
import de.tortanix.slider.data.db.entity.SliderEntity
import de.tortanix.slider.data.db.entity.SliderItemEntity

import java.time.LocalDate
import java.time.LocalDateTime

import kotlin.reflect.KClass

/**
 * Room implementation of SliderDao. A slider's id is stored in the sliderId column of slider, and
 * each item carries the same id in slider_item.sliderId.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SliderDao_Impl(
  __db: RoomDatabase,
) : SliderDao() {
  /**
   * The database that every query and insert runs against through performSuspending.
   */
  private val __db: RoomDatabase

  /**
   * Writes slider rows. OR REPLACE deletes a row that conflicts on a unique key and inserts the
   * new one, rather than failing.
   */
  private val __insertAdapterOfSliderEntity: EntityInsertAdapter<SliderEntity>

  private val __insertAdapterOfSliderItemEntity: EntityInsertAdapter<SliderItemEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSliderEntity = object : EntityInsertAdapter<SliderEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `slider` (`sliderId`,`title`,`modified`) VALUES (?,?,?)"

      // Placeholders are 1-based and follow the column list of createQuery: sliderId, title,
      // modified.
      protected override fun bind(statement: SQLiteStatement, entity: SliderEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindLong(3, entity.modified)
      }
    }
    this.__insertAdapterOfSliderItemEntity = object : EntityInsertAdapter<SliderItemEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `slider_item` (`sliderId`,`order`,`title`,`imageUrl`,`url`,`releaseDate`,`expirationDate`,`modified`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SliderItemEntity) {
        statement.bindText(1, entity.id)
        // order is an Int widened to Long, since bindLong is the only integer binder used.
        statement.bindLong(2, entity.order.toLong())
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.imageUrl)
        // url, releaseDate and expirationDate may each end up null, and each is then bound as SQL
        // NULL. The two dates are stored as the text that TypeConverter produces.
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpUrl)
        }
        val _tmp: String? = TypeConverter.fromLocalDateTime(entity.releaseDate)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        val _tmp_1: String? = TypeConverter.fromLocalDateTime(entity.expirationDate)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_1)
        }
        statement.bindLong(8, entity.modified)
      }
    }
  }

  public override suspend fun updateAll(sliders: List<SliderEntity>, sliderItems: List<SliderItemEntity>) {
    // The deletes and inserts of the inherited body commit or roll back together.
    return performInTransactionSuspending(__db) {
      super@SliderDao_Impl.updateAll(sliders, sliderItems)
    }
  }

  /**
   * Runs as a write inside a transaction, so a failure partway through the list leaves none of it
   * inserted.
   */
  protected override suspend fun insertSliderList(entityList: List<SliderEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSliderEntity.insert(_connection, entityList)
  }

  protected override suspend fun insertSliderItemList(entityList: List<SliderItemEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSliderItemEntity.insert(_connection, entityList)
  }

  public override suspend fun getAll(): List<SliderResult> {
    val _sql: String = "SELECT * FROM slider"
    // Read-only and in one transaction, so the slider rows and their items form one snapshot.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are resolved by name from SELECT *, and a missing column throws instead
        // of giving -1.
        val _columnIndexOfSliderId: Int = getColumnIndexOrThrow(_stmt, "sliderId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        // Maps each slider id to the list its items will be added to. Duplicate ids share one
        // list, because a key is only put once.
        val _collectionItems: ArrayMap<String, MutableList<SliderItemEntity>> = ArrayMap<String, MutableList<SliderItemEntity>>()
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfSliderId)
          if (!_collectionItems.containsKey(_tmpKey)) {
            _collectionItems.put(_tmpKey, mutableListOf())
          }
        }
        // The first pass only gathered keys. reset rewinds the statement so the same rows can be
        // stepped again once the items are fetched.
        _stmt.reset()
        // Fills each list in the map with that slider's items. A slider with no items keeps its
        // empty list.
        __fetchRelationshipsliderItemAsdeTortanixSliderDataDbEntitySliderItemEntity(_connection, _collectionItems)
        val _result: MutableList<SliderResult> = mutableListOf()
        while (_stmt.step()) {
          val _item: SliderEntity
          val _tmpSliderId: String
          _tmpSliderId = _stmt.getText(_columnIndexOfSliderId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _item = SliderEntity(_tmpSliderId,_tmpTitle)
          _item.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpItemsCollection: MutableList<SliderItemEntity>
          // getValue cannot miss here, because the first pass over these same rows put every
          // slider id into the map.
          _tmpItemsCollection = _collectionItems.getValue(_tmpSliderId)
          _result.add(SliderResult(_item,_tmpItemsCollection))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same two-pass read as getAll, limited to one id. With no matching row the map stays
   * empty, the fetch returns at once, and the result is null.
   */
  public override suspend fun getById(id: String): SliderResult? {
    val _sql: String = "SELECT * FROM slider WHERE sliderId = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfSliderId: Int = getColumnIndexOrThrow(_stmt, "sliderId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _collectionItems: ArrayMap<String, MutableList<SliderItemEntity>> = ArrayMap<String, MutableList<SliderItemEntity>>()
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfSliderId)
          if (!_collectionItems.containsKey(_tmpKey)) {
            _collectionItems.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshipsliderItemAsdeTortanixSliderDataDbEntitySliderItemEntity(_connection, _collectionItems)
        val _result: SliderResult?
        if (_stmt.step()) {
          val _item: SliderEntity
          val _tmpSliderId: String
          _tmpSliderId = _stmt.getText(_columnIndexOfSliderId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _item = SliderEntity(_tmpSliderId,_tmpTitle)
          _item.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpItemsCollection: MutableList<SliderItemEntity>
          _tmpItemsCollection = _collectionItems.getValue(_tmpSliderId)
          _result = SliderResult(_item,_tmpItemsCollection)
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
   * Removes every slider_item row but leaves the slider rows.
   */
  protected override suspend fun deleteAllItems() {
    val _sql: String = "DELETE FROM slider_item"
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
   * Read-only and outside a transaction, as it is a single statement. The result is null both when
   * no slider has the id and when its modified column is NULL.
   */
  public override suspend fun lastModifiedById(id: String): Long? {
    val _sql: String = "SELECT modified FROM slider WHERE sliderId = ?"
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
   * MIN gives the oldest modified value across all sliders. For example, values 100 and 250 give
   * 100. On an empty table SQLite still returns one row holding NULL, so the result is null.
   */
  public override suspend fun lastModified(): Long? {
    val _sql: String = "SELECT MIN(modified) FROM slider"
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

  protected override suspend fun deleteAllExceptWithIds(sliderIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // An empty id list gives "NOT sliderId IN ()", which every row matches. Items of a deleted
    // slider go with it through the cascading foreign key.
    _stringBuilder.append("DELETE FROM slider WHERE NOT sliderId IN (")
    val _inputSize: Int = sliderIds.size
    // appendPlaceholders writes one ? per id, separated by commas. For example, three ids give
    // (?,?,?), and they are bound in list order below.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in sliderIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM slider"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByDate(date: LocalDate) {
    // Only slider_item holds dates, so expiry is judged per item by its expirationDate text.
    val _sql: String = "DELETE FROM slider_item WHERE `expirationDate` < ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The date is compared as text in TypeConverter's format, so the order is the character
        // order of that format. If the converter gives null, comparing with NULL is never true and
        // no row is deleted.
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
   * Loads the slider_item rows for the map's keys and appends each row to the list under its
   * sliderId. Above 999 keys, recursiveFetchArrayMap splits the map and calls this method again on
   * each part, which keeps every IN list within SQLite's default bind-variable limit.
   */
  private
      fun __fetchRelationshipsliderItemAsdeTortanixSliderDataDbEntitySliderItemEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<SliderItemEntity>>) {
    val _keySet: Set<String> = _map.keys
    // Returning on an empty map avoids preparing a statement with an empty IN list.
    if (_keySet.isEmpty()) return
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipsliderItemAsdeTortanixSliderDataDbEntitySliderItemEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `sliderId`,`order`,`title`,`imageUrl`,`url`,`releaseDate`,`expirationDate`,`modified` FROM `slider_item` WHERE `sliderId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "sliderId")
      // A missing sliderId column gives -1. The lists then stay as they are, and the finally block
      // still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // A row whose sliderId has no list in the map is skipped.
        val _tmpRelation: MutableList<SliderItemEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: SliderItemEntity
          val _tmpSliderId: String
          // Columns are read by position, matching the order of the SELECT list built above.
          _tmpSliderId = _stmt.getText(0)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(1).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(2)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(3)
          val _tmpUrl: String?
          if (_stmt.isNull(4)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(4)
          }
          val _tmpReleaseDate: LocalDateTime
          val _tmp: String?
          if (_stmt.isNull(5)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(5)
          }
          // A null from the converter makes error throw IllegalStateException, which aborts the
          // whole read. The same happens for expirationDate below.
          val _tmp_1: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpReleaseDate = _tmp_1
          }
          val _tmpExpirationDate: LocalDateTime
          val _tmp_2: String?
          if (_stmt.isNull(6)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(6)
          }
          val _tmp_3: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpExpirationDate = _tmp_3
          }
          _item_1 =
              SliderItemEntity(_tmpSliderId,_tmpOrder,_tmpTitle,_tmpImageUrl,_tmpUrl,_tmpReleaseDate,_tmpExpirationDate)
          _item_1.modified = _stmt.getLong(7)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * TypeConverter is called directly, so no converter instances have to be supplied.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
