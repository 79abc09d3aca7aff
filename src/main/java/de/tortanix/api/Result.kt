/*
 * Turns API call results, which hold a response DTO or an ApiError, into domain Result values with
 * an Error. Each of the four extensions first checks the response's code against an accepted list
 * with isSuccessful. On a match it runs the caller's transform; otherwise it maps the code to an
 * Error. Transport-level ApiError values pass through the same translation table in all four:
 * Unauthorized and ResetRequired both become Error.Unauthorized. The extensions differ only in
 * what they build on success and in the default accepted list.
 */
package de.tortanix.api

import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.data.Error
import de.tortanix.data.Result

/**
 * onFailure gets the response when its code was rejected. It gets null when the failure arrived as
 * ApiError.Code, so a custom handler must cope with both.
 */
inline fun <T : ApiResponseDto, R> Result<T, ApiError>.foldByCode(
    codes: List<CodeDto> = CodeDto.successCodes,
    crossinline onSuccess: (value: T) -> Result<R, Error>,
    crossinline onFailure: (value: T?, code: CodeDto) -> Error = { _, code -> code.mapToError() }
): Result<R, Error> = when (this) {
    is Result.Success ->
        if (this.value.isSuccessful(codes)) {
            // onSuccess returns a Result itself, so it can still yield a Failure after the code
            // was accepted.
            onSuccess(this.value)
        } else {
            // The code of the rejected response is passed along with the response, so the handler
            // can choose an Error per code.
            Result.Failure(onFailure(this.value, this.value.code))
        }

    is Result.Failure -> Result.Failure(
        when (val error = this.error) {
            is ApiError.Exception -> Error.Failure
            is ApiError.ConnectionError -> Error.Network.ConnectionFailed
            is ApiError.Unauthorized -> Error.Unauthorized
            is ApiError.ResetRequired -> Error.Unauthorized
            is ApiError.BadRequest -> Error.Data.BadRequest
            is ApiError.Code -> onFailure(null, error.code)
            is ApiError.BadResponse -> Error.Network.ServerError
        }
    )
}

/**
 * Unlike foldByCode, the transform cannot fail, and rejected codes always go through mapToError
 * with no custom handler.
 */
inline fun <T : ApiResponseDto, R> Result<T, ApiError>.mapIfSuccess(
    codes: List<CodeDto> = CodeDto.successCodes,
    crossinline transform: (T) -> R,
): Result<R, Error> = when (this) {
    is Result.Success -> if (this.value.isSuccessful(codes)) {
        Result.Success(transform(this.value))
    } else {
        // A call that arrived as Success still becomes Failure here when its code is not in codes.
        Result.Failure(this.value.code.mapToError())
    }

    is Result.Failure -> Result.Failure(
        when (val error = this.error) {
            is ApiError.Exception -> Error.Failure
            is ApiError.ConnectionError -> Error.Network.ConnectionFailed
            is ApiError.Unauthorized -> Error.Unauthorized
            is ApiError.ResetRequired -> Error.Unauthorized
            is ApiError.BadRequest -> Error.Data.BadRequest
            is ApiError.BadResponse -> Error.Network.ServerError
            is ApiError.Code -> error.code.mapToError()
        }
    )
}

/**
 * Unlike the other three, codes defaults to every CodeDto entry rather than successCodes.
 */
inline fun <T : ApiResponseDto, R> Result<T, ApiError>.map(
    codes: List<CodeDto> = CodeDto.entries.toList(),
    crossinline transform: (T) -> Result<R, Error>,
): Result<R, Error> = when (this) {
    is Result.Success -> if (this.value.isSuccessful(codes)) {
        transform(this.value)
    } else {
        // Only reached when isSuccessful rejects the code even against the given list.
        Result.Failure(this.value.code.mapToError())
    }

    is Result.Failure -> Result.Failure(
        when (val error = this.error) {
            is ApiError.Exception -> Error.Failure
            is ApiError.ConnectionError -> Error.Network.ConnectionFailed
            is ApiError.Unauthorized -> Error.Unauthorized
            is ApiError.ResetRequired -> Error.Unauthorized
            is ApiError.BadRequest -> Error.Data.BadRequest
            is ApiError.BadResponse -> Error.Network.ServerError
            is ApiError.Code -> error.code.mapToError()
        }
    )
}

/**
 * Keeps only success or failure and drops the response body; rejected codes map through
 * mapToError.
 */
fun <T : ApiResponseDto> Result<T, ApiError>.mapToResult(
    codes: List<CodeDto> = CodeDto.successCodes,
): Result<Unit, Error> = when (this) {
    is Result.Success -> if (this.value.isSuccessful(codes)) {
        Result.Success(Unit)
    } else {
        Result.Failure(this.value.code.mapToError())
    }

    is Result.Failure -> Result.Failure(
        when (val error = this.error) {
            is ApiError.Exception -> Error.Failure
            is ApiError.ConnectionError -> Error.Network.ConnectionFailed
            is ApiError.Unauthorized -> Error.Unauthorized
            is ApiError.ResetRequired -> Error.Unauthorized
            is ApiError.BadRequest -> Error.Data.BadRequest
            is ApiError.BadResponse -> Error.Network.ServerError
            is ApiError.Code -> error.code.mapToError()
        }
    )
}
