package de.tortanix.bela.bcc.data.api.endpoint

import de.tortanix.bela.bcc.data.api.dto.FormData
import de.tortanix.bela.bcc.data.api.dto.VerificationCheckRequestDto
import de.tortanix.bela.bcc.data.api.dto.VerificationResponseDto
import de.tortanix.data.Error
import de.tortanix.data.Result
import okhttp3.FormBody
import okhttp3.Request

/**
 * Checks the code the user received for request.to. The answer is approved and valid when the code
 * matches; a wrong code leaves the verification pending.
 */
class VerificationCheck(
    private val request: VerificationCheckRequestDto,
) {

    suspend fun execute(): Result<VerificationResponseDto, Error> = Request.Builder()
        .url("$VERIFY_SERVICE_URL/VerificationCheck")
        .post(
            FormBody.Builder()
                .add(FormData.TO, request.to)
                .add(FormData.CODE, request.code)
                .build()
        )
        .build()
        .executeFor(VerificationResponseDto::class.java)
}
