/*
 * Defines the accept-terms screen's rendered State, its single user Action, and the one-off
 * Effects for finishing or showing a message.
 */
package de.tortanix.user.feature.account.terms

import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.R

object AcceptTermsContract {

    /**
     * The defaults give an accept title and button, with no subtitle, no terms and no loading.
     */
    data class State(
        val title: UiText = R.string.accept_terms.toUiText(),
        val subtitle: UiText? = null,
        val terms: String? = null,
        val buttonText: UiText = R.string.action_accept.toUiText(),
        val isLoading: Boolean = false
    )

    sealed interface Action {
        data object Accept : Action
    }

    sealed interface Effect {
        data object Finish : Effect
        data class DisplayMessage(val message: Message) : Effect
    }
}
