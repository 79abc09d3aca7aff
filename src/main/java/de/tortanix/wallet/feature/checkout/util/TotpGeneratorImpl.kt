/*
 * Issues one-time passwords for checkout and caps how many can be issued per window. compute first
 * advances a saved window counter: an expired window restarts at counter 1, an active one is
 * incremented, and either way it is saved through the delegated TimeStepOwner. If isExceeded
 * reports the request's limit passed, LimitExceeded carries the window's expiry. Otherwise the
 * device secret from SecretOwner, the counter and the current OTP time step go to POTP.generate.
 */
package de.tortanix.wallet.feature.checkout.util

import de.tortanix.api.internal.ApiPreferences
import de.tortanix.api.internal.SecretOwner
import de.tortanix.api.internal.security.DeviceSecret
import de.tortanix.api.internal.security.POTP
import de.tortanix.api.internal.security.getCurrentTimeStep
import de.tortanix.log.logger
import de.tortanix.wallet.data.PaymentPreferences
import de.tortanix.wallet.data.TimeStep
import de.tortanix.wallet.data.TimeStepOwner
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlin.time.Duration

/**
 * The stored window and the device secret are read and written through the injected preferences by
 * interface delegation.
 */
class TotpGeneratorImpl @Inject constructor(
    otpPreferences: PaymentPreferences,
    apiPreferences: ApiPreferences
) : TotpGenerator,
    TimeStepOwner by otpPreferences,
    SecretOwner by apiPreferences {

    private val log by logger()

    override suspend fun compute(request: TotpGenerator.Request): TotpGenerator.Result {
        log.debug { "Compute TOTP with request:\n$request" }
        // The window is advanced and saved before the limit check, so a refused request still
        // counts.
        val currentTimeStep = getLimitTimeStep(request.limitTimeStep).also {
            log.debug { "Limit: Current time step is $it." }
        }
        if (currentTimeStep.isExceeded(request.limit)) {
            log.verbose { "Compute TOTP failed: Limit exceeded." }
            return TotpGenerator.Result.LimitExceeded(currentTimeStep.expirationDate)
        }
        return generate(request, currentTimeStep)
    }

    private suspend fun generate(request: TotpGenerator.Request, timeStep: TimeStep): TotpGenerator.Result {
        // A missing secret returns InvalidSecret without calling POTP, though the counter was
        // already raised.
        val deviceSecret = getDeviceSecret() ?: return TotpGenerator.Result.InvalidSecret
        return generate(request, deviceSecret, timeStep)
    }

    private fun generate(request: TotpGenerator.Request, deviceSecret: DeviceSecret, timeStep: TimeStep): TotpGenerator.Result {
        return generate(
            secret = deviceSecret.bytes,
            counter = timeStep.counter,
            timeStep = request.otpTimeStep.getCurrentTimeStep(),
            length = request.otpLength
        )
    }

    private fun generate(secret: ByteArray, counter: Int, timeStep: Long, length: Int): TotpGenerator.Result {
        log.debug {
            // Only the secret's size is logged, never its bytes.
            val hexSecret = "secret=<redacted, ${secret.size} bytes>"
            val counterString = "counter=$counter"
            val timeStepString = "time step=$timeStep"
            val lengthString = "length=$length"
            "Generate OTP:\n$hexSecret\n$counterString\n$timeStepString\n$lengthString\n"
        }
        val result = POTP.generate(
            secret = secret,
            counter = counter,
            timeStep = timeStep,
            digits = length)
        log.debug { "OTP result=${if (result != null) "<redacted>" else null}" }
        // A null from POTP maps to Error.
        return result?.let { TotpGenerator.Result.Success(it) } ?: TotpGenerator.Result.Error
    }

    private suspend fun getLimitTimeStep(interval: Duration): TimeStep {
        val currentTimeStep = getTimeStep()
        return when {
            // Expired => Reset
            OffsetDateTime.now().isAfter(currentTimeStep.expirationDate) -> {
                createTimeStep(interval)
            }
            // Active => Increase
            else -> {
                currentTimeStep.increase()
            }
        }
    }

    private suspend fun createTimeStep(interval: Duration): TimeStep {
        return TimeStep(
            counter = 1,
            expirationDate = OffsetDateTime.now().plusSeconds(interval.inWholeSeconds),
        ).also {
            setTimeStep(it)
        }
    }

    private suspend fun TimeStep.increase(): TimeStep {
        // copy keeps expirationDate, so increments never extend the window.
        return copy(counter = counter + 1).also {
            setTimeStep(it)
        }
    }
}
