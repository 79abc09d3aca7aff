/*
 * Turns domain News into Room rows. Each item gives one NewsEntity plus one StoreHasNewsEntity per
 * store id, since NewsEntity has no store column.
 */
package de.tortanix.news.data.mapper

import de.tortanix.news.data.db.entity.NewsEntity
import de.tortanix.news.data.db.entity.StoreHasNewsEntity
import de.tortanix.news.domain.model.News

object NewsDomainMapper {
    fun List<News>.mapToEntityList(): List<NewsEntity> {
        return map { it.mapToEntity() }
    }

    fun News.mapToEntity(): NewsEntity {
        return NewsEntity(
            id = id,
            title = title,
            subtitle = subtitle,
            description = description,
            imageUrl = imageUrl,
            url = url,
            merchantId = merchantId,
            releaseDate = releaseDate,
            expirationDate = expirationDate
        )
    }

    /**
     * Joins the link rows of all items into one list; items with an empty storeIds list add no
     * rows.
     */
    fun List<News>.mapToStoreHasNewsEntityList(): List<StoreHasNewsEntity> {
        return flatMap { it.mapToStoreHasNewsEntityList() }
    }

    /**
     * Pairs each store id with this item's id; for example, storeIds ["a","b"] on news "n" give
     * the rows (a,n) and (b,n).
     */
    fun News.mapToStoreHasNewsEntityList(): List<StoreHasNewsEntity> {
        return storeIds.map {
            StoreHasNewsEntity(
                storeId = it,
                newsId = id
            )
        }
    }
}
