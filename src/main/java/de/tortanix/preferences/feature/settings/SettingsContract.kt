/*
 * Declares the settings screen's contract: one-off effects the screen reacts to, actions sent from
 * the UI, and the state it renders.
 */
package de.tortanix.preferences.feature.settings

import de.tortanix.app.ui.message.Message
import de.tortanix.preferences.domain.model.NightModeType
import de.tortanix.preferences.feature.R
import de.tortanix.ui.Details
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

internal object SettingsContract {

    sealed interface Effect {

        data object Finish : Effect

        data object NavigateToNightMode : Effect

        data object NavigateToNotificationSettings : Effect

        /**
         * Carries a message for the screen to show once, rather than keeping it in state.
         */
        data class DisplayMessage(
            val message: Message
        ) : Effect
    }

    sealed interface Action {

        data object ClickNightMode : Action

        data object ClickNotifications : Action

        /**
         * Carries the chosen night mode back into settings so it can be applied and logged.
         */
        data class UpdateNightMode(val nightMode: NightModeType) : Action

        data class UpdateAnalytics(val enabled: Boolean) : Action

        data class UpdateReporting(val enabled: Boolean) : Action
    }

    /**
     * By default the title is the settings string resource, with no subtitle, no detail rows and
     * no loading indicator.
     */
    data class State(
        val title: UiText = R.string.settings.toUiText(),
        val subtitle: UiText? = null,
        val details: List<Details> = emptyList(),
        val isLoading: Boolean = false
    )
}
