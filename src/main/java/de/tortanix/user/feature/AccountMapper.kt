/*
 * Formats an account's user name with its salutation, using the account's titles.
 */
package de.tortanix.user.feature

import de.tortanix.ui.text.UiText
import de.tortanix.user.domain.model.Account

fun Account.getSalutedFullName(): UiText = user.getSalutedFullName(settings.titles)
