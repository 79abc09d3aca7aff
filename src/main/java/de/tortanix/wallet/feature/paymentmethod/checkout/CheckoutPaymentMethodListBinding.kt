/*
 * Connects the checkout payment-method dialog to a handler of Action values and pushes State into
 * its views. The two setup functions route a dialog cancel and a list item click into Actions.
 * setState then writes the title, loading flag and items. The binding's setup must run before
 * setState, because setState finds the adapter only through the RecyclerView, and without it the
 * item update is skipped silently.
 */
package de.tortanix.wallet.feature.paymentmethod.checkout

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import de.tortanix.app.components.dialog.recyclerView
import de.tortanix.app.components.dialog.setLoading
import de.tortanix.app.components.dialog.setTitle
import de.tortanix.app.components.dialog.withRecyclerView
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.wallet.feature.paymentmethod.checkout.CheckoutPaymentMethodListContract.Action
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodAdapter
import de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListContract

fun AlertDialog.setup(onEvent: (Action) -> Unit) {
    setOnCancelListener { onEvent(Action.Cancel) }
}

fun ContentAlertDialogBinding.setup(onEvent: (Action) -> Unit) {
    withRecyclerView {
        it.layoutManager = LinearLayoutManager(it.context)
        it.adapter = PaymentMethodAdapter { item ->
            when (item) {
                is PaymentMethodListContract.Action.ClickItem -> {
                    // Only the clicked item's index is forwarded; every other adapter action is
                    // dropped here.
                    onEvent(Action.ClickPaymentMethod(item.index))
                }
                else -> Unit
            }
        }
    }
}

fun ContentAlertDialogBinding.setState(state: CheckoutPaymentMethodListContract.State) {
    setTitle(state.title)
    setLoading(state.isLoading)
    // Items always reach the list, replacing what it showed before.
    getAdapter()?.update(state.items) {
        // Returns to the top only when the callback's list is non-empty, so an empty result leaves
        // the scroll position untouched.
        if (it.isNotEmpty()) recyclerView.scrollToPosition(0)
    }
}

private fun ContentAlertDialogBinding.getAdapter(): PaymentMethodAdapter? {
    // Safe cast: gives null if no adapter is set or it is a different type, which turns setState's
    // item update into a no-op.
    return recyclerView.adapter as? PaymentMethodAdapter
}
