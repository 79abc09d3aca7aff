/*
 * Requests a list of choices; onItemClick receives the index of the tapped entry in items.
 */
package de.tortanix.app.ui.dialog

import de.tortanix.ui.text.UiText

data class OptionsDialog(
    val title: UiText? = null,
    val items: List<UiText>,
    val cancelable: Boolean = true,
    override val screenName: String? = null,
    val onItemClick: (Int) -> Unit
) : Dialog
