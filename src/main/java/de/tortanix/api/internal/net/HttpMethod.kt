package de.tortanix.api.internal.net

/**
 * The HTTP methods the endpoints use; value is the method name as sent.
 */
enum class HttpMethod(val value: String) {
    GET("GET"),
    POST("POST"),
    PUT("PUT"),
    PATCH("PATCH"),
    DELETE("DELETE"),
}
