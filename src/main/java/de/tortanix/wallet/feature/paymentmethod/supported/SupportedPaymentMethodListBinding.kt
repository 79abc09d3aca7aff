/*
 * Connects the supported-payment-method dialog to its contract. The setup functions report cancel
 * as an action and install a vertical list with the adapter. setState then pushes each State into
 * the title, the loading indicator and the list.
 */
package de.tortanix.wallet.feature.paymentmethod.supported

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import de.tortanix.app.components.dialog.recyclerView
import de.tortanix.app.components.dialog.setLoading
import de.tortanix.app.components.dialog.setTitle
import de.tortanix.app.components.dialog.withRecyclerView
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.wallet.feature.paymentmethod.supported.SupportedPaymentMethodListContract.Action
import de.tortanix.wallet.feature.paymentmethod.supported.SupportedPaymentMethodListContract.State

internal fun AlertDialog.setup(onEvent: (Action) -> Unit) {
    setOnCancelListener { onEvent(Action.Cancel) }
}

/**
 * Must run before setState, or the adapter lookup finds nothing to update.
 */
internal fun ContentAlertDialogBinding.setup(onEvent: (Action) -> Unit) {
    withRecyclerView {
        it.layoutManager = LinearLayoutManager(it.context)
        it.adapter = SupportedPaymentMethodAdapter(onEvent)
    }
}

internal fun ContentAlertDialogBinding.setState(state: State) {
    setTitle(state.title)
    setLoading(state.isLoading)
    // The list update is skipped while no adapter is installed; after an update with a non-empty
    // list the view jumps back to the first row.
    adapter?.update(state.items) { newItems ->
        if (newItems.isNotEmpty()) recyclerView.scrollToPosition(0)
    }
}

/**
 * The safe cast yields null when there is no adapter or it is of another type.
 */
private val ContentAlertDialogBinding.adapter: SupportedPaymentMethodAdapter?
    get() = recyclerView.adapter as? SupportedPaymentMethodAdapter
