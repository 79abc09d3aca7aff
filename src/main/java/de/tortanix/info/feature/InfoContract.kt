/*
 * Defines the data passed around an info screen: State holds what is shown, Action names each
 * entry the user can click, and Effect names each one-time result, such as leaving the screen,
 * opening a destination or showing a message. Nine click actions stand beside ten effects. All but
 * two effects carry an Info value for the destination to use. The store effect carries only a
 * package name, and Finish carries nothing.
 */
package de.tortanix.info.feature

import de.tortanix.app.ui.message.Message
import de.tortanix.info.domain.model.Info
import de.tortanix.ui.Details
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

object InfoContract {

    /**
     * Every field has a default, so State() describes the first screen: the about-us title, no
     * subtitle, no detail rows and no loading indicator.
     */
    data class State(
        val title: UiText = R.string.about_us.toUiText(),
        val subtitle: UiText? = null,
        val details: List<Details> = emptyList(),
        val isLoading: Boolean = false,
    )

    /**
     * Click actions are data objects with no payload, so two clicks of the same entry compare
     * equal.
     */
    sealed interface Action {
        data object ClickContactForm : Action
        data object ClickFaq : Action
        data object ClickAboutUs : Action
        data object ClickWebsite : Action
        data object ClickImprint : Action
        data object ClickTermsAndConditions : Action
        data object ClickPrivacyPolicy : Action
        data object ClickApp : Action
        data object ClickLicenses : Action
    }

    sealed interface Effect {
        data object Finish : Effect
        data class NavigateToContactForm(val info: Info) : Effect
        data class NavigateToFaq(val info: Info) : Effect
        data class NavigateToAbout(val info: Info) : Effect
        data class NavigateToWebsite(val info: Info) : Effect
        data class NavigateToImprint(val info: Info) : Effect
        data class NavigateToTerms(val info: Info) : Effect
        data class NavigateToPrivacyPolicy(val info: Info) : Effect
        /**
         * Unlike the other navigation effects, this one needs only a package name string rather
         * than an Info.
         */
        data class NavigateToPlayStore(val packageName: String) : Effect
        data class DisplayMessage(val message: Message) : Effect
        data class NavigateToLicenses(val info: Info) : Effect
    }
}
