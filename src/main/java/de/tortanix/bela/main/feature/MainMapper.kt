/*
 * Builds the main screen's state and menus, and moves menu ids and deep links through Intents.
 * update fills State from the account, getMenu decides which menu resources to show, and the
 * Intent extensions store a menu item id and read a deep link only once.
 */
package de.tortanix.bela.main.feature

import android.content.Intent
import de.tortanix.bela.bcc.domain.model.Card
import de.tortanix.bela.navigation.deeplink.DeepLink
import de.tortanix.bela.navigation.deeplink.parseDeepLink
import de.tortanix.bela.whitelabel.R
import de.tortanix.ui.navigation.Menu
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.Account
import de.tortanix.user.feature.fullName

internal fun MainContract.State.update(account: Account?, menus: List<Menu>, isLoading: Boolean) = copy(
    name = account?.user?.fullName?.toUiText(),
    email = account?.user?.email?.toUiText(),
    menus = menus,
    isLoading = isLoading,
)

/**
 * Menus keep a fixed order: top, then anonymous or user section, an optional card section, then
 * bottom. For example, while loading with no account and no card, only main_top and main_bottom
 * are returned, so the anonymous section is held back until loading ends.
 */
internal fun getMenu(
    account: Account?,
    card: Card?,
    isLoading: Boolean,
) = buildList<Menu> {
    add(Menu(R.menu.main_top))
    if (!isLoading && account == null) {
        add(Menu(R.menu.main_anonymous))
    }
    if (account != null) {
        add(Menu(R.menu.main_user))
    }
    if (card != null) {
        add(Menu(R.menu.main_bela_bcc))
    }
    add(Menu(R.menu.main_bottom))
}

/**
 * Bundle.getInt returns 0 for a missing key, so 0 is treated as no id, and an id of 0 reads back
 * as null.
 */
internal fun Intent.getMenuItemId(): Int? = extras?.getInt(MainContract.EXTRA_MENU_ITEM_ID).takeIf { it != 0 }

internal fun Intent.putMenuItemId(id: Int) {
    putExtra(MainContract.EXTRA_MENU_ITEM_ID, id)
}

internal val Intent.deepLink: DeepLink?
    get() {
        // Reading this property changes the Intent. After the data is cleared, a second read finds
        // data null and returns null.
        val uri = data?.parseDeepLink()
        // clear the data so the deep link is only handled once
        data = null
        return uri
    }
