/*
 * Converts API response DTOs into domain News, one News for each item in the response.
 */
package de.tortanix.news.data.mapper

import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.news.data.api.dto.NewsDto
import de.tortanix.news.domain.model.News
import java.time.LocalDateTime
import java.time.LocalTime

object NewsDtoMapper {
    fun ListResponseDto<NewsDto>.mapToNewsList(): List<News> {
        return items.map { it.mapToNews() }
    }

    /**
     * A null stores list gives an empty storeIds list. LocalTime.MAX makes the expiration
     * 23:59:59.999999999 on the given day, so the item stays valid through that whole day.
     */
    fun NewsDto.mapToNews(): News {
        return News(
            id = id,
            title = title,
            subtitle = subtitle,
            description = description,
            imageUrl = imageUrl,
            url = url,
            merchantId = merchantId,
            storeIds = stores?.map { it.id } ?: emptyList(),
            releaseDate = releaseDate,
            // Set the time to the end of the expiration date
            expirationDate = LocalDateTime.of(expirationDate, LocalTime.MAX)
        )
    }
}
