/*
 * Fetches recipes from RecipeApi by external id, by migration id, as the featured list and by
 * category, and turns each response into a Result holding a domain Recipe or list. Every method
 * runs the same two-step check. A transport Failure goes through a fixed ApiError-to-Error table.
 * A delivered response counts only if its code is in CodeDto.successCodes; otherwise that code is
 * mapped to an Error. Only accepted payloads reach RecipeDtoMapper.
 */
package de.tortanix.recipe.data.datasource

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.recipe.data.api.RecipeApi
import de.tortanix.recipe.data.mapper.RecipeDtoMapper
import de.tortanix.recipe.domain.model.Recipe
import javax.inject.Inject

class RecipeRemoteDataSource @Inject constructor(
    private val api: RecipeApi
) : RecipeDataSource {

    override suspend fun getById(id: String): Result<Recipe, Error> {
        // getById calls getRecipeByExternalId, so the id is the external one; getByMigrationId is
        // the method that uses getRecipeById.
        return when (val response = api.getRecipeByExternalId(id)) {
            is Result.Success -> {
                // A delivered response still fails when its code is not in CodeDto.successCodes,
                // and the failure then carries code.mapToError() rather than a network error.
                when (response.value.isSuccessful(CodeDto.successCodes)) {
                    true -> Result.Success(with(RecipeDtoMapper) { response.value.mapToRecipe() })
                    false -> Result.Failure(response.value.code.mapToError())
                }
            }

            is Result.Failure -> {
                // BadRequest maps to a data error, BadResponse and ConnectionError to network
                // errors, Exception to the generic Failure, and both ResetRequired and
                // Unauthorized to Error.Unauthorized. This table must stay aligned with its copies
                // in the other methods and in CategoryRemoteDataSource.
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

    override suspend fun getHighlightList(): Result<List<Recipe>, Error> {
        // The featured endpoint supplies what the rest of the code calls the highlight list.
        return when (val response = api.getFeaturedRecipes()) {
            is Result.Success -> {
                when (response.value.isSuccessful(CodeDto.successCodes)) {
                    true -> Result.Success(with(RecipeDtoMapper) { response.value.mapToRecipeList() })
                    false -> Result.Failure(response.value.code.mapToError())
                }
            }

            is Result.Failure -> {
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

    override suspend fun getListByCategoryId(categoryId: String): Result<List<Recipe>, Error> {
        // The category id goes to the api unchanged; nothing is checked here, so an unknown id
        // shows up only through the response code or an ApiError.
        return when (val response = api.getRecipesByCategoryId(categoryId)) {
            is Result.Success -> {
                when (response.value.isSuccessful(CodeDto.successCodes)) {
                    true -> Result.Success(with(RecipeDtoMapper) { response.value.mapToRecipeList() })
                    false -> Result.Failure(response.value.code.mapToError())
                }
            }

            is Result.Failure -> {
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

    /**
     * Deprecated only produces a compiler warning at call sites. The method still works and
     * differs from getById only in calling getRecipeById.
     */
    @Deprecated("Migration")
    suspend fun getByMigrationId(id: String): Result<Recipe, Error> {
        return when (val response = api.getRecipeById(id)) {
            is Result.Success -> {
                when (response.value.isSuccessful(CodeDto.successCodes)) {
                    true -> Result.Success(with(RecipeDtoMapper) { response.value.mapToRecipe() })
                    false -> Result.Failure(response.value.code.mapToError())
                }
            }

            is Result.Failure -> {
                // The when has no else, so adding a subtype to ApiError breaks compilation here
                // and in each copy until it is mapped.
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
