/*
 * Rebuilds domain Category objects from stored StoreCategoryEntity rows, copying id, externalId,
 * name and description unchanged, singly or for a list.
 */
package de.tortanix.merchant.data.mapper

import de.tortanix.merchant.data.db.entity.StoreCategoryEntity
import de.tortanix.merchant.domain.model.Category

object StoreCategoryEntityMapper {

    fun List<StoreCategoryEntity>.mapToCategoryList() = map { it.mapToCategory() }

    fun StoreCategoryEntity.mapToCategory() = Category(
        id = id,
        externalId = externalId,
        name = name,
        description = description,
    )
}
