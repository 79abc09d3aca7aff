/*
 * Declares the state, actions, one-off effects and launch arguments shared by the receipt-details
 * screen and its mapper.
 */
package de.tortanix.wallet.feature.receipt.details

import android.graphics.Bitmap
import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.feature.R
import kotlinx.parcelize.Parcelize

object ReceiptDetailsContract {
    /**
     * Title defaults to the receipt string and subtitle to null, so the toolbar shows a title
     * before any data loads.
     */
    data class State(
        internal val id: String?,
        val title: UiText? = R.string.receipt.toUiText(),
        val subtitle: UiText? = null,
        val bitmap: Bitmap? = null,
        val isLoading: Boolean = false
    )

    interface Action

    /**
     * Finish and DisplayMessage are the only effects, so a when over Effect needs no else branch.
     */
    sealed interface Effect {
        data object Finish : Effect

        data class DisplayMessage(val message: Message) : Effect
    }

    /**
     * Parcelable lets the receipt id travel in a Bundle to the screen.
     */
    @Parcelize
    data class Arguments(val id: String) : Parcelable
}
