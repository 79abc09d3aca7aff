/*
 * Fetches the organization from the remote API and turns the API's result into a domain Result. A
 * successful call whose body reports a success code is mapped to an Organization. A body with any
 * other code, or a failed call, becomes a domain Error. Callers see only Organization or Error,
 * never a DTO or an ApiError.
 */
package de.tortanix.merchant.data.datasource

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.merchant.data.api.OrganizationApi
import de.tortanix.merchant.data.api.dto.OrganizationDto
import de.tortanix.merchant.data.mapper.OrganizationDtoMapper
import de.tortanix.merchant.domain.model.Organization
import javax.inject.Inject

internal class OrganizationRemoteDataSource @Inject constructor(
  private val api: OrganizationApi
) : OrganizationDataSource {

  override suspend fun getOrganization(): Result<Organization, Error> {
    val organizationResult = api.getOrganization()
    return when (organizationResult) {
      is Result.Success -> {
        // A call can succeed at the transport level and still carry a code outside
        // CodeDto.successCodes, so the body code is checked first.
        if (organizationResult.value.isSuccessful(CodeDto.successCodes)) {
          // The body must be an OrganizationDto here, or the cast throws.
          val organizationDto = organizationResult.value as OrganizationDto
          val organization = with(OrganizationDtoMapper) { organizationDto.mapToOrganization() }
          Result.Success(organization)
        } else {
          Result.Failure(organizationResult.value.code.mapToError())
        }
      }
      is Result.Failure -> {
        // The when has no else branch, so each new ApiError subtype needs a branch here before
        // this compiles; ResetRequired is treated as Unauthorized.
        val error: Error = when (val apiError = organizationResult.error) {
          is ApiError.Exception -> Error.Failure
          is ApiError.ConnectionError -> Error.Network.ConnectionFailed
          is ApiError.Unauthorized -> Error.Unauthorized
          is ApiError.ResetRequired -> Error.Unauthorized
          is ApiError.BadRequest -> Error.Data.BadRequest
          is ApiError.BadResponse -> Error.Network.ServerError
          is ApiError.Code -> apiError.code.mapToError()
        }
        Result.Failure(error)
      }
    }
  }
}
