/*
 * Defines the terms screen contract: a single Refresh action, effects for showing a message or
 * finishing, and a state whose defaults (title from a string resource, no terms, not loading)
 * describe the screen before data arrives.
 */
package de.tortanix.terms.feature

import de.tortanix.app.ui.message.Message
import de.tortanix.info.feature.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

object TermsContract {


    sealed interface Action {

        data object Refresh : Action
    }

    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect

        data object Finish : Effect
    }

    data class State(
        val title: UiText = R.string.terms_and_conditions.toUiText(),
        val subtitle: UiText? = null,
        val terms: String? = null,
        val isLoading: Boolean = false
    )
}
