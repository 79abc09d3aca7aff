/*
 * Binding extensions push receipt-details state into the view. setup configures the zoomable image
 * once, setState updates the toolbar texts and progress bar, and setBitmap sets the image
 * separately, since setState never reads state.bitmap.
 */
package de.tortanix.wallet.feature.receipt.details

import android.graphics.Bitmap
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.wallet.feature.databinding.ReceiptDetailsBinding

fun ReceiptDetailsBinding.setup(onEvent: (ReceiptDetailsContract.Action) -> Unit) {
    zoomageView.apply {
        isZoomable = true
        setDoubleTapToZoom(true)
        setAutoCenter(false)
        setRestrictBounds(false)
    }
}

fun ReceiptDetailsBinding.setState(state: ReceiptDetailsContract.State) {
    appbar.apply {
        setTitle(state.title)
        setSubtitle(state.subtitle)
        progressBar.setLoading(state.isLoading)
    }
}

/**
 * Passing null clears the displayed image.
 */
fun ReceiptDetailsBinding.setBitmap(bitmap: Bitmap?) {
    zoomageView.setImageBitmap(bitmap)
}
