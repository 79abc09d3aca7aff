/*
 * Wires up the sorting order dialog. Cancelling it sends Cancel. The content binding gets a
 * vertical list backed by SortingOrderAdapter. setState pushes new items into that adapter.
 */
package de.tortanix.preferences.feature.sorting

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import de.tortanix.app.components.dialog.recyclerView
import de.tortanix.app.components.dialog.withRecyclerView
import de.tortanix.app.databinding.ContentAlertDialogBinding

fun AlertDialog.setup(onEvent: (SortingOrderContract.Action) -> Unit) {
  setOnCancelListener { onEvent(SortingOrderContract.Action.Cancel) }
}

fun ContentAlertDialogBinding.setup(onEvent: (SortingOrderContract.Action) -> Unit) {
  withRecyclerView {
    it.layoutManager = LinearLayoutManager(it.context)
    it.adapter = SortingOrderAdapter(onEvent)
  }
}

/**
 * Does nothing until setup has installed the adapter, because the cast then yields null. When the
 * value given to the update callback is not empty, the list scrolls back to the top.
 */
fun ContentAlertDialogBinding.setState(state: SortingOrderContract.State) {
  getAdapter()?.update(state.items) {
    if (it.isNotEmpty()) recyclerView.scrollToPosition(0)
  }
}

private fun ContentAlertDialogBinding.getAdapter(): SortingOrderAdapter? {
  return recyclerView.adapter as? SortingOrderAdapter
}
