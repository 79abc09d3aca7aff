/*
 * Converts domain Category objects into StoreCategoryEntity rows, copying id, externalId, name and
 * description unchanged, either singly or as a list.
 */
package de.tortanix.merchant.data.mapper

import de.tortanix.merchant.data.db.entity.StoreCategoryEntity
import de.tortanix.merchant.domain.model.Category

object StoreCategoryDomainMapper {

    fun List<Category>.mapToEntityList() = map { it.mapToEntity() }

    fun Category.mapToEntity() = StoreCategoryEntity(
        id = id,
        externalId = externalId,
        name = name,
        description = description,
    )
}
