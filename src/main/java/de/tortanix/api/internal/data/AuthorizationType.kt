package de.tortanix.api.internal.data

/**
 * The kind of credential a call requires, per each constant below.
 */
enum class AuthorizationType {
    /**
     * A call that requires a valid API key.
     */
    API_KEY,

    /**
     * A call that requires no authorization.
     */
    ANONYMOUS,

    /**
     * A call that requires a valid access token.
     */
    ACCESS_TOKEN,

    /**
     * A call that may be performed with an API key or an access token.
     */
    FLEXIBLE,
}
