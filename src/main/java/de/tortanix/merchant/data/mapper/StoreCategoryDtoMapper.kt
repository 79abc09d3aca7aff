/*
 * Converts StoreCategoryDto objects from the API into domain Category objects field by field,
 * either one at a time or a whole list.
 */
package de.tortanix.merchant.data.mapper

import de.tortanix.merchant.data.api.dto.StoreCategoryDto
import de.tortanix.merchant.domain.model.Category

object StoreCategoryDtoMapper {

    fun List<StoreCategoryDto>.mapToCategoryList() = map { it.mapToCategory() }

    fun StoreCategoryDto.mapToCategory() = Category(
        id = id,
        externalId = externalId,
        name = this.name,
        description = description,
    )
}
