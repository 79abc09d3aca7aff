/*
 * Declares the code screen's data types. Code holds what goes into the barcode, and Value holds
 * loaded card data. State is what setState draws, Actions travel from the view, and Effects carry
 * messages or a finish signal.
 */
package de.tortanix.bela.bcc.feature.code

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import de.tortanix.app.ui.message.Message
import de.tortanix.bela.bcc.feature.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.Size

object CodeContract {

    /**
     * The mapper builds a bitmap config only when both data and size are non-null.
     */
    data class Code(
        val data: String? = null,
        val format: BarcodeFormat = BarcodeFormat.QR_CODE,
        val size: Size? = null
    )

    data class Value(
        val data: String,
        val clientId: UiText,
        val otp: UiText
    )

    data class State(
        val title: UiText = R.string.bela_business_client_card.toUiText(),
        val subtitle: UiText? = null,
        val bitmap: Bitmap? = null,
        val otp: UiText? = null,
        val clientId: UiText? = null,
        val countDown: CountDownContract.State? = null,
        val isLoading: Boolean = false
    )

    sealed interface Action {

        /**
         * Sent once the image view has been laid out.
         */
        data class SetSize(val size: Size) : Action
        data object DeleteCard : Action
    }

    sealed interface Effect {

        data class DisplayMessage(val message: Message) : Effect
        data object Finish : Effect
    }
}
