/*
 * Contract for computing a time-based one-time password; a Request sets step lengths, code length
 * and a limit, and compute returns the code or why none was produced.
 */
package de.tortanix.wallet.feature.checkout.util

import java.time.OffsetDateTime

import kotlin.time.Duration

interface TotpGenerator {
    data class Request(
            val otpTimeStep: Duration,
            val otpLength: Int,
            val limitTimeStep: Duration,
            val limit: Int
    )

    suspend fun compute(request: Request): Result

    sealed interface Result {
        data class Success(val totp: String): Result
        data class LimitExceeded(val expirationDate: OffsetDateTime): Result
        data object InvalidSecret: Result
        data object Error: Result
    }
}
