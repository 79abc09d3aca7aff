/*
 * Stores leaflets, their pages and their store links in SQLite through Room, and reads them back
 * as LeafletResult objects that bundle each leaflet with its pages and store links. Three insert
 * adapters write rows with INSERT OR REPLACE. Each read steps its main query once to collect
 * leaflet ids into two ArrayMaps, and then resets the statement. It then fills those maps with one
 * batched IN query per child table, and steps again to build results from the filled lists. Date
 * values pass through TypeConverter as text in both directions, and updateAll and deleteExpired
 * run the parent class's logic inside one transaction.
 */
package de.tortanix.leaflet.data.db.dao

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
import de.tortanix.leaflet.data.db.LeafletResult
import de.tortanix.leaflet.data.db.entity.LeafletEntity
import de.tortanix.leaflet.data.db.entity.LeafletPageEntity
import de.tortanix.leaflet.data.db.entity.StoreHasLeafletEntity

import java.time.LocalDate
import java.time.LocalDateTime

import kotlin.collections.emptyList
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class LeafletDao_Impl(
  private val __db: RoomDatabase,
) : LeafletDao() {
  /**
   * OR REPLACE makes a row whose key conflicts with a stored one overwrite it instead of failing,
   * so inserting a refreshed leaflet again updates it in place.
   */
  private val __insertAdapterOfLeafletEntity: EntityInsertAdapter<LeafletEntity> =
      object : EntityInsertAdapter<LeafletEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `leaflet` (`leafletId`,`title`,`releaseDate`,`validFrom`,`validTo`,`modified`) VALUES (?,?,?,?,?,?)"

        // Parameter positions are 1-based and must follow the column order in createQuery: id,
        // title, then the three dates, then modified.
        protected override fun bind(statement: SQLiteStatement, entity: LeafletEntity) {
          statement.bindText(1, entity.id)
          statement.bindText(2, entity.title)
          // A date the converter turns into null is stored as SQL NULL; the read methods below
          // reject such a row with an error.
          val _tmpReleaseDate: String? = TypeConverter.fromLocalDateTime(entity.releaseDate)
          if (_tmpReleaseDate == null) {
            statement.bindNull(3)
          } else {
            statement.bindText(3, _tmpReleaseDate)
          }
          val _tmpValidFrom: String? = TypeConverter.fromLocalDateTime(entity.validFrom)
          if (_tmpValidFrom == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmpValidFrom)
          }
          val _tmpValidTo: String? = TypeConverter.fromLocalDateTime(entity.validTo)
          if (_tmpValidTo == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmpValidTo)
          }
          statement.bindLong(6, entity.modified)
        }
      }

  /**
   * Writes one row per page; the index is widened to Long because SQLite binds integers as 64-bit
   * values.
   */
  private val __insertAdapterOfLeafletPageEntity: EntityInsertAdapter<LeafletPageEntity> =
      object : EntityInsertAdapter<LeafletPageEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `leaflet_page` (`leafletId`,`index`,`image`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: LeafletPageEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.index.toLong())
          statement.bindText(3, entity.image)
        }
      }

  /**
   * Writes one link row per store and leaflet pair; a pair already stored is replaced, so
   * inserting it again leaves one row.
   */
  private val __insertAdapterOfStoreHasLeafletEntity: EntityInsertAdapter<StoreHasLeafletEntity> =
      object : EntityInsertAdapter<StoreHasLeafletEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `store_has_leaflet` (`storeId`,`leafletId`) VALUES (?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: StoreHasLeafletEntity) {
          statement.bindText(1, entity.storeId)
          statement.bindText(2, entity.leafletId)
        }
      }

  /**
   * Runs with write access inside a transaction, so the whole list commits together or not at all;
   * an empty list writes nothing.
   */
  protected override suspend fun insertLeafletEntityList(entityList: List<LeafletEntity>):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLeafletEntity.insert(_connection, entityList)
  }

  protected override suspend fun insertLeafletPageEntityList(entityList: List<LeafletPageEntity>):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLeafletPageEntity.insert(_connection, entityList)
  }

  protected override suspend fun insertStoreHasLeafletEntityList(entityList: List<StoreHasLeafletEntity>):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoreHasLeafletEntity.insert(_connection, entityList)
  }

  /**
   * Wraps the parent's body in a single transaction, so the changes it makes to leaflets, pages
   * and links commit together or roll back together.
   */
  public override suspend fun updateAll(
    leaflets: List<LeafletEntity>,
    pages: List<LeafletPageEntity>,
    stores: List<StoreHasLeafletEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    super@LeafletDao_Impl.updateAll(leaflets, pages, stores)
  }

  /**
   * Runs the parent's body in one transaction, so its deletes become visible all at once.
   */
  public override suspend fun deleteExpired(): Unit = performInTransactionSuspending(__db) {
    super@LeafletDao_Impl.deleteExpired()
  }

  public override suspend fun getAll(): List<LeafletResult> {
    val _sql: String = "SELECT * FROM leaflet"
    // The connection is read-only and in a transaction, so the main query and the two child
    // queries see the same data between the two passes.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each lookup throws if the column is absent, so a schema mismatch fails before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "leafletId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _collectionLeafletPaths: ArrayMap<String, MutableList<LeafletPageEntity>> = ArrayMap<String, MutableList<LeafletPageEntity>>()
        val _collectionStores: ArrayMap<String, MutableList<StoreHasLeafletEntity>> = ArrayMap<String, MutableList<StoreHasLeafletEntity>>()
        // The first pass only collects keys; because ArrayMap keys are unique, an id seen on two
        // rows maps to one shared list.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionLeafletPaths.containsKey(_tmpKey)) {
            _collectionLeafletPaths.put(_tmpKey, mutableListOf<LeafletPageEntity>())
          }
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionStores.containsKey(_tmpKey_1)) {
            _collectionStores.put(_tmpKey_1, mutableListOf<StoreHasLeafletEntity>())
          }
        }
        // Rewinds the statement to before its first row so that the second pass revisits exactly
        // the same rows.
        _stmt.reset()
        // Both helpers fill the lists in place, so after these calls each key's list holds its
        // pages and its store links; a leaflet with no children keeps an empty list.
        __fetchRelationshipleafletPageAsdeTortanixLeafletDataDbEntityLeafletPageEntity(_connection, _collectionLeafletPaths)
        __fetchRelationshipstoreHasLeafletAsdeTortanixLeafletDataDbEntityStoreHasLeafletEntity(_connection, _collectionStores)
        val _result: MutableList<LeafletResult> = mutableListOf<LeafletResult>()
        while (_stmt.step()) {
          val _item: LeafletResult
          val _tmpLeaflet: LeafletEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpReleaseDate: LocalDateTime?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfReleaseDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfReleaseDate)
          }
          // Example: if releaseDate is NULL in the row, _tmp is null, the converter yields null
          // and error() throws IllegalStateException, which aborts the whole read.
          _tmpReleaseDate = TypeConverter.toLocalDateTime(_tmp)
          if (_tmpReleaseDate == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          }
          val _tmpValidFrom: LocalDateTime?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfValidFrom)
          }
          _tmpValidFrom = TypeConverter.toLocalDateTime(_tmp_1)
          if (_tmpValidFrom == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          }
          val _tmpValidTo: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfValidTo)
          }
          _tmpValidTo = TypeConverter.toLocalDateTime(_tmp_2)
          if (_tmpValidTo == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          }
          _tmpLeaflet = LeafletEntity(_tmpId,_tmpTitle,_tmpReleaseDate,_tmpValidFrom,_tmpValidTo)
          // modified is not a constructor parameter, so it is set on the entity after
          // construction.
          _tmpLeaflet.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpLeafletPagesCollection: MutableList<LeafletPageEntity>
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
          // getValue cannot throw here, because the first pass added an entry for every id this
          // pass sees.
          _tmpLeafletPagesCollection = _collectionLeafletPaths.getValue(_tmpKey_2)
          val _tmpStoresCollection: MutableList<StoreHasLeafletEntity>
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
          _tmpStoresCollection = _collectionStores.getValue(_tmpKey_3)
          _item = LeafletResult(_tmpLeaflet,_tmpLeafletPagesCollection,_tmpStoresCollection)
          _result.add(_item)
        }
        // An empty table gives an empty list, since neither pass finds a row and both helpers
        // return at once on an empty map.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllByStoreId(storeId: String): List<LeafletResult> {
    // The join keeps only leaflets linked to the given store, but the stores list of each result
    // is loaded by leafletId and so holds every link that leaflet has, not only the one for
    // storeId.
    val _sql: String = """
        |
        |        SELECT * FROM leaflet 
        |            INNER JOIN store_has_leaflet ON leaflet.leafletId = store_has_leaflet.leafletId 
        |            WHERE store_has_leaflet.storeId = ?
        |        
        """.trimMargin()
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The store id is bound before the first step; reset keeps this binding, so the second
        // pass filters the same way.
        _stmt.bindText(_argIndex, storeId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "leafletId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _collectionLeafletPaths: ArrayMap<String, MutableList<LeafletPageEntity>> = ArrayMap<String, MutableList<LeafletPageEntity>>()
        val _collectionStores: ArrayMap<String, MutableList<StoreHasLeafletEntity>> = ArrayMap<String, MutableList<StoreHasLeafletEntity>>()
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionLeafletPaths.containsKey(_tmpKey)) {
            _collectionLeafletPaths.put(_tmpKey, mutableListOf<LeafletPageEntity>())
          }
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionStores.containsKey(_tmpKey_1)) {
            _collectionStores.put(_tmpKey_1, mutableListOf<StoreHasLeafletEntity>())
          }
        }
        _stmt.reset()
        // Only ids that matched the store are keys here, so children are loaded just for those
        // leaflets.
        __fetchRelationshipleafletPageAsdeTortanixLeafletDataDbEntityLeafletPageEntity(_connection, _collectionLeafletPaths)
        __fetchRelationshipstoreHasLeafletAsdeTortanixLeafletDataDbEntityStoreHasLeafletEntity(_connection, _collectionStores)
        val _result: MutableList<LeafletResult> = mutableListOf<LeafletResult>()
        while (_stmt.step()) {
          val _item: LeafletResult
          val _tmpLeaflet: LeafletEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpReleaseDate: LocalDateTime?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfReleaseDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfReleaseDate)
          }
          _tmpReleaseDate = TypeConverter.toLocalDateTime(_tmp)
          if (_tmpReleaseDate == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          }
          val _tmpValidFrom: LocalDateTime?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfValidFrom)
          }
          _tmpValidFrom = TypeConverter.toLocalDateTime(_tmp_1)
          if (_tmpValidFrom == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          }
          val _tmpValidTo: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfValidTo)
          }
          _tmpValidTo = TypeConverter.toLocalDateTime(_tmp_2)
          if (_tmpValidTo == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          }
          _tmpLeaflet = LeafletEntity(_tmpId,_tmpTitle,_tmpReleaseDate,_tmpValidFrom,_tmpValidTo)
          _tmpLeaflet.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpLeafletPagesCollection: MutableList<LeafletPageEntity>
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
          _tmpLeafletPagesCollection = _collectionLeafletPaths.getValue(_tmpKey_2)
          val _tmpStoresCollection: MutableList<StoreHasLeafletEntity>
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
          _tmpStoresCollection = _collectionStores.getValue(_tmpKey_3)
          _item = LeafletResult(_tmpLeaflet,_tmpLeafletPagesCollection,_tmpStoresCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getById(id: String): LeafletResult? {
    // Exact match on leafletId.
    val _sql: String = "SELECT * FROM leaflet WHERE leafletId = ?"
    // This read also builds relation maps before taking its row, so it needs the same consistent
    // snapshot as the list queries.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "leafletId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _collectionLeafletPaths: ArrayMap<String, MutableList<LeafletPageEntity>> = ArrayMap<String, MutableList<LeafletPageEntity>>()
        val _collectionStores: ArrayMap<String, MutableList<StoreHasLeafletEntity>> = ArrayMap<String, MutableList<StoreHasLeafletEntity>>()
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionLeafletPaths.containsKey(_tmpKey)) {
            _collectionLeafletPaths.put(_tmpKey, mutableListOf<LeafletPageEntity>())
          }
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionStores.containsKey(_tmpKey_1)) {
            _collectionStores.put(_tmpKey_1, mutableListOf<StoreHasLeafletEntity>())
          }
        }
        _stmt.reset()
        __fetchRelationshipleafletPageAsdeTortanixLeafletDataDbEntityLeafletPageEntity(_connection, _collectionLeafletPaths)
        __fetchRelationshipstoreHasLeafletAsdeTortanixLeafletDataDbEntityStoreHasLeafletEntity(_connection, _collectionStores)
        val _result: LeafletResult?
        if (_stmt.step()) {
          val _tmpLeaflet: LeafletEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpReleaseDate: LocalDateTime?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfReleaseDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfReleaseDate)
          }
          _tmpReleaseDate = TypeConverter.toLocalDateTime(_tmp)
          if (_tmpReleaseDate == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          }
          val _tmpValidFrom: LocalDateTime?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfValidFrom)
          }
          _tmpValidFrom = TypeConverter.toLocalDateTime(_tmp_1)
          if (_tmpValidFrom == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          }
          val _tmpValidTo: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfValidTo)
          }
          _tmpValidTo = TypeConverter.toLocalDateTime(_tmp_2)
          if (_tmpValidTo == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          }
          _tmpLeaflet = LeafletEntity(_tmpId,_tmpTitle,_tmpReleaseDate,_tmpValidFrom,_tmpValidTo)
          _tmpLeaflet.modified = _stmt.getLong(_columnIndexOfModified)
          val _tmpLeafletPagesCollection: MutableList<LeafletPageEntity>
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
          _tmpLeafletPagesCollection = _collectionLeafletPaths.getValue(_tmpKey_2)
          val _tmpStoresCollection: MutableList<StoreHasLeafletEntity>
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
          _tmpStoresCollection = _collectionStores.getValue(_tmpKey_3)
          _result = LeafletResult(_tmpLeaflet,_tmpLeafletPagesCollection,_tmpStoresCollection)
        } else {
          // A missing id gives null rather than an error.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun lastModified(): Long? {
    // MIN is an aggregate, so exactly one row comes back; on an empty table its value is NULL and
    // the method returns null.
    val _sql: String = "SELECT MIN(modified) FROM leaflet"
    // A single statement needs no transaction, so the third flag is false here.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // Example: with modified values 300 and 120 stored, the row holds 120 and that is
            // returned.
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
    // Reads the timestamp for one leaflet; an unknown id yields no row, so the else branch returns
    // null.
    val _sql: String = "SELECT modified FROM leaflet WHERE leafletId = ?"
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
    // Removes every leaflet row; what happens to pages and links depends on the schema of those
    // tables.
    val _sql: String = "DELETE FROM leaflet"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The single step runs the delete; it returns no rows, so its result is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByDate(date: LocalDate): Unit {
    // The bound date is compared with the stored validTo text.
    val _sql: String = "DELETE FROM leaflet WHERE `validTo` < ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // If the converter gives null, NULL is bound; validTo < NULL is never true in SQL, so no
        // row is deleted.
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
   * Builds its SQL before opening a connection, because the number of placeholders depends on the
   * list size.
   */
  protected override suspend fun deleteAllExceptWithIds(leafletIds: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM leaflet WHERE NOT leafletId IN (")
    val _size: Int = leafletIds.size
    // Example: for ids ["a","b"] the text becomes DELETE FROM leaflet WHERE NOT leafletId IN
    // (?,?), and the loop below binds "a" to 1 and "b" to 2.
    appendPlaceholders(_stringBuilder, _size)
    // With an empty list the parentheses stay empty; SQLite treats an empty IN list as false, so
    // NOT makes every row match and all leaflets are deleted.
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in leafletIds) {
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
   * Fills each list in _map with leaflet_page rows whose leafletId equals its key, changing the
   * lists in place and returning nothing.
   */
  private fun __fetchRelationshipleafletPageAsdeTortanixLeafletDataDbEntityLeafletPageEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<LeafletPageEntity>>) {
    // An empty map needs no query and would otherwise produce an empty IN list.
    if (_map.isEmpty()) return
    // Large key sets are fetched in smaller chunks
    if (_map.size > 999) {
      // Splits the keys into smaller maps, calls this method again for each, and copies their
      // filled lists back, so that no single IN list exceeds 999 bound parameters.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipleafletPageAsdeTortanixLeafletDataDbEntityLeafletPageEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `leafletId`,`index`,`image` FROM `leaflet_page` WHERE `leafletId` IN (")
    val _inputSize: Int = _map.keys.size
    // One placeholder per key, bound in the same order the loop below walks the keys.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The statement is prepared and bound before the try block, so it is closed only once binding
    // has succeeded.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "leafletId")
      // If the key column is not in the result, the method returns and every list stays empty; the
      // finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions are used because they follow the column order of the SELECT text above.
      val _columnIndexOfLeafletId: Int = 0
      val _columnIndexOfIndex: Int = 1
      val _columnIndexOfImage: Int = 2
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Every row's key comes from the IN list, so a lookup normally succeeds; the null check
        // just skips any row without a matching list.
        val _tmpRelation: MutableList<LeafletPageEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: LeafletPageEntity
          val _tmpLeafletId: String
          _tmpLeafletId = _stmt.getText(_columnIndexOfLeafletId)
          val _tmpIndex: Int
          // SQLite hands back integers as Long, which is narrowed to match the entity's Int index.
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          _item_1 = LeafletPageEntity(_tmpLeafletId,_tmpIndex,_tmpImage)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map with store_has_leaflet rows. Rows are matched on leafletId against the
   * map keys, and the lists are changed in place.
   */
  private fun __fetchRelationshipstoreHasLeafletAsdeTortanixLeafletDataDbEntityStoreHasLeafletEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<StoreHasLeafletEntity>>) {
    // Returns at once on an empty map, as the page helper does.
    if (_map.isEmpty()) return
    // Large key sets are fetched in smaller chunks
    if (_map.size > 999) {
      // Each chunk map is filled by a recursive call and merged back into _map before this call
      // returns.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipstoreHasLeafletAsdeTortanixLeafletDataDbEntityStoreHasLeafletEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The query selects rows by leafletId only, so a leaflet's list receives links to all of its
    // stores.
    _stringBuilder.append("SELECT `storeId`,`leafletId` FROM `store_has_leaflet` WHERE `leafletId` IN (")
    val _inputSize: Int = _map.keys.size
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "leafletId")
      // A missing key column leaves all store lists empty and still closes the statement in
      // finally.
      if (_itemKeyIndex == -1) {
        return
      }
      // Positions 0 and 1 follow the order storeId, leafletId in the SELECT text.
      val _columnIndexOfStoreId: Int = 0
      val _columnIndexOfLeafletId: Int = 1
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<StoreHasLeafletEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: StoreHasLeafletEntity
          val _tmpStoreId: String
          _tmpStoreId = _stmt.getText(_columnIndexOfStoreId)
          val _tmpLeafletId: String
          _tmpLeafletId = _stmt.getText(_columnIndexOfLeafletId)
          _item_1 = StoreHasLeafletEntity(_tmpStoreId,_tmpLeafletId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because TypeConverter is called directly as an object, so there are no
     * converter instances to register.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
