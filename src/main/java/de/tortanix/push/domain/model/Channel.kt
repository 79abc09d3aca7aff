/*
 * Describes a notification channel by identifier, importance level and display text.
 */
package de.tortanix.push.domain.model

import de.tortanix.ui.text.UiText

internal interface Channel {
    val id: String
    val importance: Int
    val text: UiText
}
