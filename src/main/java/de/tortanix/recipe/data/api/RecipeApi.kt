/*
 * Exposes recipe and category fetches as suspend calls. Each call builds one endpoint object
 * around the shared client, runs its execute, and returns a Result holding either the decoded
 * response DTO or an ApiError. No state is kept between calls, so they may be made in any order.
 */
package de.tortanix.recipe.data.api

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.data.Result
import de.tortanix.recipe.data.api.dto.CategoryDto
import de.tortanix.recipe.data.api.dto.RecipeDto
import de.tortanix.recipe.data.api.dto.RecipeResponseDto
import de.tortanix.recipe.data.api.endpoint.GetCategories
import de.tortanix.recipe.data.api.endpoint.GetCategoryRecipes
import de.tortanix.recipe.data.api.endpoint.GetFeaturedRecipes
import de.tortanix.recipe.data.api.endpoint.GetRecipe
import de.tortanix.recipe.data.api.endpoint.GetRecipeExternalId
import de.tortanix.recipe.data.api.endpoint.GetRecipes

import javax.inject.Inject

/**
 * Communication with the backend api for recipes.
 */
class RecipeApi @Inject constructor(
    apiClient: ApiClient
) : RouteImpl(apiClient) {


    suspend fun getRecipes(): Result<ListResponseDto<RecipeDto>, ApiError> {
        // apiClient here is the member inherited from RouteImpl, because the constructor parameter
        // is not declared as a property.
        return GetRecipes(apiClient).execute()
    }

    suspend fun getRecipesByCategoryId(categoryId: String): Result<ListResponseDto<RecipeDto>, ApiError> {
        // categoryId is passed on unchanged; no empty or blank check happens before the request.
        return GetCategoryRecipes(apiClient, categoryId).execute()
    }

    suspend fun getFeaturedRecipes(): Result<ListResponseDto<RecipeDto>, ApiError> {
        return GetFeaturedRecipes(apiClient).execute()
    }

    suspend fun getRecipeById(recipeId: String): Result<RecipeResponseDto, ApiError> {
        // Looks the recipe up by the backend's id. getRecipeByExternalId takes the external id
        // instead, and both decode to RecipeResponseDto rather than RecipeDto.
        return GetRecipe(apiClient, recipeId).execute()
    }

    suspend fun getRecipeByExternalId(externalId: String): Result<RecipeResponseDto, ApiError> {
        return GetRecipeExternalId(apiClient, externalId).execute()
    }

    suspend fun getRecipeCategories(): Result<ListResponseDto<CategoryDto>, ApiError> {
        return GetCategories(apiClient).execute()
    }
}
