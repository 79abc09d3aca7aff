/*
 * Turns failed HTTP responses and response DTOs into ApiError values. A response body is parsed as
 * ApiErrorResponseDto and kept only if it passes validation. A valid DTO becomes a Code error.
 * Otherwise, the HTTP status code and message become a ConnectionError.
 */
package de.tortanix.api.internal.net

import de.tortanix.api.ApiError
import de.tortanix.api.dto.response.ApiErrorResponseDto
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.api.dto.response.message
import de.tortanix.data.serialization.Gson
import de.tortanix.data.serialization.Json
import de.tortanix.data.serialization.SerializableUtils

import okhttp3.Response

internal fun Response.asError(): ApiError {
    val errorResponseDto: ApiErrorResponseDto? = asErrorResponseDto()
    val codeError: ApiError? = errorResponseDto?.asCodeError()
    val connectionError: ApiError = asConnectionError()

    // Prefer the error code sent in the response body; otherwise report the HTTP status.
    return codeError ?: connectionError
}

/**
 * Serializes this DTO to JSON and parses it back as ApiErrorResponseDto, so the fields the two
 * types share carry over. The result is dropped when it fails validation.
 */
internal fun ApiResponseDto.asErrorResponseDto(): ApiErrorResponseDto? {
    return Json.onDeserialized(
        Gson.deserialize<ApiErrorResponseDto>(
            Json.serialize(this),
            ApiErrorResponseDto::class.java
        )
    )
        ?.let { SerializableUtils.takeIfValidOrNull(it) }
}

private fun Response.asErrorResponseDto(): ApiErrorResponseDto? {
    // This reads the whole body. An OkHttp body can be consumed only once, so it cannot be read
    // again after asError.
    val encryptedResponseBody: ByteArray? = body?.bytes()

    return encryptedResponseBody?.let { bytes: ByteArray ->
        val content: String = String(bytes)

        Json.onDeserialized(
            Gson.deserialize<ApiErrorResponseDto>(content, ApiErrorResponseDto::class.java)
        )?.let { SerializableUtils.takeIfValidOrNull(it) }
    }
}

internal fun ApiResponseDto.asCodeError(): ApiError {
    return ApiError.Code(
        code = this.code,
        message = this.message,
    )
}

private fun Response.asConnectionError(): ApiError {
    // For example, status 404 with the message Not Found gives "HTTP status code 404: Not Found".
    return ApiError.ConnectionError(
        message = "HTTP status code $code: $message",
    )
}
