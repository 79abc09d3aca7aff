/*
 * Connects the message list screen's shared recycler layout to the list contract. setup sends
 * pull-to-refresh to onEvent and installs a MessageAdapter. setState then pushes each State into
 * the app bar, the empty view and the adapter. setup must run first: setState finds the adapter by
 * a safe cast, and before setup that cast yields null, so the rows are skipped without an error.
 */
package de.tortanix.message.feature.list

import androidx.recyclerview.widget.LinearLayoutManager
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setState
import de.tortanix.whitelabel.feature.databinding.ContentRecyclerViewBinding

internal fun ContentRecyclerViewBinding.setup(
    onEvent: (MessageListContract.Action) -> Unit,
) {
    swipeRefreshLayout.apply {
        setOnRefreshListener {
            onEvent(MessageListContract.Action.Refresh)
            // Loading is shown by the appbar progress bar, so the swipe spinner stops at once.
            stop()
        }
        scrollableView = recyclerView
    }

    recyclerView.apply {
        layoutManager = LinearLayoutManager(context)
        // The adapter gets the same onEvent as refresh, so it can send its actions through one
        // handler.
        adapter = MessageAdapter(onEvent)
        // this@setup selects the binding's emptyView. Inside apply, a bare emptyView would name
        // the RecyclerView property being assigned.
        emptyView = this@setup.emptyView
    }
}

internal fun ContentRecyclerViewBinding.setState(state: MessageListContract.State) {
    appbar.apply {
        setTitle(state.title)
        setSubtitle(state.subtitle)
        progressBar.setLoading(state.isLoading)
    }
    emptyView.setState(state.emptyViewState)
    (recyclerView.adapter as? MessageAdapter)?.update(state.items)
}
