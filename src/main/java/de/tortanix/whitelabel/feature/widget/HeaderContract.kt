/*
 * Header widget contract: optional title and action text, plus a click action.
 */
package de.tortanix.whitelabel.feature.widget

import de.tortanix.ui.text.UiText

object HeaderContract {

    interface Effect

    data class State(
        val title: UiText?,
        val action: UiText?,
    )

    sealed interface Action {

        data object ClickAction : Action
    }
}
