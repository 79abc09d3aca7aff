/*
 * Room table "news" holds one row per news item, keyed by id. Store links are not kept here but in
 * store_has_news rows.
 */
package de.tortanix.news.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import de.tortanix.data.db.entity.DbEntity
import java.time.LocalDateTime

@Entity(tableName = "news")
data class NewsEntity(
    @PrimaryKey
    val id: String,
    val title: String,
    @ColumnInfo(name = "sub_title")
    val subtitle: String?,
    val description: String?,
    @ColumnInfo(name = "image_url")
    val imageUrl: String?,
    val url: String?,
    @ColumnInfo(name = "merchant_id")
    val merchantId: String?,
    @ColumnInfo(name = "release_date")
    val releaseDate: LocalDateTime,
    @ColumnInfo(name = "expiration_date")
    val expirationDate: LocalDateTime
): DbEntity()
