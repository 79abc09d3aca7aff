/*
 * Connects the payment method list screen's views to actions, then renders state onto them. setup
 * must run first: it installs the search view, the sort menu, pull-to-refresh, the add button and
 * the adapter, and each of them forwards user input as actions through one callback. setState then
 * applies the title, subtitle, loading flag, empty view and button visibility from a state object,
 * and hands the items to the adapter that setup installed.
 */
package de.tortanix.wallet.feature.paymentmethod.list

import androidx.recyclerview.widget.LinearLayoutManager
import de.tortanix.ui.toolbar.addSearchView
import de.tortanix.ui.toolbar.inflateMenu
import de.tortanix.ui.toolbar.setOnMenuItemClickListener
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.toolbar.SearchView
import de.tortanix.ui.view.getString
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setState
import de.tortanix.ui.view.setVisible
import de.tortanix.wallet.feature.R
import de.tortanix.whitelabel.feature.databinding.ContentRecyclerViewBinding

fun ContentRecyclerViewBinding.setup(onEvent: (PaymentMethodListContract.Action) -> Unit) {
    appbar.addSearchView { action ->
        when (action) {
            is SearchView.Event.Closed -> onEvent(PaymentMethodListContract.Action.SearchClosed)
            is SearchView.Event.Submit -> onEvent(PaymentMethodListContract.Action.SearchSubmit(action.query))
            is SearchView.Event.TextChanged -> onEvent(PaymentMethodListContract.Action.SearchTextChanged(action.newText))
        }
    }
    appbar.apply {
        inflateMenu(R.menu.menu_sort)
        setOnMenuItemClickListener {
            when (it.itemId) {
                // Returning true marks the sort item as handled, while any other menu id returns
                // false.
                R.id.action_sort -> {
                    onEvent(PaymentMethodListContract.Action.ClickChangeSortingOrder)
                    true
                }
                else -> false
            }
        }
    }
    swipeRefreshLayout.setOnRefreshListener {
        onEvent(PaymentMethodListContract.Action.Refresh)
        // The swipe indicator is stopped as soon as the action is sent, and loading is then shown
        // through isLoading in setState.
        swipeRefreshLayout.stop()
    }
    swipeRefreshLayout.scrollableView = recyclerView
    floatingActionButton.setOnClickListener { onEvent(PaymentMethodListContract.Action.ClickAddPaymentMethod) }
    recyclerView.apply {
        layoutManager = LinearLayoutManager(context)
        adapter = PaymentMethodAdapter(onEvent)
        // The name is qualified with this@setup because inside apply a bare emptyView would
        // resolve to the RecyclerView's own property.
        emptyView = this@setup.emptyView
    }
}

fun ContentRecyclerViewBinding.setState(state: PaymentMethodListContract.State) {
    appbar.apply {
        setTitle(state.title)
        setSubtitle(state.subtitle)
        progressBar.setLoading(state.isLoading)
    }
    emptyView.setState(state.emptyViewState)
    floatingActionButton.apply {
        setImageResource(R.drawable.ic_add)
        contentDescription = getString(R.string.add_pm)
        // The button is shown only when adding is allowed and nothing is loading. For example,
        // canAddPaymentMethod true with isLoading true hides it.
        setVisible(state.canAddPaymentMethod && !state.isLoading)
        isEnabled = !state.isLoading
    }
    // Nothing happens if setup has not installed a PaymentMethodAdapter. After the update, the
    // list scrolls to the top only when the list passed to the callback is non-empty.
    getAdapter(this)?.update(state.items) {
        if (it.isNotEmpty()) {
            recyclerView.scrollToPosition(0)
        }
    }
}

private fun getAdapter(binding: ContentRecyclerViewBinding) = (binding.recyclerView.adapter as? PaymentMethodAdapter)
