/*
 * Join table that links stores to news; the composite key allows each store–news pair once.
 */
package de.tortanix.news.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "store_has_news",
    primaryKeys = ["storeId", "newsId"])
data class StoreHasNewsEntity(
    @ColumnInfo(index = true)
    val storeId: String,
    @ColumnInfo(index = true)
    val newsId: String)
