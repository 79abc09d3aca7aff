/*
 * Connects the code screen's view binding to CodeContract. setup sends the measured code area size
 * and format-toggle clicks as actions. The two setState overloads render the text state and the
 * barcode bitmap separately, so the bitmap can arrive later.
 */
package de.tortanix.wallet.feature.checkout

import android.graphics.Bitmap
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.toSize
import de.tortanix.wallet.feature.databinding.ContentCodeBinding

fun ContentCodeBinding.setup(
    onEvent: (CodeContract.Action) -> Unit
) {
    // Posting waits until layout has run, so codeSize is measured before its size is read.
    codeSize.post { onEvent(CodeContract.Action.SetSize(codeSize.toSize())) }
    button.setOnClickListener { onEvent(CodeContract.Action.ToggleFormat) }
}

fun ContentCodeBinding.setState(
    state: CodeContract.State
) {
    appbar.setTitle(state.title)
    appbar.setSubtitle(state.subtitle)
    appbar.progressBar.setLoading(state.isLoading)
    button.showWithText(state.actionText)
    tvLabel.showWithText(state.humanReadableText)
    tvTimestamp.showWithText(state.timestamp)
}

/**
 * A null bitmap clears the image view.
 */
fun ContentCodeBinding.setState(
    bitmap: Bitmap?
) {
    ivCode.setImageBitmap(bitmap)
}
