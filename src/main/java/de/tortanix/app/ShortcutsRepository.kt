/*
 * Publishes three launcher shortcuts, for checkout, offers and the shopping list, and each one
 * opens MainActivity with a deep-link URI. Calling init hands the whole list to the shortcut
 * manager in a single call. Each shortcut is rebuilt from its property getter on every access,
 * with labels resolved through the application context and an icon taken from resources.
 */
package de.tortanix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.bela.navigation.deeplink.DeepLinkUri
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toString
import de.tortanix.ui.text.toUiText
import javax.inject.Inject
import de.tortanix.bela.R as BelaR

class ShortcutsRepository @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Shortcut ids identify each dynamic shortcut, so publishing again under the same id replaces
     * that entry instead of adding another.
     */
    object ShortcutId {
        const val SHOPPING_LIST = "shopping_list"
        const val CHECKOUT = "checkout"
        const val OFFERS = "offers"
    }

    @Suppress("SameParameterValue")
    private fun buildShortcut(
        id: String,
        intent: Intent,
        shortLabel: UiText,
        longLabel: UiText,
        iconRes: Int
    ): ShortcutInfoCompat {
        // UiText labels become plain strings here, resolved with the application context at build
        // time rather than when the launcher shows them.
        return ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(shortLabel.toString(context))
            .setLongLabel(longLabel.toString(context))
            .setIcon(IconCompat.createWithResource(context, iconRes))
            .setIntent(intent)
            .build()
    }

    fun init() {
        createShortcuts()
    }

    private fun createShortcuts() {
        // Dynamic shortcuts exist only from API 25 (N_MR1), so on older devices nothing is
        // published.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // setDynamicShortcuts replaces the whole published set, so a shortcut left out of the
            // list disappears.
            ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts)
        }
    }

    /**
     * A getter rather than a stored value, so every read builds fresh ShortcutInfoCompat objects.
     * The order is checkout, offers, shopping list.
     */
    private val shortcuts: List<ShortcutInfoCompat>
        get() = listOf(checkoutShortcut, offersShortcut, shoppingListShortcut)

    private val shoppingListShortcut: ShortcutInfoCompat
        get() = buildShortcut(
            ShortcutId.SHOPPING_LIST,
            buildDeepLinkIntent(DeepLinkUri.SHOPPING_LIST),
            BelaR.string.shopping_list.toUiText(),
            BelaR.string.shopping_list.toUiText(),
            BelaR.drawable.ic_shortcut_shopping_list
        )

    private val checkoutShortcut: ShortcutInfoCompat
        get() = buildShortcut(
            id = ShortcutId.CHECKOUT,
            intent = buildDeepLinkIntent(DeepLinkUri.CHECKOUT),
            shortLabel = BelaR.string.menu_checkout.toUiText(),
            longLabel = BelaR.string.menu_checkout.toUiText(),
            iconRes = BelaR.drawable.ic_shortcut_checkout
        )

    private val offersShortcut: ShortcutInfoCompat
        get() = buildShortcut(
            id = ShortcutId.OFFERS,
            intent = buildDeepLinkIntent(DeepLinkUri.LEAFLETS),
            shortLabel = BelaR.string.menu_offers.toUiText(),
            longLabel = BelaR.string.menu_offers.toUiText(),
            iconRes = BelaR.drawable.ic_shortcut_offers
        )

    private fun buildDeepLinkIntent(deepLink: DeepLinkUri) = buildDeepLinkIntent(deepLink.uri)

    /**
     * The explicit MainActivity target with ACTION_VIEW and the URI lets the activity read the
     * deep link from its intent data. NEW_TASK is needed to start an activity from a non-activity
     * context.
     */
    private fun buildDeepLinkIntent(uri: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(uri), context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
