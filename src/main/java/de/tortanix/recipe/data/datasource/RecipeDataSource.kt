/*
 * Contract that the local and remote recipe sources both fulfil: lookup by id, highlights and
 * per-category lists, each returned as a Result.
 */
package de.tortanix.recipe.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.recipe.domain.model.Recipe

interface RecipeDataSource {
    suspend fun getById(id: String): Result<Recipe, Error>
    suspend fun getHighlightList(): Result<List<Recipe>, Error>
    suspend fun getListByCategoryId(categoryId: String): Result<List<Recipe>, Error>
}
