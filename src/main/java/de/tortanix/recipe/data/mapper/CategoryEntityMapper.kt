/*
 * Rebuilds domain categories from stored category rows, copying id, name, image URL and
 * photographer field for field, in list order.
 */
package de.tortanix.recipe.data.mapper

import de.tortanix.recipe.data.db.entity.RecipeCategoryEntity
import de.tortanix.recipe.domain.model.Category

object CategoryEntityMapper {

    fun List<RecipeCategoryEntity>.mapToCategoryList(): List<Category> =
        map { it.mapToCategory() }

    fun RecipeCategoryEntity.mapToCategory(): Category =
        Category(id, name, imageUrl, imagePhotographer)
}
