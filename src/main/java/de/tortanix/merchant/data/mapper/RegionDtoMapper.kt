/*
 * Converts RegionDto objects from the API into domain Region objects field by field, either singly
 * or as a whole list.
 */
package de.tortanix.merchant.data.mapper

import de.tortanix.merchant.data.api.dto.RegionDto
import de.tortanix.merchant.domain.model.Region

object RegionDtoMapper {

    fun List<RegionDto>.mapToRegionList() = map { it.mapToRegion() }

    fun RegionDto.mapToRegion() = Region(
        id = id,
        externalId = externalId,
        name = name,
        description = description,
    )
}
