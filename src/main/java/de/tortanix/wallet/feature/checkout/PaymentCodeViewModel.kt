/*
 * Generates a payment code and shows it with a one-minute countdown. onStart passes the saved
 * arguments to the payment-code use case, whose result flow sets the loading flag, sends failures
 * to onError and successes to onCodeSuccess. That stores the code and restarts a CountDownTimer
 * kept in a MutableStateFlow. Each 250 ms tick refreshes the timestamp and countdown text, and
 * expiry logs a timeout and emits a message plus Finish.
 */
package de.tortanix.wallet.feature.checkout

import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.ui.message.Toast
import de.tortanix.data.Error
import de.tortanix.data.onFailure
import de.tortanix.data.onSuccess
import de.tortanix.log.log
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.checkout.usecase.GeneratePaymentCodeUseCase
import de.tortanix.wallet.feature.checkout.usecase.GenerateUiCodeUseCase
import de.tortanix.wallet.feature.checkout.util.TotpGenerator
import de.tortanix.wallet.feature.checkout.util.asCountdownText
import de.tortanix.wallet.feature.checkout.util.asTimestampText
import java.time.LocalDateTime
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class PaymentCodeViewModel @Inject constructor(
    authentication: AuthenticationUseCase,
    private val savedState: SavedStateHandle,
    private val generatePaymentCodeUseCase: GeneratePaymentCodeUseCase,
    generateUiCodeUseCase: GenerateUiCodeUseCase,
    eventLogger: CodeEventLogger,
) : AbstractCodeViewModel(
    generateUiCodeUseCase = generateUiCodeUseCase,
    eventLogger = eventLogger,
) {

    /**
     * Any unauthenticated signal from authentication closes the screen by emitting Finish.
     */
    private val onUnauthorized = authentication.onUnauthenticated
        .onEach { emit(CodeContract.Effect.Finish) }
        .shareInEagerly()

    /**
     * Results of the use case arrive here, not as the return of the call in generateCode; loading
     * is updated on every emission before failure or success is dispatched.
     */
    private val generatePaymentCodeFlow = generatePaymentCodeUseCase.flow
        .onEach { setLoading(it.isLoading) }
        .onFailure(::onError)
        .onSuccess { onCodeSuccess(it.code) }
        .shareInEagerly()

    /**
     * Null until the first code arrives; startTimeoutTimer replaces it and onCleared cancels it.
     */
    private val timer = MutableStateFlow<CountDownTimer?>(null)

    override fun onCleared() {
        // Cancelling stops onTick and onFinish from touching state or emitting effects after the
        // ViewModel is cleared.
        timer.value?.cancel()
        super.onCleared()
    }

    private fun emitLimitExceeded(expirationDate: OffsetDateTime) = emit(
        CodeContract.Effect.DisplayMessage(Toast(R.string.error_payment_code_limit)),
        CodeContract.Effect.Finish,
    )

    private fun emitTimeout() = emit(
        CodeContract.Effect.DisplayMessage(Toast(R.string.error_payment_code_expired)),
        CodeContract.Effect.Finish,
    )

    override fun onStart() {
        val arguments = savedState.get<CodeContract.Arguments>(getBundleKey(CodeContract.Arguments::class.java))

        generateCode(
            request = PaymentCode.Request(
                paymentMethodId = arguments?.paymentMethodId,
                otpRequest = otpRequest,
            )
        )
    }

    private fun generateCode(request: PaymentCode.Request) {
        viewModelScope.launch {
            // Exceptions thrown by the use case call are logged instead of escaping the coroutine.
            runCatching { generatePaymentCodeUseCase(request) }
                .onFailure { it.log(this@PaymentCodeViewModel) }
        }
    }

    /**
     * LimitExceeded shows the limit message and finishes; every other error goes to emitError.
     */
    private fun onError(error: Error) = when (error) {
        is PaymentCode.Error.LimitExceeded -> emitLimitExceeded(error.expirationDate)
        else -> emitError(error)
    }

    private fun onCodeSuccess(
        code: String,
    ) {
        updateCode {
            copy(
                data = code,
                humanReadable = code.toUiText(),
            )
        }

        // Each new code restarts the full minute, so the displayed time left resets.
        startTimeoutTimer()
    }

    private fun startTimeoutTimer() {
        // Cancels the current timer and swaps in a freshly started one; if timer changed in
        // between, compareAndSet fails and the loop repeats against the new value.
        do {
            val value = timer.value
            value?.cancel()
        } while (!timer.compareAndSet(
                expect = value,
                update = Timer(timeoutInterval).start(),
            )
        )
    }

    /**
     * With one minute and a 250 ms interval, onTick fires about 240 times; a tick with
     * millisUntilFinished 59750 turns that value into the countdown subtitle.
     */
    private inner class Timer(duration: Duration) : CountDownTimer(
        duration.inWholeMilliseconds,
        250.milliseconds.inWholeMilliseconds
    ) {

        override fun onTick(millisUntilFinished: Long) {
            updateState {
                copy(
                    timestamp = LocalDateTime.now().asTimestampText(),
                    subtitle = millisUntilFinished.milliseconds.asCountdownText(),
                )
            }
        }

        override fun onFinish() {
            // Expiry is logged before the timeout message and Finish are emitted.
            eventLogger.onTimeout()
            emitTimeout()
        }
    }

    companion object {

        private val timeoutInterval = 1.minutes

        /**
         * The same TOTP parameters go with every request: a 30-second step, 6 digits, and a limit
         * of 10 within a 10-minute window.
         */
        private val otpRequest = TotpGenerator.Request(
            otpTimeStep = 30.seconds,
            otpLength = 6,
            limitTimeStep = 10.minutes,
            limit = 10,
        )
    }
}
