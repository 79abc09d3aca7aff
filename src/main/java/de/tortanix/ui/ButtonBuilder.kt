/*
 * Collects a button's text and click handler into Details.Button; unset fields fall back to empty
 * text and a no-op.
 */
package de.tortanix.ui

import de.tortanix.ui.text.UiText

@ContentDsl
class ButtonBuilder {
    var text: UiText = UiText.Empty
    var onClick: () -> Unit = {}

    fun build() =
        Details.Button(
            text = text,
            onClick = onClick,
        )
}
