/*
 * Shows a return code taken from the saved navigation arguments under a return-code title. Nothing
 * is generated and no timer runs; the code is set once in onStart or an error is emitted.
 */
package de.tortanix.wallet.feature.checkout

import androidx.lifecycle.SavedStateHandle
import de.tortanix.app.components.getBundleKey
import de.tortanix.data.Error
import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.checkout.usecase.GenerateUiCodeUseCase
import javax.inject.Inject

class ReturnCodeViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    generateUiCodeUseCase: GenerateUiCodeUseCase,
    eventLogger: CodeEventLogger,
) : AbstractCodeViewModel(
    generateUiCodeUseCase = generateUiCodeUseCase,
    eventLogger = eventLogger,
) {

    /**
     * The subtitle is cleared because this screen has no countdown text.
     */
    override fun initialState() = super.initialState().copy(
        title = R.string.return_code.toUiText(),
        subtitle = null,
    )

    override fun onStart() {
        val code = savedState.get<CodeContract.Arguments>(getBundleKey(CodeContract.Arguments::class.java))?.code
        if (code != null) {
            updateCode {
                copy(
                    data = code,
                    humanReadable = code.toUiText(),
                )
            }
            return
        }
        // Missing arguments or a null code are reported as an IllegalState error instead of
        // showing an empty code.
        emitError(Error.IllegalState())
    }
}
