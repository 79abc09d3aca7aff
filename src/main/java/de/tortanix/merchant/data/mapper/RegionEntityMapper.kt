/*
 * Rebuilds domain Region objects from stored RegionEntity rows, copying id, externalId, name and
 * description unchanged, singly or listwise.
 */
package de.tortanix.merchant.data.mapper

import de.tortanix.merchant.data.db.entity.RegionEntity
import de.tortanix.merchant.domain.model.Region

object RegionEntityMapper {

    fun List<RegionEntity>.mapToRegionList() = map { it.mapToRegion() }

    fun RegionEntity.mapToRegion() = Region(
        id = id,
        externalId = externalId,
        name = name,
        description = description,
    )
}
