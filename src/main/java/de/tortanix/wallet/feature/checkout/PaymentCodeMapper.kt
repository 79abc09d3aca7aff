/*
 * Maps each CodeType to its ZXing BarcodeFormat; the when has no else branch, so any new CodeType
 * value must be mapped here.
 */
package de.tortanix.wallet.feature.checkout

import com.google.zxing.BarcodeFormat

fun CodeType.toBarcodeFormat(): BarcodeFormat = when (this) {
    CodeType.QR_CODE -> BarcodeFormat.QR_CODE
    CodeType.CODE_128 -> BarcodeFormat.CODE_128
}
