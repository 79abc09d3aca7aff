/*
 * Builds user display text: it resolves the user's title from a given list and joins salutation,
 * title and full name into one UiText, skipping absent parts.
 */
package de.tortanix.user.feature

import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.UiTextBuilder
import de.tortanix.user.domain.model.Title
import de.tortanix.user.domain.model.User

fun User.getTitle(titles: List<Title>): Title? {
    // The first match by id wins; this gives null when nothing matches or the list is empty.
    return titles.firstOrNull { it.id == titleId }
}

fun User.getSalutedFullName(titles: List<Title>): UiText {
    val uiText = UiTextBuilder()

    val salutation = this.salutation

    if (salutation != null) {
        uiText.append(salutation.getDisplayText())
        uiText.append(" ")
    }

    val title = getTitle(titles)

    if (title != null) {
        uiText.append(title.text)
        uiText.append(" ")
    }

    uiText.append(fullName)

    return uiText
}
