/*
 * Turns domain Device models into display items and binds each item onto a DeviceItemView.
 * State.update derives the empty view from the loading flag, so isLoading true shows Loading and
 * false shows Default.
 */
package de.tortanix.user.feature.account.device.list

import de.tortanix.ui.text.UiTextBuilder
import de.tortanix.ui.text.toString
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.setBody1
import de.tortanix.ui.view.setBody2
import de.tortanix.ui.view.showDivider
import de.tortanix.user.domain.model.Device
import de.tortanix.user.feature.R
import de.tortanix.user.feature.account.device.list.DeviceListContract.EmptyViewState
import de.tortanix.user.feature.account.device.list.DeviceListContract.Item
import de.tortanix.user.feature.account.device.list.DeviceListContract.State
import de.tortanix.user.feature.account.device.toUiText
import java.time.format.FormatStyle

// Keeps the current items when null is passed.
fun State.update(
    items: List<Item>?,
    isLoading: Boolean,
) = copy(
    items = items ?: this.items,
    emptyViewState = if (isLoading) EmptyViewState.Loading else EmptyViewState.Default,
    isLoading = isLoading,
)

fun List<Device>.toItems() = map { it.toItem() }

/**
 * The subtitle fills the device_last_active_x string with lastActive, formatted with a medium date
 * style and a short time style.
 */
private fun Device.toItem() = Item(
    id = id,
    title = UiTextBuilder().apply {
        // These pieces build a title shaped like "model (platform osVersion)". Model "X", platform
        // "P" and version "14" give "X (P 14)", with the platform text resolved through its own
        // UiText.
        append("$model (")
        append(platform.toUiText())
        append(" $osVersion)")
    },
    subtitle = R.string.device_last_active_x.toUiText(
        lastActive.toString(FormatStyle.MEDIUM, FormatStyle.SHORT)
    )
)

/**
 * Body1 takes the title and body2 the subtitle, and each bound row shows a divider.
 */
fun DeviceItemView.setState(item: Item) = with(item) {
    setBody1(title)
    setBody2(subtitle)
    showDivider()
}
