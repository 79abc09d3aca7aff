/*
 * Posts the request DTO to the card URL built by cardUrl(code), serialized without null fields.
 * executeFor turns the reply into a CompleteCardResponseDto or an Error.
 */
package de.tortanix.bela.bcc.data.api.endpoint

import de.tortanix.bela.bcc.data.api.dto.CompleteCardRequestDto
import de.tortanix.bela.bcc.data.api.dto.CompleteCardResponseDto
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.data.serialization.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Completes the card of the code with the holder's name and verified mobile number, sent as JSON.
 */
class CompleteCard(
    private val code: String,
    private val request: CompleteCardRequestDto,
) {

    suspend fun execute(): Result<CompleteCardResponseDto, Error> = Request.Builder()
        .url(cardUrl(code))
        .post(with(Json) { request.serialize(includeNulls = false) }.toRequestBody(JSON))
        .build()
        .executeFor(CompleteCardResponseDto::class.java)

    private companion object {
        // Parsed once when the companion loads and reused for every request body.
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
