/*
 * Parses a JSON string into domain store-service groups, giving an empty list when deserialization
 * returns null.
 */
package de.tortanix.merchant.data.mapper

import de.tortanix.data.serialization.Json
import de.tortanix.merchant.data.api.dto.StoreServiceGroupDto
import de.tortanix.merchant.domain.model.StoreServiceGroup

internal object StoreServiceEntityMapper {

    fun String.mapToServiceGroupList(): List<StoreServiceGroup> = with(Json) { deserializeList<StoreServiceGroupDto>() }
        ?.run {
            // The with block brings StoreServiceDtoMapper's extension functions into scope for the
            // map below.
            with(StoreServiceDtoMapper) {
                map { dto -> dto.mapToServiceGroup() }
            }
        } ?: emptyList()
}
