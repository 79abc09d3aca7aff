/*
 * Wires and renders the device-limit dialog. The two setup functions route a dialog cancel and the
 * cancel button to the same Cancel action, and install a DeviceAdapter into the dialog's recycler
 * view. setState then renders the title, message, loading indicator, button and list. The
 * binding's setup must run before setState, because setState reaches the adapter through the
 * recycler view.
 */
package de.tortanix.user.feature.account.device.list

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import de.tortanix.app.components.dialog.negativeButton
import de.tortanix.app.components.dialog.recyclerView
import de.tortanix.app.components.dialog.setLoading
import de.tortanix.app.components.dialog.setMessage
import de.tortanix.app.components.dialog.setTitle
import de.tortanix.app.components.dialog.withNegativeButton
import de.tortanix.app.components.dialog.withRecyclerView
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.R

internal fun AlertDialog.setup(onEvent: (DeviceListContract.Action) -> Unit) {
    // Back press or an outside touch ends in the same Cancel action as the negative button.
    setOnCancelListener {
        onEvent(DeviceListContract.Action.Cancel)
    }
}

internal fun ContentAlertDialogBinding.setup(onEvent: (DeviceListContract.Action) -> Unit) {
    withRecyclerView {
        it.layoutManager = LinearLayoutManager(it.context)
        it.adapter = DeviceAdapter(onEvent)
    }
    negativeButton.setOnClickListener {
        onEvent(DeviceListContract.Action.Cancel)
    }
}

internal fun ContentAlertDialogBinding.setState(state: DeviceListContract.State) {
    setTitle(R.string.device_limit_reached.toUiText())

    setMessage(R.string.hint_replace_device.toUiText())

    setLoading(state.isLoading)

    withNegativeButton {
        it.showWithText(R.string.action_cancel.toUiText())
        // Cancelling is blocked while a request is loading.
        it.isEnabled = !state.isLoading
    }

    // While loading, the list is emptied so no stale devices can be clicked.
    val list = if (state.isLoading) {
        emptyList()
    } else {
        state.items
    }
    // After the update, a non-empty list is scrolled back to its first row.
    adapter?.update(list) {
        if (it.isNotEmpty()) {
            recyclerView.scrollToPosition(0)
        }
    }
}

/**
 * The safe cast yields null when no DeviceAdapter is installed, and then setState skips the list
 * update without error.
 */
private val ContentAlertDialogBinding.adapter: DeviceAdapter?
    get() = recyclerView.adapter as? DeviceAdapter
