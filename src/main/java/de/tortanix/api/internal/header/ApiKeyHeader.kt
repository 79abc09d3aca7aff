/*
 * Produces the value "ApiKey <key>", passing the key through unchanged as the payload.
 */
package de.tortanix.api.internal.header

internal class ApiKeyHeader(private val apiKey: String) : AuthorizationHeader() {

    override val scheme = SCHEME

    override fun assemblePayload(): String {
        return apiKey
    }

    companion object {
        private const val SCHEME = "ApiKey"
    }
}
