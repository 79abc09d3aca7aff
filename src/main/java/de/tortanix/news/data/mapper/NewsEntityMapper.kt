/*
 * Rebuilds domain News from Room query results. Each NewsResult pairs a NewsEntity with its store
 * entities, which StoreEntityMapper turns into stores that are then reduced to their ids.
 */
package de.tortanix.news.data.mapper

import de.tortanix.merchant.data.mapper.StoreEntityMapper.mapToStore
import de.tortanix.merchant.domain.model.Store
import de.tortanix.news.data.db.NewsResult
import de.tortanix.news.data.db.entity.NewsEntity
import de.tortanix.news.domain.model.News

object NewsEntityMapper {

    fun List<NewsResult>.mapToNewsList(): List<News> {
        return this.map { it.mapToNews() }
    }

    fun NewsResult.mapToNews(): News {
        val stores = this.stores.map { mapToStore(it) }

        return this.news.mapToNews(stores)
    }

    /**
     * Without a stores argument, storeIds comes out empty, because NewsEntity itself keeps no
     * store links.
     */
    fun NewsEntity.mapToNews(stores: List<Store> = emptyList()): News {
        return News(
            id = id,
            title = title,
            subtitle = subtitle,
            description = description,
            imageUrl = imageUrl,
            url = url,
            merchantId = merchantId,
            storeIds = stores.map { it.id },
            releaseDate = releaseDate,
            expirationDate = expirationDate
        )
    }
}
