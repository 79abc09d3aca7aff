/*
 * Produces a flow of payment-code outcomes by observing the user, optionally looking up the
 * requested payment method, then computing a time-based one-time password and passing user, method
 * and password to BelaPaymentCodeGenerator. Each stage uses transformLatest, so a new upstream
 * emission cancels work still running for the previous value and restarts generation with fresh
 * data. Failures from the repositories pass through unchanged, and progress is passed on with its
 * data set to null. A payment method that cannot be found does not fail the flow; the code is then
 * generated without it.
 */
package de.tortanix.wallet.feature.checkout.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.data.Result
import de.tortanix.log.Log
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.User
import de.tortanix.user.domain.repository.UserRepository
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository
import de.tortanix.wallet.feature.checkout.PaymentCode
import de.tortanix.wallet.feature.checkout.util.BelaPaymentCodeGenerator
import de.tortanix.wallet.feature.checkout.util.TotpGenerator
import de.tortanix.wallet.feature.checkout.util.TotpGeneratorImpl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class GeneratePaymentCodeUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val totpGenerator: TotpGeneratorImpl
) : ObservableOutcomeFlowUseCase<PaymentCode.Request, PaymentCode.Success>() {

    /**
     * The user flow drives everything: each new user outcome restarts generation, and unfinished
     * generation for the earlier user is cancelled.
     */
    override suspend fun doWork(params: PaymentCode.Request): Flow<Outcome<PaymentCode.Success, Error>> =
        userRepository.getUser(Request.load()).transformLatest { lceJust ->
            when (lceJust) {
                is Outcome.Success ->
                    emitAll(generateCode(params, lceJust.data))
                is Outcome.Failure ->
                    emit(Outcome.Failure(lceJust.error))
                is Outcome.Progress ->
                    emit(Outcome.Progress(null))
            }
        }

    internal suspend fun generateCode(
        params: PaymentCode.Request,
        user: User?
    ): Flow<Outcome<PaymentCode.Success, Error>> {
        // When paymentMethodId is null the run block is skipped and control falls through to the
        // final return; inside run, this is the id.
        params.paymentMethodId?.run {
            return paymentMethodsRepository
                .getById(RequestById.load(this))
                .transform<Outcome<UserPaymentMethod, Error>, Outcome<UserPaymentMethod?, Error>> { lceJust ->
                    // A payment method that was not found is passed on as a success without data
                    when (lceJust) {
                        is Outcome.Success ->
                            emit(Outcome.Success(lceJust.data))
                        is Outcome.Failure ->
                            if (lceJust.error == Error.Data.NotFound) {
                                // Example: getById fails with NotFound, so Success(null) is
                                // emitted and generation continues with no payment method, exactly
                                // as if no id had been given.
                                emit(Outcome.Success(null))
                            } else {
                                emit(Outcome.Failure(lceJust.error))
                            }
                        is Outcome.Progress ->
                            emit(Outcome.Progress(lceJust.data))
                    }
                }
                .transformLatest { lceJust ->
                    when (lceJust) {
                        is Outcome.Success ->
                            emitAll(generateCode(params, user, lceJust.data))
                        is Outcome.Failure ->
                            emit(Outcome.Failure(lceJust.error))
                        is Outcome.Progress ->
                            emit(Outcome.Progress(null))
                    }
                }
        }
        // Reached only when the request carries no payment method id.
        return generateCode(params, user, null)
    }

    internal suspend fun generateCode(
        params: PaymentCode.Request,
        user: User?,
        paymentMethod: UserPaymentMethod?
    ): Flow<Outcome<PaymentCode.Success, Error>> =
        flow {
            // The flow is cold, so generation runs once per collection and emits exactly one
            // Success or Failure and never Progress.
            when (val result = generate(user, paymentMethod, params.otpRequest)) {
                is Result.Success -> emit(Outcome.Success(result.value))
                is Result.Failure -> emit(Outcome.Failure(result.error))
            }
        }

    private suspend fun generate(
        user: User?,
        paymentMethod: UserPaymentMethod?,
        otpRequest: TotpGenerator.Request
    ): Result<PaymentCode.Success, Error> =
        try {
            // A TOTP success goes on to build the code, a limit becomes a checkout-specific error
            // carrying the expiration date, and any other result becomes the generic
            // Error.Failure.
            when (val result = totpGenerator.compute(otpRequest)) {
                is TotpGenerator.Result.Success -> generate(user, paymentMethod, result.totp)
                is TotpGenerator.Result.LimitExceeded -> Result.Failure(PaymentCode.Error.LimitExceeded(result.expirationDate))
                else -> Result.Failure(Error.Failure)
            }
        } catch (e: Exception) {
            // The try covers both the TOTP computation and the code construction, so an exception
            // from either is logged and reported as Error.Failure instead of ending the flow with
            // an exception.
            Log.warning(this, e)
            Result.Failure(Error.Failure)
        }

    /**
     * Expects a non-null user, since the !! throws otherwise; whatever compute returns is wrapped
     * in PaymentCode.Success.
     */
    private fun generate(
        user: User?,
        paymentMethod: UserPaymentMethod?,
        otp: String
    ): Result<PaymentCode.Success, Error> =
        BelaPaymentCodeGenerator(user!!, paymentMethod, otp).compute()
            .let { paymentCode -> Result.Success(PaymentCode.Success(paymentCode)) }
}
