/*
 * Turns API category responses into domain categories, first unwrapping the items of a list
 * response, then mapping each one in order.
 */
package de.tortanix.recipe.data.mapper

import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.recipe.data.api.dto.CategoryDto
import de.tortanix.recipe.domain.model.Category

object CategoryDtoMapper {

    fun ListResponseDto<CategoryDto>.mapToCategoryList(): List<Category> =
        this.items.mapToCategoryList()

    fun List<CategoryDto>.mapToCategoryList(): List<Category> =
        map { it.mapToCategory() }

    /**
     * A missing cover leaves both the image URL and the photographer null.
     */
    fun CategoryDto.mapToCategory(): Category =
        Category(id, name, cover?.imageUrl, cover?.photographer)
}
