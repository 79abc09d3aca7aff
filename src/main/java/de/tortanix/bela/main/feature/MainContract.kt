/*
 * Defines the main screen's contract. The UI sends Actions for refreshes, menu, checkout and
 * deep-link clicks and app bar binding, and receives one-off Effects to refresh, navigate, bind
 * the app bar or show a message. State holds the drawer header text, the menu list and the loading
 * flag.
 */
package de.tortanix.bela.main.feature

import android.view.MenuItem
import de.tortanix.app.ui.message.Message
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.deeplink.DeepLink
import de.tortanix.ui.navigation.Menu
import de.tortanix.ui.text.UiText

object MainContract {

    /**
     * Intent extra key shared by putMenuItemId and getMenuItemId in MainMapper, so both sides read
     * and write the same entry.
     */
    const val EXTRA_MENU_ITEM_ID = "menu_item_id"

    sealed interface Action {

        data object Refresh : Action
        data object ClickCheckout : Action

        data class ClickDrawerMenu(val menuItem: MenuItem) : Action
        data class ClickToolbarMenu(val menuItem: MenuItem) : Action
        data class ClickBottomMenu(val menuItem: MenuItem) : Action
        data class ClickDeepLink(val deepLink: DeepLink) : Action
        data class BindAppBar(val appBar: MainAppBar) : Action
    }

    sealed interface Effect {
        data object Refresh : Effect
        data class Navigate(val route: Route) : Effect
        data class BindAppBar(val appbar: MainAppBar) : Effect
        data class DisplayMessage(val message: Message) : Effect
    }

    /**
     * name and email stay null when there is no signed-in account, as set by State.update.
     */
    data class State(
        val name: UiText? = null,
        val email: UiText? = null,
        val menus: List<Menu> = emptyList(),
        val isLoading: Boolean = false,
    )
}
