/*
 * Base for Authorization values of the form "<scheme> <payload>", where each subclass supplies the
 * scheme and the payload.
 */
package de.tortanix.api.internal.header

abstract class AuthorizationHeader {

    abstract val scheme: String

    /**
     * Computed once, so random or time-based parts stay fixed across repeated reads of value.
     */
    private val payload: String by lazy {
        assemblePayload()
    }

    abstract fun assemblePayload(): String

    val value: String
        get() = "$scheme $payload"

    companion object {
        const val KEY = "Authorization"
    }

    override fun toString(): String {
        return "${AuthorizationHeader.KEY}=$value"
    }
}
