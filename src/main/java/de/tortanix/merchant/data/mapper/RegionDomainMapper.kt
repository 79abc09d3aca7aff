/*
 * Converts domain Region objects into RegionEntity rows, copying id, externalId, name and
 * description unchanged, either singly or as a list.
 */
package de.tortanix.merchant.data.mapper

import de.tortanix.merchant.data.db.entity.RegionEntity
import de.tortanix.merchant.domain.model.Region

object RegionDomainMapper {

    fun List<Region>.mapToEntityList() = map { it.mapToEntity() }

    fun Region.mapToEntity() = RegionEntity(
        id = id,
        externalId = externalId,
        name = name,
        description = description,
    )
}
