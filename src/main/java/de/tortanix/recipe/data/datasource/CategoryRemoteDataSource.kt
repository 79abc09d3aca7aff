/*
 * Fetches the recipe category list from RecipeApi and turns the outcome into a Result of Category
 * domain models or a domain Error. A call that fails in transport and a response whose code is
 * outside CodeDto.successCodes both end as Failure, but through different error mappings. Only a
 * response with an accepted code reaches CategoryDtoMapper.
 */
package de.tortanix.recipe.data.datasource

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.recipe.data.api.RecipeApi
import de.tortanix.recipe.data.mapper.CategoryDtoMapper
import de.tortanix.recipe.domain.model.Category
import javax.inject.Inject

class CategoryRemoteDataSource @Inject constructor(
    private val api: RecipeApi
) : CategoryDataSource {
    override suspend fun getList(): Result<List<Category>, Error> {
        return when (val response = api.getRecipeCategories()) {
            is Result.Success -> {
                // A Success from the api only means a response arrived; its code must still be one
                // of CodeDto.successCodes before the payload is mapped, otherwise that code itself
                // becomes the error.
                when (response.value.isSuccessful(CodeDto.successCodes)) {
                    true -> Result.Success(with(CategoryDtoMapper) { response.value.mapToCategoryList() })
                    false -> Result.Failure(response.value.code.mapToError())
                }
            }

            is Result.Failure -> {
                // The when has no else branch, so adding an ApiError subtype stops this from
                // compiling until it is mapped; ResetRequired and Unauthorized both collapse to
                // Error.Unauthorized.
                Result.Failure(
                    when (response.error) {
                        is ApiError.BadRequest -> Error.Data.BadRequest
                        is ApiError.BadResponse -> Error.Network.ServerError
                        is ApiError.Code -> response.error.code.mapToError()
                        is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                        is ApiError.Exception -> Error.Failure
                        is ApiError.ResetRequired -> Error.Unauthorized
                        is ApiError.Unauthorized -> Error.Unauthorized
                    }
                )
            }
        }
    }
}
