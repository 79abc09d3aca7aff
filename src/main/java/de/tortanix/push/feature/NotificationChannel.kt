/*
 * Defines the fixed set of notification channels as singleton objects, each pairing a string id
 * with localized display text and an Android importance level. NotificationsChannels registers
 * these objects with the system, and NotificationDispatcher posts to a channel by its id. The
 * system treats a changed id as a new channel, so the ids should stay stable.
 */
package de.tortanix.push.feature

import android.app.NotificationManager
import de.tortanix.notification.feature.R
import de.tortanix.push.domain.model.Channel
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

/**
 * Being sealed, the subtypes are limited to the objects below; a new object must also be added to
 * the list in NotificationsChannels or it is never registered.
 */
internal sealed class NotificationChannel(
    override val id: String,
    override val text: UiText,
    override val importance: Int
) : Channel {

    companion object {

        /**
         * Only Customer uses high importance; every other channel uses the default level.
         */
        private const val IMPORTANT = NotificationManager.IMPORTANCE_HIGH
        private const val DEFAULT = NotificationManager.IMPORTANCE_DEFAULT
    }

    data object Default : NotificationChannel(
        id = "default",
        text = R.string.push_channel_default.toUiText(),
        importance = DEFAULT
    )

    data object Customer : NotificationChannel(
        id = "customer",
        text = R.string.push_channel_account.toUiText(),
        importance = IMPORTANT
    )

    data object Offers : NotificationChannel(
        id = "offers",
        text = R.string.push_channel_offers.toUiText(),
        importance = DEFAULT
    )

    data object Coupons : NotificationChannel(
        id = "coupons",
        text = R.string.push_channel_coupons.toUiText(),
        importance = DEFAULT
    )

    data object News : NotificationChannel(
        id = "news",
        text = R.string.push_channel_news.toUiText(),
        importance = DEFAULT
    )

    data object Recipes : NotificationChannel(
        id = "recipes",
        text = R.string.push_channel_recipes.toUiText(),
        importance = DEFAULT
    )

    data object Campaigns : NotificationChannel(
        id = "campaigns",
        text = R.string.push_channel_loyalty_campaigns.toUiText(),
        importance = DEFAULT
    )
}
