/*
 * Builds an item's display text from a non-blank prefix, one space, then the name, e.g. "2 Milk".
 */
package de.tortanix.shoppinglist.feature.item

import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

fun Item.getDisplayText(): UiText {
  return buildString {
    if (!prefix.isNullOrBlank()) {
      append(prefix)
      append(" ")
    }
    append(name)
  }.toUiText()
}
