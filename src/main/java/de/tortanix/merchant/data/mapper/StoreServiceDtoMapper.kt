/*
 * Converts store-service DTOs into domain models. A group list maps each group, each group maps
 * its nested service list, and each service copies its name, description, image URL and link field
 * by field.
 */
package de.tortanix.merchant.data.mapper

import de.tortanix.merchant.data.api.dto.StoreServiceDto
import de.tortanix.merchant.data.api.dto.StoreServiceGroupDto
import de.tortanix.merchant.domain.model.StoreService
import de.tortanix.merchant.domain.model.StoreServiceGroup

internal object StoreServiceDtoMapper {

    fun List<StoreServiceGroupDto>.mapToServiceGroupList() = map { it.mapToServiceGroup() }

    /**
     * A null services list becomes an empty list rather than null.
     */
    fun StoreServiceGroupDto.mapToServiceGroup() = StoreServiceGroup(
        name = name,
        description = description,
        services = services?.mapToServiceList() ?: emptyList()
    )

    fun List<StoreServiceDto>.mapToServiceList() = map { it.mapToService() }

    fun StoreServiceDto.mapToService() = StoreService(
        name = name,
        description = description,
        imageUrl = imageUrl,
        url = url,
    )
}
