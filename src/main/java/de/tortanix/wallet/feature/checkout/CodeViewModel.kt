/*
 * Loads the checkout code from the navigation arguments on start, and reports an error through
 * emitError when it is missing.
 */
package de.tortanix.wallet.feature.checkout

import androidx.lifecycle.SavedStateHandle
import de.tortanix.app.components.bundleKey
import de.tortanix.data.Error
import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.feature.checkout.usecase.GenerateUiCodeUseCase
import javax.inject.Inject

class CodeViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    generateUiCodeUseCase: GenerateUiCodeUseCase,
    eventLogger: CodeEventLogger,
) : AbstractCodeViewModel(generateUiCodeUseCase, eventLogger) {

    override fun onStart() {
        val arguments = savedState.get<CodeContract.Arguments>(CodeContract.Arguments::class.java.bundleKey)
        val code = arguments?.code
        // A missing Arguments object and a null code both take the error branch. The same string
        // becomes both the data and its human-readable text.
        if (code != null) {
            updateCode {
                copy(
                    data = code,
                    humanReadable = code.toUiText()
                )
            }
        } else {
            emitError(Error.IllegalState())
        }
    }
}
