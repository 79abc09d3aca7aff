/*
 * Copies the four fields of an API content block into a domain Campaign.Content unchanged.
 */
package de.tortanix.loyalty.data.mapper

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.loyalty.data.api.dto.ContentDto

internal object ContentDtoMapper {

    fun ContentDto.mapToContent() = Campaign.Content(
        title = title,
        subtitle = subtitle,
        text = text,
        imageUrl = imageUrl
    )
}
