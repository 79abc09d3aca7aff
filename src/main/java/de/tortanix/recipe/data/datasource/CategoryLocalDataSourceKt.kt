@file:JvmName("CategoryLocalDataSourceKt")

package de.tortanix.recipe.data.datasource

import de.tortanix.recipe.domain.model.Category

// A missing list or one with fewer than four categories counts as outdated.
fun List<Category>?.isOutdated() = isNullOrEmpty() || size < 4
