/*
 * Wraps the two phone verification steps as suspending calls: asking for a code to be sent, and
 * checking a code the user entered. Each builds its endpoint from the request DTO and returns the
 * execute result unchanged, either a response DTO or an Error.
 */
package de.tortanix.bela.bcc.data.api

import de.tortanix.bela.bcc.data.api.dto.VerificationCheckRequestDto
import de.tortanix.bela.bcc.data.api.dto.VerificationRequestDto
import de.tortanix.bela.bcc.data.api.dto.VerificationResponseDto
import de.tortanix.bela.bcc.data.api.endpoint.Verification
import de.tortanix.bela.bcc.data.api.endpoint.VerificationCheck
import de.tortanix.data.Error
import de.tortanix.data.Result
import javax.inject.Inject

class VerificationApi @Inject constructor() {

    suspend fun requestCode(request: VerificationRequestDto): Result<VerificationResponseDto, Error> =
        Verification(request).execute()

    suspend fun verifyCode(request: VerificationCheckRequestDto): Result<VerificationResponseDto, Error> =
        VerificationCheck(request).execute()
}
