/*
 * Stores and reads news rows on a Room database and attaches to each news the stores linked to it
 * and its merchant. News rows are written through an insert-or-update adapter, and store links
 * through an INSERT OR REPLACE adapter. Every query that returns NewsResult steps one prepared
 * statement twice. The first pass collects news ids and merchant ids into maps, then the statement
 * is reset. Two helper methods fill those maps with one batched IN query each, and the second pass
 * builds the results from the same rows. updateAll and deleteExpired run the NewsDao versions they
 * inherit inside a single transaction.
 */
package de.tortanix.news.data.db.dao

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

import de.tortanix.data.db.util.TypeConverter
import de.tortanix.merchant.data.db.entity.MerchantEntity
import de.tortanix.merchant.data.db.entity.StoreEntity
import de.tortanix.news.data.db.NewsResult
import de.tortanix.news.data.db.entity.NewsEntity
import de.tortanix.news.data.db.entity.StoreHasNewsEntity
import de.tortanix.whitelabel.data.db.entity.AddressColumns
import de.tortanix.whitelabel.data.db.entity.ContactColumns

import java.time.LocalDate
import java.time.LocalDateTime

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class NewsDao_Impl : NewsDao {
    /**
     * Database that every method here hands to performSuspending or
     * performInTransactionSuspending; all connections and transactions come from it.
     */
    private val __db: RoomDatabase

    /**
     * Writes store-to-news link rows. Because the statement is INSERT OR REPLACE, a pair that
     * breaks a uniqueness constraint on the table replaces the existing row instead of raising an
     * error, so writing the same links again does not fail.
     */
    private val __insertAdapterOfStoreHasNewsEntity: EntityInsertAdapter<StoreHasNewsEntity> = object : EntityInsertAdapter<StoreHasNewsEntity>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `store_has_news` (`storeId`,`newsId`) VALUES (?,?)"

        // Placeholders 1 and 2 follow the column order in the query, and both ids are bound as
        // text with no null branch.
        override fun bind(statement: SQLiteStatement, entity: StoreHasNewsEntity) {
            statement.bindText(1, entity.storeId)
            statement.bindText(2, entity.newsId)
        }
    }

    /**
     * Insert-or-update writer for news rows, built in the constructor from an INSERT adapter and
     * an UPDATE adapter. upsert tries the INSERT for each entity and falls back to the UPDATE when
     * the insert fails on a unique constraint.
     */
    private val __upsertAdapterOfNewsEntity: EntityUpsertAdapter<NewsEntity>
    /**
     * Sets both the database and the upsert adapter, so each is ready before any DAO method reads
     * it.
     */
    constructor(__db: RoomDatabase) : super() {
        this.__db = __db
        this.__upsertAdapterOfNewsEntity = EntityUpsertAdapter<NewsEntity>(object : EntityInsertAdapter<NewsEntity>() {
            // This is a plain INSERT without OR REPLACE. A conflicting row therefore makes it
            // fail, and that failure is what sends the upsert adapter to its UPDATE branch. With
            // OR REPLACE the update branch would never be reached. The ten columns line up with
            // placeholders 1 to 10 in bind.
            override fun createQuery(): String = "INSERT INTO `news` (`newsId`,`title`,`subtitle`,`description`,`imageUrl`,`url`,`merchantId`,`releaseDate`,`expirationDate`,`modified`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            // Each nullable text column is bound either as SQL NULL or as text, because bindText
            // takes only a non-null string. id and title are bound without that check.
            override fun bind(statement: SQLiteStatement, entity: NewsEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.title)
                val _tmpSubtitle: String? = entity.subtitle
                if (_tmpSubtitle == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpSubtitle)
                }
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpDescription)
                }
                val _tmpImageUrl: String? = entity.imageUrl
                if (_tmpImageUrl == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpImageUrl)
                }
                val _tmpUrl: String? = entity.url
                if (_tmpUrl == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpUrl)
                }
                val _tmpMerchantId: String? = entity.merchantId
                if (_tmpMerchantId == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpMerchantId)
                }
                // Both dates are turned into text by TypeConverter.fromLocalDateTime. A null from
                // the converter is stored as SQL NULL, and every read path below rejects that with
                // error(), so such a row can be written but not read back.
                val _tmp: String? = TypeConverter.fromLocalDateTime(entity.releaseDate)
                if (_tmp == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmp)
                }
                val _tmp_1: String? = TypeConverter.fromLocalDateTime(entity.expirationDate)
                if (_tmp_1 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmp_1)
                }
                // modified is bound as a plain long with no null branch.
                statement.bindLong(10, entity.modified)
            }
        }, object : EntityDeleteOrUpdateAdapter<NewsEntity>() {
            // Sets every column, newsId included, and finds the row by newsId in placeholder 11.
            override fun createQuery(): String = "UPDATE `news` SET `newsId` = ?,`title` = ?,`subtitle` = ?,`description` = ?,`imageUrl` = ?,`url` = ?,`merchantId` = ?,`releaseDate` = ?,`expirationDate` = ?,`modified` = ? WHERE `newsId` = ?"

            override fun bind(statement: SQLiteStatement, entity: NewsEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.title)
                val _tmpSubtitle: String? = entity.subtitle
                if (_tmpSubtitle == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpSubtitle)
                }
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpDescription)
                }
                val _tmpImageUrl: String? = entity.imageUrl
                if (_tmpImageUrl == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpImageUrl)
                }
                val _tmpUrl: String? = entity.url
                if (_tmpUrl == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpUrl)
                }
                val _tmpMerchantId: String? = entity.merchantId
                if (_tmpMerchantId == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpMerchantId)
                }
                val _tmp: String? = TypeConverter.fromLocalDateTime(entity.releaseDate)
                if (_tmp == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmp)
                }
                val _tmp_1: String? = TypeConverter.fromLocalDateTime(entity.expirationDate)
                if (_tmp_1 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmp_1)
                }
                statement.bindLong(10, entity.modified)
                // Placeholder 11 is the WHERE key and gets the same id as placeholder 1, so the
                // update rewrites the row in place and its key never changes.
                statement.bindText(11, entity.id)
            }
        })
    }

    /**
     * Runs the NewsDao version of updateAll inside one suspending transaction. Whatever database
     * work that version does is committed together, or rolled back together if it throws.
     */
    override suspend fun updateAll(news: List<NewsEntity>, stores: List<StoreHasNewsEntity>) {
        return performInTransactionSuspending(__db, { super@NewsDao_Impl.updateAll(news, stores) })
    }

    /**
     * Uses the same wrapping as updateAll: the inherited deleteExpired body runs in one
     * transaction.
     */
    override suspend fun deleteExpired() {
        return performInTransactionSuspending(__db, { super@NewsDao_Impl.deleteExpired() })
    }

    /**
     * Runs as a write (read-only false) inside a transaction (true). Each element goes through the
     * INSERT OR REPLACE statement in turn, and an empty list writes nothing.
     */
    protected override suspend fun insertStoreHasNewsList(entityList: List<StoreHasNewsEntity>) {
        return performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfStoreHasNewsEntity.insert(_connection, entityList)
        }
    }

    /**
     * Upserts the entities one by one inside one write transaction. An error other than the
     * unique-constraint conflict the adapter handles ends the block, and the transaction is rolled
     * back.
     */
    protected override suspend fun upsertList(list: List<NewsEntity>) {
        return performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfNewsEntity.upsert(_connection, list)
        }
    }

    /**
     * Returns every news row with its stores and merchant. It runs read-only inside a transaction,
     * so the main query and the two relation queries see the same data. With an empty table both
     * maps stay empty, the helpers return at once, and the result is an empty list.
     */
    override suspend fun getAll(): List<NewsResult> {
        return performSuspending(__db, true, true) { _connection ->
            val _sql: String = "SELECT * FROM news"
            // use closes the statement when the block ends. Column positions are looked up by name
            // because the query is SELECT *, and getColumnIndexOrThrow fails at once if a column
            // is missing from the table.
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "newsId")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfMerchantId: Int = getColumnIndexOrThrow(_stmt, "merchantId")
                val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
                val _columnIndexOfExpirationDate: Int = getColumnIndexOrThrow(_stmt, "expirationDate")
                val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
                // Keyed by newsId. Each news gets its own empty list up front, so the later
                // getValue call always finds an entry, and a news with no linked stores ends up
                // with an empty list.
                val _collectionStore: ArrayMap<String, MutableList<StoreEntity>> = ArrayMap<String, MutableList<StoreEntity>>()
                // Keyed by merchantId, with null placeholders. The merchant helper overwrites each
                // placeholder for which the merchant table has a row, and ids without one stay
                // null in the result.
                val _collectionMerchant: ArrayMap<String, MerchantEntity?> = ArrayMap<String, MerchantEntity?>()
                // The first pass only collects keys. A news id seen twice keeps the list it
                // already has, and a repeated merchant id just writes null over null.
                while (_stmt.step()) {
                    val _tmpKey: String = _stmt.getText(_columnIndexOfId)
                    if (!_collectionStore.containsKey(_tmpKey)) {
                        _collectionStore.put(_tmpKey, mutableListOf<StoreEntity>())
                    }
                    // A row with a NULL merchantId adds no key, so it never causes a merchant
                    // lookup.
                    val _tmpKey_1: String? = if (_stmt.isNull(_columnIndexOfMerchantId)) null else _stmt.getText(_columnIndexOfMerchantId)
                    if (_tmpKey_1 != null) {
                        _collectionMerchant.put(_tmpKey_1, null)
                    }
                }
                // Rewinds the statement so the second loop steps through the same rows from the
                // start. SQLite's reset keeps bound parameters, which matters for the queries
                // below that bind an id.
                _stmt.reset()
                // Both helpers must run before the second pass, because that pass reads the lists
                // and merchants they fill in. The two do not depend on each other.
                this.__fetchRelationshipstoreAsdeTortanixMerchantDataDbEntityStoreEntity(_connection, _collectionStore)
                this.__fetchRelationshipmerchantAsdeTortanixMerchantDataDbEntityMerchantEntity(_connection,
                        _collectionMerchant)
                // The second pass builds one NewsResult per row, in the order SQLite returns the
                // rows. SELECT * has no ORDER BY, so the query does not fix that order.
                val _result: MutableList<NewsResult> = mutableListOf<NewsResult>()
                while (_stmt.step()) {
                    val _item: NewsResult
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpSubtitle: String?
                    if (_stmt.isNull(_columnIndexOfSubtitle)) {
                        _tmpSubtitle = null
                    } else {
                        _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    }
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
                    val _tmpReleaseDate: LocalDateTime
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfReleaseDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfReleaseDate)
                    }
                    // If TypeConverter.toLocalDateTime returns null for the stored releaseDate,
                    // error() throws IllegalStateException. That aborts the whole read, not just
                    // this row.
                    val _tmp_1: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpReleaseDate = _tmp_1
                    }
                    val _tmpExpirationDate: LocalDateTime
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfExpirationDate)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfExpirationDate)
                    }
                    // The same non-null rule applies to expirationDate: a null conversion aborts
                    // the read.
                    val _tmp_3: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp_2)
                    if (_tmp_3 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpExpirationDate = _tmp_3
                    }
                    // modified is not a constructor parameter, so it is copied from the row onto
                    // the entity right after construction.
                    val _entity: NewsEntity = NewsEntity(_tmpId,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpUrl,_tmpMerchantId,_tmpReleaseDate,_tmpExpirationDate)
                    _entity.modified = _stmt.getLong(_columnIndexOfModified)
                    // getValue cannot miss here, because the first pass added a list for every
                    // newsId this statement returns.
                    val _tmpStoresCollection: MutableList<StoreEntity> = _collectionStore.getValue(_tmpId)
                    val _tmpMerchant: MerchantEntity?
                    val _tmpKey_2: String? = if (_stmt.isNull(_columnIndexOfMerchantId)) null else _stmt.getText(_columnIndexOfMerchantId)
                    // The merchant key is read again from the same column as _tmpMerchantId, so
                    // the two agree. A null key gives a null merchant without a map lookup.
                    if (_tmpKey_2 != null) {
                        // Gives the merchant loaded by the helper, or null if the merchant table
                        // had no row with this id.
                        _tmpMerchant = _collectionMerchant.get(_tmpKey_2)
                    } else {
                        _tmpMerchant = null
                    }
                    _item = NewsResult(_entity,_tmpStoresCollection,_tmpMerchant)
                    _result.add(_item)
                }
                _result
            }
        }
    }

    /**
     * Looks up one news by id using the same two-pass scheme as getAll. The first pass covers
     * every row matching the id, but only the first row becomes a result. Null is returned when no
     * row matches.
     */
    override suspend fun getById(id: String): NewsResult? {
        return performSuspending(__db, true, true) { _connection ->
            val _sql: String = "SELECT * FROM news WHERE newsId = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // The id stays bound across the reset below, so the second pass reruns the same
                // filtered query.
                _stmt.bindText(_argIndex, id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "newsId")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfMerchantId: Int = getColumnIndexOrThrow(_stmt, "merchantId")
                val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
                val _columnIndexOfExpirationDate: Int = getColumnIndexOrThrow(_stmt, "expirationDate")
                val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
                val _collectionStore: ArrayMap<String, MutableList<StoreEntity>> = ArrayMap<String, MutableList<StoreEntity>>()
                val _collectionMerchant: ArrayMap<String, MerchantEntity?> = ArrayMap<String, MerchantEntity?>()
                while (_stmt.step()) {
                    val _tmpKey: String = _stmt.getText(_columnIndexOfId)
                    if (!_collectionStore.containsKey(_tmpKey)) {
                        _collectionStore.put(_tmpKey, mutableListOf<StoreEntity>())
                    }
                    val _tmpKey_1: String? = if (_stmt.isNull(_columnIndexOfMerchantId)) null else _stmt.getText(_columnIndexOfMerchantId)
                    if (_tmpKey_1 != null) {
                        _collectionMerchant.put(_tmpKey_1, null)
                    }
                }
                _stmt.reset()
                this.__fetchRelationshipstoreAsdeTortanixMerchantDataDbEntityStoreEntity(_connection, _collectionStore)
                this.__fetchRelationshipmerchantAsdeTortanixMerchantDataDbEntityMerchantEntity(_connection,
                        _collectionMerchant)
                // Only the first row is turned into a result; any further rows are left unread.
                val _result: NewsResult?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpSubtitle: String?
                    if (_stmt.isNull(_columnIndexOfSubtitle)) {
                        _tmpSubtitle = null
                    } else {
                        _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    }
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
                    val _tmpReleaseDate: LocalDateTime
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfReleaseDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfReleaseDate)
                    }
                    val _tmp_1: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpReleaseDate = _tmp_1
                    }
                    val _tmpExpirationDate: LocalDateTime
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfExpirationDate)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfExpirationDate)
                    }
                    val _tmp_3: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp_2)
                    if (_tmp_3 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpExpirationDate = _tmp_3
                    }
                    val _entity: NewsEntity = NewsEntity(_tmpId,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpUrl,_tmpMerchantId,_tmpReleaseDate,_tmpExpirationDate)
                    _entity.modified = _stmt.getLong(_columnIndexOfModified)
                    // Present for the same reason as in getAll: the first pass added a list for
                    // this id.
                    val _tmpStoresCollection: MutableList<StoreEntity> = _collectionStore.getValue(_tmpId)
                    val _tmpMerchant: MerchantEntity?
                    val _tmpKey_2: String? = if (_stmt.isNull(_columnIndexOfMerchantId)) null else _stmt.getText(_columnIndexOfMerchantId)
                    if (_tmpKey_2 != null) {
                        _tmpMerchant = _collectionMerchant.get(_tmpKey_2)
                    } else {
                        _tmpMerchant = null
                    }
                    _result = NewsResult(_entity,_tmpStoresCollection,_tmpMerchant)
                } else {
                    // No row matched the id, so the caller gets null rather than an exception.
                    _result = null
                }
                _result
            }
        }
    }

    /**
     * Returns the news with the greatest releaseDate, or null on an empty table. releaseDate holds
     * converter text, so SQLite orders it as text. Among equal dates, the query does not say which
     * row comes first.
     */
    override suspend fun getLatest(): NewsResult? {
        return performSuspending(__db, true, true) { _connection ->
            val _sql: String = "SELECT * FROM news ORDER BY releaseDate DESC LIMIT 1"
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "newsId")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfMerchantId: Int = getColumnIndexOrThrow(_stmt, "merchantId")
                val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
                val _columnIndexOfExpirationDate: Int = getColumnIndexOrThrow(_stmt, "expirationDate")
                val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
                val _collectionStore: ArrayMap<String, MutableList<StoreEntity>> = ArrayMap<String, MutableList<StoreEntity>>()
                val _collectionMerchant: ArrayMap<String, MerchantEntity?> = ArrayMap<String, MerchantEntity?>()
                while (_stmt.step()) {
                    val _tmpKey: String = _stmt.getText(_columnIndexOfId)
                    if (!_collectionStore.containsKey(_tmpKey)) {
                        _collectionStore.put(_tmpKey, mutableListOf<StoreEntity>())
                    }
                    val _tmpKey_1: String? = if (_stmt.isNull(_columnIndexOfMerchantId)) null else _stmt.getText(_columnIndexOfMerchantId)
                    if (_tmpKey_1 != null) {
                        _collectionMerchant.put(_tmpKey_1, null)
                    }
                }
                // With LIMIT 1 the first pass sees at most one row, so each relation map holds at
                // most one key and each helper runs at most one IN query with one placeholder.
                _stmt.reset()
                this.__fetchRelationshipstoreAsdeTortanixMerchantDataDbEntityStoreEntity(_connection, _collectionStore)
                this.__fetchRelationshipmerchantAsdeTortanixMerchantDataDbEntityMerchantEntity(_connection,
                        _collectionMerchant)
                val _result: NewsResult?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpSubtitle: String?
                    if (_stmt.isNull(_columnIndexOfSubtitle)) {
                        _tmpSubtitle = null
                    } else {
                        _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    }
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
                    val _tmpReleaseDate: LocalDateTime
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfReleaseDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfReleaseDate)
                    }
                    val _tmp_1: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpReleaseDate = _tmp_1
                    }
                    val _tmpExpirationDate: LocalDateTime
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfExpirationDate)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfExpirationDate)
                    }
                    val _tmp_3: LocalDateTime? = TypeConverter.toLocalDateTime(_tmp_2)
                    if (_tmp_3 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpExpirationDate = _tmp_3
                    }
                    val _entity: NewsEntity = NewsEntity(_tmpId,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpUrl,_tmpMerchantId,_tmpReleaseDate,_tmpExpirationDate)
                    _entity.modified = _stmt.getLong(_columnIndexOfModified)
                    val _tmpStoresCollection: MutableList<StoreEntity> = _collectionStore.getValue(_tmpId)
                    val _tmpMerchant: MerchantEntity?
                    val _tmpKey_2: String? = if (_stmt.isNull(_columnIndexOfMerchantId)) null else _stmt.getText(_columnIndexOfMerchantId)
                    if (_tmpKey_2 != null) {
                        _tmpMerchant = _collectionMerchant.get(_tmpKey_2)
                    } else {
                        _tmpMerchant = null
                    }
                    _result = NewsResult(_entity,_tmpStoresCollection,_tmpMerchant)
                } else {
                    _result = null
                }
                _result
            }
        }
    }

    /**
     * Returns the smallest modified value across all news rows. It runs read-only and outside a
     * transaction (flags true, false), since it issues a single statement and loads no relations.
     */
    override suspend fun lastModified(): Long? {
        return performSuspending(__db, true, false) { _connection ->
            val _sql: String = "SELECT MIN(modified) FROM news"
            _connection.prepare(_sql).use { _stmt ->
                val _result: Long?
                if (_stmt.step()) {
                    // Column 0 holds the MIN result; for example, rows with modified 5 and 9 give
                    // 5. MIN over an empty table still returns one row holding NULL, so an empty
                    // table reaches the isNull branch and returns null.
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
            }
        }
    }

    /**
     * Returns the modified value of one news. The else branch returns null when no row has that
     * id.
     */
    override suspend fun lastModifiedById(id: String): Long? {
        return performSuspending(__db, true, false) { _connection ->
            val _sql: String = "SELECT modified FROM news WHERE newsId = ?"
            _connection.prepare(_sql).use { _stmt ->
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
            }
        }
    }

    /**
     * Removes every row from news. step() runs the DELETE once and its boolean result is not used.
     */
    override suspend fun deleteAll() {
        return performSuspending(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM news"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }
    }

    /**
     * Deletes news whose expirationDate is less than the converted date. SQLite compares the two
     * values as text, so the outcome follows the string forms produced by
     * TypeConverter.fromLocalDate and fromLocalDateTime.
     */
    override suspend fun deleteByDate(date: LocalDate) {
        return performSuspending(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM news WHERE `expirationDate` < ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                val _tmp: String? = TypeConverter.fromLocalDate(date)
                // If the converter returns null, the parameter is bound as NULL. `expirationDate <
                // NULL` is never true, so no row is deleted.
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp)
                }
                _stmt.step()
            }
        }
    }

    /**
     * Deletes every news whose id is not in newsIds. The SQL is built before the connection is
     * taken because the number of placeholders depends on the list size. For example, three ids
     * give `NOT newsId IN (?,?,?)`.
     */
    protected override suspend fun deleteAllExceptWithIds(newsIds: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM news WHERE NOT newsId IN (")
        val _inputSize: Int = newsIds.size
        // Writes one ? per id, separated by commas. An empty list leaves `IN ()`, which SQLite
        // accepts as an empty set, so NOT IN is true for every row and all news are deleted.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // Ids are bound in list order starting at index 1, one per placeholder.
                for (_item: String in newsIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            }
        }
    }

    /**
     * Fills each list in _map with the stores linked to that news id through store_has_news. It
     * adds to the lists the caller created and returns nothing, so getAll, getById and getLatest
     * see the stores through their own map.
     */
    private fun __fetchRelationshipstoreAsdeTortanixMerchantDataDbEntityStoreEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<StoreEntity>>) {
        if (_map.isEmpty()) {
            return
        }
        // Past 999 keys, recursiveFetchArrayMap calls back into this method with smaller maps.
        // That keeps each IN list within SQLite's usual limit of 999 bound parameters.
        if (_map.size > 999) {
            // true tells recursiveFetchArrayMap that the map's values are lists.
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                this.__fetchRelationshipstoreAsdeTortanixMerchantDataDbEntityStoreEntity(_connection,
                        _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Joins store_has_news to store and selects the junction's newsId as the last column, so
        // each row carries the news key it belongs to. A store linked to several requested news
        // ids comes back once per link.
        _stringBuilder.append("SELECT `store`.`storeId` AS `storeId`,`store`.`merchantId` AS `merchantId`,`store`.`name` AS `name`,`store`.`website` AS `website`,`store`.`modified` AS `modified`,`store`.`street` AS `street`,`store`.`houseNumber` AS `houseNumber`,`store`.`addressLine2` AS `addressLine2`,`store`.`city` AS `city`,`store`.`postalCode` AS `postalCode`,`store`.`state` AS `state`,`store`.`countryCode` AS `countryCode`,`store`.`latitude` AS `latitude`,`store`.`longitude` AS `longitude`,`store`.`phone` AS `phone`,`store`.`mobile` AS `mobile`,`store`.`email` AS `email`,_junction.`newsId` FROM `store_has_news` AS _junction INNER JOIN `store` ON (_junction.`storeId` = `store`.`storeId`) WHERE _junction.`newsId` IN (")
        val _inputSize: Int = _map.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The statement is prepared here and closed in the finally block below, including when a
        // row fails to read.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        // Keys are bound in the map's own iteration order, one per placeholder; IN does not depend
        // on that order.
        for (_item: String in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // These indexes follow the SELECT list: the 17 store columns sit at 0 to 16, and the
            // junction's newsId sits at 17. Adding or reordering selected columns means changing
            // these numbers.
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
            // The loop reads store columns by fixed position, so it does not depend on how the
            // columns are named in the result.
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_itemKeyIndex)
                // The IN filter returns only requested news ids, and the null check skips any key
                // that has no list in _map.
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
                    // Reading the address stops early on the all-null test, so a store whose nine
                    // address columns are all NULL gets no AddressColumns object at all.
                    val _tmpAddress: AddressColumns?
                    // the embedded address is null only when all of its columns are null
                    if (_stmt.isNull(_columnIndexOfStreet) && _stmt.isNull(_columnIndexOfHouseNumber)
                            && _stmt.isNull(_columnIndexOfAddressLine2) && _stmt.isNull(_columnIndexOfCity)
                            && _stmt.isNull(_columnIndexOfPostalCode) && _stmt.isNull(_columnIndexOfState)
                            && _stmt.isNull(_columnIndexOfCountryCode) && _stmt.isNull(_columnIndexOfLatitude)
                            && _stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpAddress = null
                    } else {
                        val _tmp_17: String?
                        if (_stmt.isNull(_columnIndexOfStreet)) {
                            _tmp_17 = null
                        } else {
                            _tmp_17 = _stmt.getText(_columnIndexOfStreet)
                        }
                        val _tmp_18: String?
                        if (_stmt.isNull(_columnIndexOfHouseNumber)) {
                            _tmp_18 = null
                        } else {
                            _tmp_18 = _stmt.getText(_columnIndexOfHouseNumber)
                        }
                        val _tmp_19: String?
                        if (_stmt.isNull(_columnIndexOfAddressLine2)) {
                            _tmp_19 = null
                        } else {
                            _tmp_19 = _stmt.getText(_columnIndexOfAddressLine2)
                        }
                        val _tmp_20: String?
                        if (_stmt.isNull(_columnIndexOfCity)) {
                            _tmp_20 = null
                        } else {
                            _tmp_20 = _stmt.getText(_columnIndexOfCity)
                        }
                        val _tmp_21: String?
                        if (_stmt.isNull(_columnIndexOfPostalCode)) {
                            _tmp_21 = null
                        } else {
                            _tmp_21 = _stmt.getText(_columnIndexOfPostalCode)
                        }
                        val _tmp_22: String?
                        if (_stmt.isNull(_columnIndexOfState)) {
                            _tmp_22 = null
                        } else {
                            _tmp_22 = _stmt.getText(_columnIndexOfState)
                        }
                        val _tmp_23: String?
                        if (_stmt.isNull(_columnIndexOfCountryCode)) {
                            _tmp_23 = null
                        } else {
                            _tmp_23 = _stmt.getText(_columnIndexOfCountryCode)
                        }
                        val _tmp_24: Double?
                        if (_stmt.isNull(_columnIndexOfLatitude)) {
                            _tmp_24 = null
                        } else {
                            // Latitude and longitude are read as doubles; the other address fields
                            // are read as text.
                            _tmp_24 = _stmt.getDouble(_columnIndexOfLatitude)
                        }
                        val _tmp_25: Double?
                        if (_stmt.isNull(_columnIndexOfLongitude)) {
                            _tmp_25 = null
                        } else {
                            _tmp_25 = _stmt.getDouble(_columnIndexOfLongitude)
                        }
                        _tmpAddress = AddressColumns(_tmp_17,_tmp_18,_tmp_19,_tmp_20,_tmp_21,_tmp_22,_tmp_23,_tmp_24,_tmp_25)
                    }
                    val _tmpContact: ContactColumns?
                    // the embedded contact is null only when all of its columns are null
                    if (_stmt.isNull(_columnIndexOfPhone) && _stmt.isNull(_columnIndexOfMobile)
                            && _stmt.isNull(_columnIndexOfEmail)) {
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
                    // StoreEntity takes address and contact as whole objects, or null.
                    _item_1 =
                            StoreEntity(_tmpStoreId,_tmpMerchantId,_tmpName,_tmpWebsite,_tmpAddress,_tmpContact)
                    // As with news, modified is set after construction from column 4.
                    _item_1.modified = _stmt.getLong(_columnIndexOfModified)
                    // Each link row makes a new StoreEntity. One store tied to two requested news
                    // ids therefore gives two separate objects, one in each news list.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Replaces each null placeholder in _map with the merchant of that id from the merchant table.
     * Ids with no merchant row keep null. An empty map returns at once, and the result reaches the
     * caller only by writing into _map.
     */
    private fun __fetchRelationshipmerchantAsdeTortanixMerchantDataDbEntityMerchantEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MerchantEntity?>) {
        if (_map.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            // false tells recursiveFetchArrayMap that the values are single merchants, not lists.
            // Maps over 999 keys are split into smaller batches, as for stores.
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                this.__fetchRelationshipmerchantAsdeTortanixMerchantDataDbEntityMerchantEntity(_connection,
                        _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Selects merchant columns in a fixed order, and the constant indexes below depend on it.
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
            // The key column is found by name. If it is absent, the method returns with every
            // value still null, and the finally block still closes the statement.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "merchantId")
            if (_itemKeyIndex == -1) {
                return
            }
            // Positions 0 to 17 match the SELECT list above. merchantId at 0 is also the column
            // found for _itemKeyIndex.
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
                // Only requested ids are stored. put overwrites the null placeholder, and a second
                // row with the same id would overwrite the first.
                if (_map.containsKey(_tmpKey)) {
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
                    // the embedded contact is null only when all of its columns are null
                    if (_stmt.isNull(_columnIndexOfPhone) && _stmt.isNull(_columnIndexOfMobile)
                            && _stmt.isNull(_columnIndexOfEmail)) {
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
                    // the embedded address is null only when all of its columns are null
                    if (_stmt.isNull(_columnIndexOfStreet) && _stmt.isNull(_columnIndexOfHouseNumber)
                            && _stmt.isNull(_columnIndexOfAddressLine2) && _stmt.isNull(_columnIndexOfCity)
                            && _stmt.isNull(_columnIndexOfPostalCode) && _stmt.isNull(_columnIndexOfState)
                            && _stmt.isNull(_columnIndexOfCountryCode) && _stmt.isNull(_columnIndexOfLatitude)
                            && _stmt.isNull(_columnIndexOfLongitude)) {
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
                        _tmpAddress = AddressColumns(_tmpStreet,_tmpHouseNumber,_tmpAddressLine2,_tmpCity,_tmpPostalCode,_tmpState,_tmpCountryCode,_tmpLatitude,_tmpLongitude)
                    }
                    // MerchantEntity takes contact before address and the logo and website fields
                    // last, an order unlike the SELECT list. The arguments follow the constructor,
                    // not the columns.
                    _item_1 =
                            MerchantEntity(_tmpMerchantId,_tmpName,_tmpContact,_tmpAddress,_tmpLogoUrl,_tmpPrintableLogoUrl,_tmpWebsite)
                    _item_1.modified = _stmt.getLong(_columnIndexOfModified)
                    // This write into the shared map is how the merchant reaches getAll, getById
                    // or getLatest, which later read it with get.
                    _map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * getRequiredConverters returns an empty list because TypeConverter is called directly by name
     * here, so no converter instances need to be supplied.
     */
    companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
