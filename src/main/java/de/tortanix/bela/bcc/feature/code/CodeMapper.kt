/*
 * Copies a loaded Value into Code and State. A null value clears data, otp and clientId. A Code
 * becomes a bitmap configuration once it has both data and a size.
 */
package de.tortanix.bela.bcc.feature.code

import android.graphics.Color
import com.google.zxing.BarcodeFormat
import de.tortanix.wallet.feature.checkout.BitmapCode

fun CodeContract.Code.update(value: CodeContract.Value?): CodeContract.Code {
    return copy(
        data = value?.data
    )
}

fun CodeContract.State.update(value: CodeContract.Value?, isLoading: Boolean): CodeContract.State {
    return copy(
        otp = value?.otp,
        clientId = value?.clientId,
        isLoading = isLoading
    )
}

fun CodeContract.Code.getBitmapConfig(): BitmapCode.Config? {
    // For example, before SetSize supplies a size, this returns null and no bitmap can be drawn.
    return if(data == null || size == null) {
        null
    } else {
        BitmapCode.Config(
            data,
            BarcodeFormat.QR_CODE,
            size,
            Color.WHITE,
            Color.TRANSPARENT
        )
    }
}
