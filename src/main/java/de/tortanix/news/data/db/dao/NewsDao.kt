/*
 * Room DAO for the news table that reads news with their relations, reports modification times,
 * and replaces or prunes rows. Queries that return NewsResult run in a transaction, so the related
 * store and merchant lookups see the same data as the news row.
 */
package de.tortanix.news.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import de.tortanix.news.data.db.NewsResult
import de.tortanix.news.data.db.entity.NewsEntity
import de.tortanix.news.data.db.entity.StoreHasNewsEntity
import java.time.LocalDate

@Dao
abstract class NewsDao {

    /**
     * MAX over no matching rows yields null, so an empty table returns null.
     */
    @Query("SELECT MAX(modified_on) FROM news")
    abstract suspend fun lastModified(): Long?

    @Query("SELECT MAX(modified_on) FROM news WHERE id = :id")
    abstract suspend fun lastModifiedById(id: String): Long?

    @Transaction
    @Query("SELECT * from news WHERE id = :id")
    abstract suspend fun getById(id: String): NewsResult?

    @Transaction
    @Query("SELECT * from news")
    abstract suspend fun getAll(): List<NewsResult>

    /**
     * If several news share the newest published_at, LIMIT 1 keeps one of them in no defined
     * order.
     */
    @Transaction
    @Query("SELECT * from news WHERE published_at = (SELECT MAX(published_at) FROM news) LIMIT 1")
    abstract suspend fun getLatest(): NewsResult?

    @Query("DELETE FROM news")
    abstract suspend fun deleteAll()

    /**
     * Only rows with valid_until strictly before date are removed, so news valid on that day
     * stays.
     */
    @Query("DELETE FROM news WHERE valid_until < :date")
    abstract suspend fun deleteByDate(date: LocalDate)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertStoreHasNewsList(entityList: List<StoreHasNewsEntity>)

    @Upsert
    protected abstract suspend fun upsertList(list: List<NewsEntity>)

    /**
     * An empty list makes NOT IN match every row, so all news are deleted.
     */
    @Query("DELETE FROM news WHERE id NOT IN (:newsIds)")
    protected abstract suspend fun deleteAllExceptWithIds(newsIds: List<String>)

    /**
     * Stale rows are removed first and the rest are then upserted, all in one transaction, so
     * readers never see a half-replaced table.
     */
    @Transaction
    open suspend fun updateAll(news: List<NewsEntity>, stores: List<StoreHasNewsEntity>) {
        deleteAllExceptWithIds(news.map { merchant -> merchant.id })
        upsertList(news)
    }

    open suspend fun deleteExpired() {
        // Uses today's date on the device, so news that expires today is kept until tomorrow.
        val currentDate = LocalDate.now()
        deleteByDate(currentDate)
    }
}
