/*
 * Backs a screen that shows a payment code as a QR code or a CODE_128 barcode. Subclasses start
 * work in onStart and change the code through updateCode. Each code value passing through
 * codeState calls onCodeChanged, which starts bitmap generation. The exposed state merges the
 * internal screen state with the current code's human-readable text and the latest bitmap.
 * Toggling the format switches the code type, logs the switch and relabels the action.
 */
package de.tortanix.wallet.feature.checkout

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.Size
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.checkout.usecase.GenerateUiCodeUseCase
import de.tortanix.whitelabel.feature.message.getMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

abstract class AbstractCodeViewModel(
    private val generateUiCodeUseCase: GenerateUiCodeUseCase,
    protected val eventLogger: CodeEventLogger
) : MviViewModel<CodeContract.State, CodeContract.Effect, CodeContract.Action>() {

    /**
     * onCodeChanged runs as values pass through codeState, and state combines codeState, so
     * generation is driven by collectors of state.
     */
    private val _code = MutableStateFlow(initialCode())
    protected val codeState: StateFlow<CodeContract.Code> = _code
        .onEach { code -> onCodeChanged(code) }
        .stateInWhileSubscribed(_code)

    /**
     * Holds the current generation so a newer code can cancel it.
     */
    private var bitmapJob: Job? = null

    private val _bitmapState = MutableStateFlow<Bitmap?>(null)
    val bitmapState = _bitmapState.asStateFlow()

    private val _state = mutableStateFlow()
    /**
     * bitmap and humanReadableText are always overwritten from bitmapState and codeState, so
     * setting them through updateState has no visible effect.
     */
    override val state = combine(
        _state,
        codeState,
        bitmapState
    ) { state, code, bitmap ->
        state.copy(
            bitmap = bitmap,
            humanReadableText = code.humanReadable
        )
    }.onStart { onStart() }
        .stateInWhileSubscribed(_state)

    protected abstract fun onStart()

    override fun onEvent(action: CodeContract.Action) {
        when (action) {
            is CodeContract.Action.ToggleFormat -> onToggleCode()
            is CodeContract.Action.SetSize -> onSizeChanged(action.size)
        }
    }

    override fun initialState(): CodeContract.State = CodeContract.State()
    private fun initialCode(): CodeContract.Code = CodeContract.Code()

    // The function is applied to the raw internal state, not to the combined (exposed) one.
    override fun updateState(function: CodeContract.State.() -> CodeContract.State): CodeContract.State =
        _state.updateAndGet { function(it) }

    /**
     * Every change made here reaches onCodeChanged and may start a new bitmap generation.
     */
    protected fun updateCode(function: CodeContract.Code.() -> CodeContract.Code) =
        _code.update(function)

    protected fun setLoading(loading: Boolean) {
        updateState {
            copy(isLoading = loading)
        }
    }

    /**
     * The message is always emitted; Finish follows only for illegal-state or unauthorized errors.
     */
    protected fun emitError(error: Error) {
        emit(CodeContract.Effect.DisplayMessage(error.getMessage()))

        emitIf(
            condition = error.isIllegalState,
            effect = CodeContract.Effect.Finish
        )

        emitIf(
            condition = error.isUnauthorized,
            effect = CodeContract.Effect.Finish
        )
    }

    private fun onSizeChanged(size: Size) {
        updateCode {
            copy(size = size)
        }
    }

    /**
     * QR_CODE becomes CODE_128, and any other format becomes QR_CODE. For example, a CODE_128 code
     * switches to QR_CODE and the action then offers the barcode. The logging and label change run
     * inside the update lambda.
     */
    private fun onToggleCode() {
        updateCode {
            copy(
                format = if (format == BarcodeFormat.QR_CODE) {
                    onShowBarcodeClicked()
                    BarcodeFormat.CODE_128
                } else {
                    onShowQrCodeClicked()
                    BarcodeFormat.QR_CODE
                }
            )
        }
    }

    /**
     * Once the barcode is showing, the action offers the QR code.
     */
    private fun onShowBarcodeClicked() {
        eventLogger.showBarcode()

        updateState {
            copy(
                actionText = toUiText(R.string.action_show_qr_code)
            )
        }
    }

    private fun onShowQrCodeClicked() {
        eventLogger.showQrCode()

        updateState {
            copy(
                actionText = toUiText(R.string.action_show_barcode)
            )
        }
    }

    /**
     * If the code gives no config, no generation starts and the previous bitmap stays shown.
     */
    private fun onCodeChanged(code: CodeContract.Code) {
        code.toBitmapCodeConfig()?.let { config -> generateBitmap(config) }
    }

    private fun onBitmapChanged(bitmap: Bitmap) {
        _bitmapState.update { bitmap }
    }

    private fun generateBitmap(
        config: BitmapCode.Config
    ) {
        // The previous launch is cancelled when the code changes again, so only the latest sets
        // the bitmap.
        bitmapJob?.cancel()
        // runCatching turns exceptions thrown while collecting into a log entry instead of letting
        // them escape the coroutine.
        bitmapJob = viewModelScope.launch {
            runCatching {
                // Each outcome sets the loading flag from isLoading. A failure shows its error and
                // may finish the screen, and a success replaces the shown bitmap.
                generateUiCodeUseCase(config)
                    .onEach { outcome -> setLoading(outcome.isLoading) }
                    .onEach { outcome ->
                        when (outcome) {
                            is Outcome.Failure -> emitError(outcome.error)
                            else -> Unit
                        }
                    }
                    .onEach { outcome ->
                        when (outcome) {
                            is Outcome.Success -> onBitmapChanged(outcome.data)
                            else -> Unit
                        }
                    }
                    .collect()
            }.fold(
                onSuccess = { success -> success },
                onFailure = { error ->
                    error.log(
                        sender = this@AbstractCodeViewModel
                    )
                }
            )
        }
    }
}
