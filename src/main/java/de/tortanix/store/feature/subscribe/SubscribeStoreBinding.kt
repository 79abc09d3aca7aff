/*
 * Binds the store subscription dialog. setup sends CancelSubscribe when the dialog is cancelled
 * and installs a vertical list whose StoreAdapter forwards item actions. setState then pushes each
 * state into the title, loading indicator and list. The binding's setup must run first, because
 * setState finds the adapter through the list.
 */
package de.tortanix.store.feature.subscribe

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import de.tortanix.app.components.dialog.setLoading
import de.tortanix.app.components.dialog.recyclerView
import de.tortanix.app.components.dialog.setTitle
import de.tortanix.app.components.dialog.withRecyclerView
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.store.feature.R
import de.tortanix.store.feature.list.StoreAdapter
import de.tortanix.store.feature.list.StoreListContract
import de.tortanix.ui.text.toUiText

//region Common

internal fun AlertDialog.setup(onEvent: (StoreListContract.Action) -> Unit) {
	setOnCancelListener { onEvent(StoreListContract.Action.CancelSubscribe) }
}

internal fun ContentAlertDialogBinding.setup(onEvent: (StoreListContract.Action) -> Unit) = withRecyclerView {
	it.layoutManager = LinearLayoutManager(it.context)
	it.adapter = StoreAdapter(onEvent)
}

/**
 * This is null when no StoreAdapter is installed, and then setState skips the items.
 */
private val ContentAlertDialogBinding.adapter: StoreAdapter?
	get() = recyclerView.adapter as? StoreAdapter

//endregion Common

//region View

internal fun ContentAlertDialogBinding.setState(state: StoreListContract.State) {
	setTitle(R.string.store_subscription.toUiText())
	setLoading(state.isLoading)
	// The callback scrolls back to the top only when the new list has items.
	adapter?.update(state.items) {
		if (it.isNotEmpty()) {
			recyclerView.scrollToPosition(0)
		}
	}
}

//endregion View
