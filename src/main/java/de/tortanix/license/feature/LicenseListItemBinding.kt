/*
 * Shows one license entry in a list row, with the dependency and author as the two text lines and
 * a divider, and sends a ClickItem action when the row is tapped.
 */
package de.tortanix.license.feature

import de.tortanix.ui.databinding.VhListItemBinding
import de.tortanix.ui.view.setBody1
import de.tortanix.ui.view.setBody2
import de.tortanix.ui.view.showDivider

fun VhListItemBinding.setState(
    item: LicenseListContract.Item,
    onEvent: (LicenseListContract.Action) -> Unit,
    position: () -> Int,
) = with(itemView) {
    setBody1(item.dependency)
    setBody2(item.author)
    showDivider()
    setOnClickListener {
        // position() is called on each tap rather than at bind time, so the action carries the
        // row's index as of that click.
        onEvent(LicenseListContract.Action.ClickItem(position()))
    }
}
