/*
 * Fetches a card by its code and completes that card with a name and mobile number. Both are
 * suspending calls that return the endpoint's execute result, either the response DTO or an Error.
 */
package de.tortanix.bela.bcc.data.api

import de.tortanix.bela.bcc.data.api.dto.CompleteCardRequestDto
import de.tortanix.bela.bcc.data.api.dto.CompleteCardResponseDto
import de.tortanix.bela.bcc.data.api.dto.GetCardResponseDto
import de.tortanix.bela.bcc.data.api.endpoint.CompleteCard
import de.tortanix.bela.bcc.data.api.endpoint.GetCardByCode
import de.tortanix.data.Error
import de.tortanix.data.Result
import javax.inject.Inject

class VerifyAppApi @Inject constructor() {

    suspend fun getCard(code: String): Result<GetCardResponseDto, Error> =
        GetCardByCode(code).execute()

    suspend fun completeCard(code: String, request: CompleteCardRequestDto): Result<CompleteCardResponseDto, Error> =
        CompleteCard(code, request).execute()
}
