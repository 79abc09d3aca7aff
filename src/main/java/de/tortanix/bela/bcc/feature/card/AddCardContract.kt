/*
 * Declares the add-card contract: a dialog-style State, the Actions the view sends in, the Effects
 * sent back out, and the parcelable Arguments holding the starting code. State is rebuilt through
 * copy, with its defaults giving a cancelable dialog with only the title set.
 */
package de.tortanix.bela.bcc.feature.card

import android.os.Parcelable

import de.tortanix.app.ui.message.Message
import de.tortanix.bela.bcc.domain.model.Card
import de.tortanix.bela.bcc.feature.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

import kotlinx.parcelize.Parcelize

object AddCardContract {

    /**
     * The code and card fields are internal, so only this module reads them; the remaining fields
     * are what the view renders.
     */
    data class State(
        internal val code: String? = null,
        internal val card: Card? = null,
        val title: UiText = R.string.register_bbc_card.toUiText(),
        val message: UiText? = null,
        val cancelable: Boolean = true,
        val positiveButton: UiText? = null,
        val negativeButton: UiText? = null,
        val isLoading: Boolean = false,
    )

    sealed interface Action {

        data object ClickAdd : Action

        data object ClickCancel : Action

        data class CardHolderChanged(val cardHolder: String) : Action

        data class MobileConfirmed(val mobileNumber: String) : Action
    }

    sealed interface Effect {

        data object SetCardHolder : Effect

        /**
         * The number is nullable, so the effect can be sent without a prefilled mobile number.
         */
        data class ConfirmMobile(val mobileNumber: String?) : Effect

        data class DisplayMessage(val message: Message) : Effect

        data object Finish : Effect
    }

    /**
     * Parcelize makes Arguments Parcelable so it can travel inside an Android Bundle.
     */
    @Parcelize
    data class Arguments(
        val code: String
    ) : Parcelable
}
