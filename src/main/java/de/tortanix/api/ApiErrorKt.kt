/*
 * Classifies ApiError values and converts exceptions, API errors and server codes into the app's
 * Error type. A Throwable becomes an ApiError first, then mapToError turns that into an Error.
 * ApiError.Code is handed to a caller-supplied mapping that defaults to CodeDto.mapToError.
 */
package de.tortanix.api

import de.tortanix.api.dto.CodeDto
import de.tortanix.api.validation.anyOf
import de.tortanix.data.Error
import java.io.IOException

fun ApiError.isUpdateRequired() = this is ApiError.Code && code.anyOf(CodeDto.UPDATE_REQUIRED, CodeDto.APP_ACCESS_FORBIDDEN)

fun ApiError.isResetRequired() = this is ApiError.Code && code.anyOf(CodeDto.INVALID_REFRESH_TOKEN, CodeDto.RESET_REQUIRED)

/**
 * An IOException counts as a connection failure and keeps its message, or an empty string when the
 * message is null; any other throwable is wrapped as a generic exception.
 */
fun Throwable.mapToError(): ApiError = when (this) {
    is IOException -> ApiError.ConnectionError(message ?: "")
    else -> ApiError.Exception(this)
}

fun ApiError.mapToError(onCode: (CodeDto) -> Error = { it.mapToError() }): Error = when (this) {
    is ApiError.Exception -> Error.Failure
    is ApiError.ConnectionError -> Error.Network.ConnectionFailed
    is ApiError.Unauthorized -> Error.Unauthorized
    is ApiError.ResetRequired -> Error.Unauthorized
    is ApiError.BadRequest -> Error.Data.BadRequest
    is ApiError.BadResponse -> Error.Network.ServerError
    is ApiError.Code -> onCode(code)
}

fun CodeDto.mapToError(): Error = when (this) {
    CodeDto.ERROR -> Error.Network.ServerError
    CodeDto.FORBIDDEN, CodeDto.RESET_REQUIRED -> Error.Unauthorized
    CodeDto.BAD_REQUEST, CodeDto.BAD_REQUEST_VALIDATION_FAILED -> Error.Data.BadRequest
    CodeDto.UPDATE_REQUIRED -> Error.IllegalState("Invalid app version")
    CodeDto.APP_ACCESS_FORBIDDEN -> Error.IllegalState("Invalid app version")
    else -> Error.Failure
}
