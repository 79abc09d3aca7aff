/*
 * Defines the night mode dialog's data types. State holds the title, the rows and a loading flag,
 * and Action carries user input. Effect carries one-off outcomes: finishing, selecting a
 * NightModeType or showing a message. Result is a parcelable wrapper for the chosen mode.
 */
package de.tortanix.preferences.feature.nightmode

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.preferences.domain.model.NightModeType
import de.tortanix.preferences.feature.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import kotlinx.parcelize.Parcelize

object NightModeContract {

    @Parcelize
    data class Result(
        val nightMode: NightModeType,
    ) : Parcelable

    data class State(
        val title: UiText? = R.string.night_mode.toUiText(),
        val items: List<Item> = emptyList(),
        val isLoading: Boolean = false,
    )

    sealed interface Action {
        /**
         * index is the tapped row's adapter position, as sent by NightModeAdapter.
         */
        data class ClickItem(val index: Int) : Action
        data object Cancel : Action
    }

    sealed interface Effect {
        data object Finish : Effect
        data class Select(val nightMode: NightModeType) : Effect
        data class DisplayMessage(val message: Message) : Effect
    }

    data class Item(
        val text: UiText,
    )
}
