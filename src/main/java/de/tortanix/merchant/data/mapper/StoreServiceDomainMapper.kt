package de.tortanix.merchant.data.mapper

import de.tortanix.data.serialization.Json
import de.tortanix.merchant.data.api.dto.StoreServiceDto
import de.tortanix.merchant.data.api.dto.StoreServiceGroupDto
import de.tortanix.merchant.domain.model.StoreService
import de.tortanix.merchant.domain.model.StoreServiceGroup

/**
 * Object providing methods for converting store service domain models to entities.
 */
internal object StoreServiceDomainMapper {

    /**
     * Maps a list of [StoreServiceGroup] domain models to their database representation by using the
     * [mapToDto] method. It serializes the mapped DTOs to JSON as a string.
     * @param services a nested store service group domain model to be mapped.
     * @return a mapped database entity.
     */
    internal fun mapToEntity(services: List<StoreServiceGroup>): String = with(Json) {
        // The groups become DTOs before they are serialized. The order of the groups, and of the
        // services within each group, is kept in the stored string.
        services.map { serviceGroup -> mapToDto(serviceGroup) }.serialize()
    }

    /**
     * The nested call resolves to the StoreService overload below.
     */
    fun mapToDto(serviceGroup: StoreServiceGroup) = StoreServiceGroupDto(
        name = serviceGroup.name,
        description = serviceGroup.description,
        services = serviceGroup.services.map { mapToDto(it) }
    )

    fun mapToDto(service: StoreService) = StoreServiceDto(
        name = service.name,
        description = service.description,
        url = service.url,
        imageUrl = service.imageUrl
    )
}
