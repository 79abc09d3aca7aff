/*
 * Turns the result of the terms API call into a domain result holding either TermsAndConditions or
 * an Error. A successful transport result still goes through a response code check, so a body
 * whose code is not among the success codes becomes a failure. Transport failures are mapped one
 * by one onto Error kinds.
 */
package de.tortanix.terms.data.datasource

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.terms.data.api.TermsApi
import de.tortanix.terms.data.api.dto.TermsAndConditionsResponseDto
import de.tortanix.terms.data.mapper.TermsDtoMapper.mapToTerms
import de.tortanix.whitelabel.domain.model.TermsAndConditions
import javax.inject.Inject

class TermsRemoteDataSource @Inject constructor(
    private val termsApi: TermsApi
) {

    suspend fun getTermsAndConditions(): Result<TermsAndConditions, Error> {
        return when (val response = termsApi.getTerms()) {
            is Result.Success -> {
                // The value is read as an ApiResponseDto to reach its code and the success check,
                // and it is cast to TermsAndConditionsResponseDto only on success.
                with(response.value as ApiResponseDto) {
                    if (isSuccessful(CodeDto.successCodes)) {
                        Result.Success((this as TermsAndConditionsResponseDto).mapToTerms())
                    } else {
                        Result.Failure(this.code.mapToError())
                    }
                }
            }
            is Result.Failure -> {
                // ResetRequired and Unauthorized both become Error.Unauthorized, and only
                // ApiError.Code passes its server code on through mapToError.
                Result.Failure(
                    when (val error = response.error) {
                        is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                        is ApiError.BadResponse -> Error.Network.ServerError
                        is ApiError.BadRequest -> Error.Data.BadRequest
                        is ApiError.ResetRequired -> Error.Unauthorized
                        is ApiError.Unauthorized -> Error.Unauthorized
                        is ApiError.Code -> error.code.mapToError()
                        is ApiError.Exception -> Error.Failure
                    }
                )
            }
        }
    }
}
