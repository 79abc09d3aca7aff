/*
 * Sorts ZXing barcode formats into two-dimensional and linear ones.
 */
package de.tortanix.wallet.feature.checkout

import com.google.zxing.BarcodeFormat

object BarcodeUtils {

    fun BarcodeFormat.is2D(): Boolean = when (this) {
        BarcodeFormat.QR_CODE,
        BarcodeFormat.AZTEC,
        BarcodeFormat.DATA_MATRIX,
        BarcodeFormat.PDF_417,
        BarcodeFormat.MAXICODE -> true

        else -> false
    }

    /**
     * Any format not in the 2D list counts as 1D.
     */
    fun BarcodeFormat.is1D(): Boolean = !is2D()
}
