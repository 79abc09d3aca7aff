/*
 * Turns main-screen clicks into analytics events. Each public method picks an EventType. Where the
 * click carries data, it attaches EventParams built from the menu item through MenuItemUtils or
 * from the deep link's uri. The event is then handed to the inherited dispatch.
 */
package de.tortanix.bela.main.feature

import android.view.MenuItem
import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.EventParams
import de.tortanix.analytics.EventType
import de.tortanix.analytics.asEvent
import de.tortanix.analytics.util.MenuItemUtils
import de.tortanix.bela.navigation.deeplink.DeepLink
import javax.inject.Inject

internal class MainEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository,
) : EventLogger(analyticsRepository) {

    fun onClickNavigationMenuItem(menuItem: MenuItem) {
        // with(MenuItemUtils) brings its MenuItem.toParams extension into scope for this call
        // only.
        dispatch(EventType.DRAWER_MENU_ITEM_CLICK.asEvent(with(MenuItemUtils) { menuItem.toParams() }))
    }

    fun onClickBottomNavigation(menuItem: MenuItem) {
        dispatch(EventType.BOTTOM_MENU_ITEM_CLICK.asEvent(with(MenuItemUtils) { menuItem.toParams() }))
    }

    fun onClickCheckout() {
        // Checkout clicks carry no parameters, only the event type.
        dispatch(EventType.CHECKOUT_CLICK.asEvent())
    }

    /**
     * Only the deep link's uri is logged, through the private toParams below.
     */
    fun onClickDeepLink(deepLink: DeepLink) {
        dispatch(EventType.DEEP_LINK_CLICK.asEvent(deepLink.toParams()))
    }

    //region DeepLink -> EventParams
    private fun DeepLink.toParams(): EventParams = EventParams(uri)
    //endregion
}
