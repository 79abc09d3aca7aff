package de.tortanix.api.internal.endpoint

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.QueryParameters
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.api.internal.data.AuthData
import de.tortanix.api.internal.endpoint.prerequisites.Prerequisites
import de.tortanix.api.internal.header.AuthorizationHeader
import de.tortanix.api.internal.header.HeadersBuilder
import de.tortanix.api.internal.io.JsonConverter
import de.tortanix.api.internal.io.isJson
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.api.internal.net.asCodeError
import de.tortanix.api.internal.net.asError
import de.tortanix.api.internal.net.asErrorResponseDto
import de.tortanix.api.isResetRequired
import de.tortanix.api.isUpdateRequired
import de.tortanix.data.Result
import de.tortanix.data.Result.Failure
import de.tortanix.data.Result.Success
import de.tortanix.data.serialization.Json
import de.tortanix.data.serialization.Serializable
import de.tortanix.data.serialization.SerializableUtils
import de.tortanix.log.LoggerDelegate
import de.tortanix.log.log
import de.tortanix.log.logger
import java.io.IOException
import java.lang.reflect.Type
import java.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toJavaDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Base class of all endpoints.
 */
abstract class Endpoint<T: ApiResponseDto>(
    val apiClient: ApiClient,
    open val request: Any? = null,
    queryParameters: QueryParameters = QueryParameters()
) {
    protected val log: LoggerDelegate by logger()
    @Volatile
    private var isCancelled = false
    @Volatile
    private var call: Call? = null

    protected abstract val method: HttpMethod
    protected abstract val responseType: Type
    protected abstract val uriPath: String

    /**
     * The base URL from [Config.url].
     */
    protected open val baseUrl: String = apiClient.config.url

    /**
     * The full URL constructed from:
     * - [baseUrl]
     * - [uriPath]
     * - [query]
     */
    protected val url by lazy {
        // Computed once, on first access. The query string is appended exactly as encoded, with
        // nothing inserted before it.
        baseUrl + "/" + uriPath + query
    }

    /**
     * Used for both the write and read timeouts.
     */
    protected open val timeout: Duration = 30.seconds.toJavaDuration()

    /**
     * Built lazily on the first request, so a subclass override of timeout is already in effect
     * when it is read. Each endpoint instance gets its own client.
     */
    private val httpClient by lazy {
        OkHttpClient.Builder()
            .writeTimeout(timeout)
            .readTimeout(timeout)
            .build()
    }

    // Client data
    protected open val prerequisites by lazy { Prerequisites(this) }
    /**
     * Read from apiClient on every access rather than cached.
     */
    private val context: Context get() = apiClient.context
    private val additionalHeaders: Map<String, String> get() = apiClient.config.additionalHeaders

    /**
     * The converted query string from the [queryParameters] given in the constructor.
     */
    protected val query by lazy { queryParameters.encodedQuery }

    /**
     * The default [JsonConverter].
     */
    protected open val converter by lazy { JsonConverter() }

    /**
     * Only PATCH requests ask the converter to include null fields in the body.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    protected open val includeNulls by lazy { method == HttpMethod.PATCH }

    /**
     * Returns a [RequestBody] with the current [request] value as its content.
     */
    protected open val requestBody: RequestBody?
        get() = request?.let { converter.getRequestBody(it, includeNulls) }

    /**
     * Executes the endpoint call.
     *
     * If the endpoint fails or gets cancelled, the error handlers like [onError] or [onCancelled] will be called.
     *
     * @return The [Result] wrapped response data or error.
     */
    suspend fun execute(): Result<T, ApiError> = withContext(Dispatchers.IO) {
        try {
            validatePrerequisites().executeOrRaise()

        } catch (e: Throwable) {
            // OkHttp reports a cancelled or failed call as an IOException, so cancellation also
            // ends up here. A null message becomes an empty string.
            onError(
                when (e) {
                    is IOException -> ApiError.ConnectionError(e.message ?: "")
                    else -> ApiError.Exception(e)
                }
            )

        } finally {
            // Runs after success, failure and thrown exceptions alike.
            onFinished()
        }
    }

    /**
     * Executes the endpoint when [prerequisites] were met.
     */
    protected open suspend fun execute(authHeader: AuthorizationHeader): Result<T, ApiError> {
        log.debug { "Execute: $method: '$uriPath'" }

        val request = authHeader.createRequest()
        val response = request.execute()

        // Once a response has arrived, parsing and the success or error handlers run to the end
        // even if the calling coroutine is cancelled.
        return withContext(NonCancellable) {
            response.use { it.onResponse() }
        }
    }

    private fun Request.execute(): Response {
        log.debug { "Execute request: $this" }

        // The call is stored before it blocks so that cancel() can abort it from another thread
        // while the request or response is pending.
        return FirebasePerfOkHttpClient.execute(httpClient.newCall(this).also { call = it })
    }

    private suspend fun validatePrerequisites(): Result<AuthorizationHeader, ApiError> {
        log.verbose { "Validate prerequisites." }

        return prerequisites.validate()
    }

    private suspend fun Result<AuthorizationHeader, ApiError>.executeOrRaise(): Result<T, ApiError> {
        log.debug { "Prerequisites result: $this" }

        // A prerequisite failure goes through onError too, so reset, update and cancel handling
        // apply to it as well.
        return when(this) {
            is Success -> execute(value)
            is Failure -> onError(error)
        }
    }

    private suspend fun AuthorizationHeader.createRequest() = Request.Builder()
        .url(url)
        .headers(getHeaders(this))
        .method(method.value, requestBody)
        .build()

    /**
     * Adds headers to the [HeadersBuilder].
     */
    protected open suspend fun getHeaders(authHeader: AuthorizationHeader): Headers {
        return HeadersBuilder().apply {
            addAuthorization(authHeader)
            addLanguage()
            addAppVersion(context)
            addDevice(apiClient.data)
            addAdditionalHeaders(additionalHeaders)
        }.build()
    }

    private suspend fun Response.onResponse(): Result<T, ApiError> {
        log.debug { "Response retrieved ($code)." }

        // Successful (code 2XX)
        return when {
            // Any status code outside 2XX is turned into an error by asError().
            isSuccessful -> body.onResponse()

            // Invalid response or error
            else -> onError(asError())
        }
    }

    private suspend fun ResponseBody?.onResponse(): Result<T, ApiError> {
        val dto = parseResponse(this)

        return if (dto != null) {
            dto.onResponse()
        } else {
            // A null DTO covers a missing body, a missing content type, a non-JSON type, or a
            // converter that returned null.
            onError(ApiError.BadResponse("Invalid response: Result was null."))
        }
    }

    private suspend fun T.onResponse(): Result<T, ApiError> {
        return when {
            // A parsed body that fails model validation is not treated as success, even with a 2XX
            // code.
            !SerializableUtils.isModelValid(this as Serializable) -> onValidationFailed(this)

            else -> {
                // onSuccess runs before Success is returned. If it throws, the exception is caught
                // in execute() and the result becomes an error.
                onSuccess(this)

                return Success(this)
            }
        }
    }

    /**
     * Called when response model validation failed.
     */
    protected open suspend fun onValidationFailed(response: T): Result<T, ApiError> {
        log.verbose { "Validation failed." }

        // Falls back to BadResponse when the body can't be read as an error DTO with a code.
        val error = response.asErrorResponseDto()?.asCodeError() ?: ApiError.BadResponse("Validation failed.")

        return onError(error)
    }

    /**
     * Called when the endpoint call was successful.
     *
     * @param response The successful response data.
     */
    protected open suspend fun onSuccess(response: T) {
        log.debug { "Successful response: $response" }
    }

    /**
     * Always called when the endpoint call ended (successful, failed or cancelled).
     */
    protected open suspend fun onFinished() {
        log.verbose { "Finished." }
    }

    /**
     * Create the correct dto based on the returned content type and create the type from the response body.
     *
     * @param responseBody The response body data.
     */
    private fun parseResponse(responseBody: ResponseBody?): T? {
        val contentType = responseBody?.contentType()

        @Suppress("SimplifyBooleanWithConstants")
        return if (responseBody == null || contentType == null) {
            log.verbose { "Parsing response failed: Content type was null." }

            null
        }
        else {
            log.debug { "Parse response of content type \"$contentType\"" }

            // Reads the whole body into memory.
            parseResponse(responseBody.bytes(), contentType)
        }
    }

    /**
     * Parse the body data depending on the given content type.
     *
     * @return The parsed response data or null if the response is not supported.
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun parseResponse(body: ByteArray, contentType: MediaType): T? {
        return when {
            contentType.isJson() -> {
                // Decodes the body as UTF-8 only to build the log text. Parsing below uses the raw
                // bytes.
                log.debug { "Parse JSON:\n${with(Json) { String(body, Charsets.UTF_8).toPrettyString() }}" }

                converter.getResponseBody(body, responseType) as T?
            }
            else -> null.also { log.debug { "Unsupported content type: \"$contentType\"" } }
        }
    }

    private suspend fun onError(error: ApiError): Result<T, ApiError> {
        log.debug { "On error: $error" }

        when {
            // After cancel(), reset and update handling are skipped and only onCancelled runs. A
            // Failure is still returned either way.
            !isCancelled -> when {
                error.isResetRequired() -> reset()
                error.isUpdateRequired() -> onUpdateRequired()
            }
            else -> onCancelled()
        }

        return Failure(error)
    }

    /**
     * Cancels the execution of the endpoint. If either the request or the response is pending, the call will be
     * cancelled.
     *
     * [onCancelled] will be called when the API responses.
     *
     * NOTE: [onFinished] will also be called when the endpoint was cancelled.
     */
    fun cancel() {
        try {
            log.verbose { "Cancel endpoint execution." }

            isCancelled = true
            // If no request has started yet, only the flag is set.
            call?.cancel()
        } catch (e: Throwable) { e.log(this) }
    }

    /**
     * Called when the endpoint was cancelled.
     */
    private fun onCancelled() {
        log.verbose { "Endpoint has been cancelled." }
    }

    /**
     * Handles API's login response.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    protected suspend fun onLogin(authData: AuthData) {
        log.debug { "Logged in with data: $authData" }

        apiClient.onLogin(authData)
    }

    /**
     * Calls [ApiClient.reset].
     */
    protected suspend fun reset() {
        log.verbose { "Reset requested." }

        apiClient.reset()

        log.verbose { "Reset finished." }
    }

    private suspend fun onUpdateRequired() {
        log.verbose { "Update required." }

        apiClient.onUpdateRequired()
    }

    override fun toString() = "Endpoint(\"$method: $url\")"
}
