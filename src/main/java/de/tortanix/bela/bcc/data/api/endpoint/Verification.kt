package de.tortanix.bela.bcc.data.api.endpoint

import com.google.gson.JsonParseException
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.bela.bcc.data.api.dto.FormData
import de.tortanix.bela.bcc.data.api.dto.VerificationRequestDto
import de.tortanix.bela.bcc.data.api.dto.VerificationResponseDto
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.data.serialization.Json
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Starts the verification of a phone number: the verification service sends a code to request.to
 * over the chosen channel. The form fields are To and Channel; the answer is still pending.
 */
class Verification(
    private val request: VerificationRequestDto,
) {

    suspend fun execute(): Result<VerificationResponseDto, Error> = Request.Builder()
        .url("$VERIFY_SERVICE_URL/Verifications")
        .post(
            FormBody.Builder()
                .add(FormData.TO, request.to)
                .add(FormData.CHANNEL, request.channel.formData)
                .build()
        )
        .build()
        .executeFor(VerificationResponseDto::class.java)
}

/**
 * The business client card service and the verification service are reached on this machine.
 */
internal const val BCC_BASE_URL = "http://127.0.0.1:8099"
internal const val VERIFY_SERVICE_URL = "$BCC_BASE_URL/verify/v2/Services/VA00000000000000000000000000000001"

private val httpClient by lazy { OkHttpClient() }

/**
 * Runs the request on the IO dispatcher. A 2XX body is parsed into type and must pass model
 * validation; a 404 is NotFound, another 4XX a BadRequest, the rest (and a body that does not
 * parse) a ServerError.
 */
internal suspend fun <T : DataTransferObject> Request.executeFor(type: Type): Result<T, Error> =
    withContext(Dispatchers.IO) {
        try {
            httpClient.newCall(this@executeFor).execute().use { response ->
                val body = response.body?.string()
                when {
                    response.isSuccessful && body != null ->
                        with(Json) { body.deserialize<T?>(type) }
                            ?.takeIf { it.isValid() }
                            ?.let { Result.Success(it) }
                            ?: Result.Failure(Error.Network.ServerError)
                    response.code == 404 -> Result.Failure(Error.Data.NotFound)
                    response.code in 400..499 -> Result.Failure(Error.Data.BadRequest)
                    else -> Result.Failure(Error.Network.ServerError)
                }
            }
        } catch (e: IOException) {
            Result.Failure(Error.Network.ConnectionFailed)
        } catch (e: JsonParseException) {
            Result.Failure(Error.Network.ServerError)
        }
    }
