/*
 * Defines the details screen's contract: parcelable arguments carrying a news id, the state drawn
 * by the binding and merged by the mapper, and the actions and effects exchanged with the screen.
 */
package de.tortanix.news.feature.detail

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.news.feature.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import kotlinx.parcelize.Parcelize

object NewsDetailsContract {

    @Parcelize
    data class Arguments(
        val id: String
    ) : Parcelable

    /**
     * The title starts as the generic news string until a loaded item supplies its own.
     */
    data class State(
        internal val id: String?,
        val title: UiText? = R.string.news.toUiText(),
        val subtitle: UiText? = null,
        val url: String? = null,
        val isLoading: Boolean = false,
    )

    interface Action {
        data object Refresh : Action
    }

    interface Effect {
        data object Finish : Effect
        data class DisplayMessage(val message: Message) : Effect
    }
}
