/*
 * Defines the update screen's contract. Its state is a single loading flag, its actions are the
 * update and cancel clicks, and its effects are opening the Play Store, finishing, or showing a
 * message.
 */
package de.tortanix.version.feature

import de.tortanix.app.ui.message.Message

class UpdateAppContract {

    data class State(
        val isLoading: Boolean = false
    )

    sealed interface Action {

        data object ClickUpdate : Action

        data object ClickCancel : Action
    }

    sealed interface Effect {

        data object NavigateToPlayStore : Effect

        data object Finish : Effect

        data class DisplayMessage(val message: Message) : Effect
    }
}
