package de.tortanix.bela.bcc.data.api.endpoint

import de.tortanix.bela.bcc.data.api.dto.GetCardResponseDto
import de.tortanix.data.Error
import de.tortanix.data.Result
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Looks up the business client card that the code (from the card's deep link) stands for: its
 * number and the secret of its two-factor codes.
 */
class GetCardByCode(
    private val code: String,
) {

    suspend fun execute(): Result<GetCardResponseDto, Error> = Request.Builder()
        .url(cardUrl(code))
        .get()
        .build()
        .executeFor(GetCardResponseDto::class.java)
}

/**
 * The code goes into the path as one encoded segment.
 */
internal fun cardUrl(code: String) = "$BCC_BASE_URL/bcc/v1/cards".toHttpUrl()
    .newBuilder()
    .addPathSegment(code)
    .build()
