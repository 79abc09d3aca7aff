/*
 * Wires the night mode dialog. Cancelling the dialog emits Cancel, and the content gets a vertical
 * list backed by NightModeAdapter. setState pushes the state's rows into that adapter; it does
 * nothing until setup has installed the adapter, because it looks the adapter up on the
 * RecyclerView.
 */
package de.tortanix.preferences.feature.nightmode

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import de.tortanix.app.components.dialog.recyclerView
import de.tortanix.app.components.dialog.withRecyclerView
import de.tortanix.app.databinding.ContentAlertDialogBinding

internal fun AlertDialog.setup(
    onEvent: (Action) -> Unit,
) {
    setOnCancelListener {
        onEvent(NightModeContract.Action.Cancel)
    }
}

internal fun ContentAlertDialogBinding.setup(
    onEvent: (Action) -> Unit,
) {
    withRecyclerView {
        it.layoutManager = LinearLayoutManager(it.context)
        it.adapter = NightModeAdapter(onEvent)
    }
}

internal fun ContentAlertDialogBinding.setState(
    state: State,
) {
    // Jumps back to the top only when the callback reports a non-empty list.
    getAdapter()?.update(state.items) {
        if (it.isNotEmpty()) {
            recyclerView.scrollToPosition(0)
        }
    }
}

private fun ContentAlertDialogBinding.getAdapter(): NightModeAdapter? {
    return recyclerView.adapter as? NightModeAdapter
}
