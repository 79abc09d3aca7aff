/*
 * Defines the messages and data for the checkout code screen. Actions flow in from the UI, effects
 * flow out as one-off events, and State holds what is rendered. Arguments arrive through the saved
 * state, and Code describes the barcode to draw.
 */
package de.tortanix.wallet.feature.checkout

import android.graphics.Bitmap
import android.os.Parcelable
import com.google.zxing.BarcodeFormat
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.Size
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.checkout.util.asTimestampText
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

object CodeContract {

    sealed interface Action {
        data object ToggleFormat : Action
        data class SetSize(val size: Size) : Action
    }

    sealed interface Effect {
        data object Finish : Effect
        data class DisplayMessage(val message: Message) : Effect
    }

    /**
     * Omitted defaults are evaluated on each construction, so timestamp captures the current time
     * whenever a State is built without one; copy() keeps the existing timestamp.
     */
    data class State(
        val title: UiText = R.string.checkout.toUiText(),
        val subtitle: UiText? = null,
        val bitmap: Bitmap? = null,
        val humanReadableText: UiText? = null,
        val timestamp: UiText? = LocalDateTime.now().asTimestampText(),
        val actionText: UiText? = R.string.action_show_barcode.toUiText(),
        val isLoading: Boolean = false,
    )

    @Parcelize
    data class Arguments(
        val code: String? = null,
        val paymentMethodId: String? = null,
    ) : Parcelable

    /**
     * A Code cannot become a bitmap config until both data and size are non-null.
     */
    data class Code(
        val format: BarcodeFormat = BarcodeFormat.QR_CODE,
        val size: Size? = null,
        val data: String? = null,
        val humanReadable: UiText? = null,
    )
}
