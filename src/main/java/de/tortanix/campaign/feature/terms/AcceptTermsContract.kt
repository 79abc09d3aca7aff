/*
 * Holds the types for the terms-acceptance screen: the parcelable argument that carries the raw
 * terms text, the screen state the view model builds from it, and the one-off effects for showing
 * a message or closing the screen.
 */
package de.tortanix.campaign.feature.terms

import android.os.Parcel
import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.campaign.feature.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

object AcceptTermsContract {

    data class Arguments(
        val text: String
    ) : Parcelable {

        /**
         * Reads back the one string that writeToParcel writes, so reads and writes must stay in
         * the same order; a null string here throws instead of building an argument without text.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Arguments> {
            override fun createFromParcel(parcel: Parcel): Arguments {
                return Arguments(parcel)
            }

            override fun newArray(size: Int): Array<Arguments?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class State(
        val title: UiText = R.string.conditions_of_participation.toUiText(),
        val text: UiText? = null,
        val positiveButton: UiText = R.string.action_accept.toUiText(),
        val negativeButton: UiText = R.string.action_decline.toUiText(),
        val isLoading: Boolean = false
    )

    interface Action

    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data object Finish : Effect
    }
}
