/*
 * Wires the card list screen and renders its state. setup must run first, because it installs the
 * RewardAdapter that setState later looks up. After that, each state update sets the toolbar,
 * loading bar and empty view, then hands the items to the adapter.
 */
package de.tortanix.campaign.feature.reward.list

import androidx.recyclerview.widget.LinearLayoutManager
import de.tortanix.campaign.feature.R
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setState
import de.tortanix.whitelabel.feature.databinding.ContentRecyclerViewCardsBinding

internal fun ContentRecyclerViewCardsBinding.setup(
    onEvent: (RewardListContract.Action) -> Unit
) {
    swipeRefreshLayout.apply {
        setOnRefreshListener {
            onEvent(RewardListContract.Action.Refresh)
            // The pull indicator is stopped right away. Ongoing loading is shown by the app bar
            // progress bar in setState instead.
            stop()
        }
        scrollableView = recyclerView
    }

    recyclerView.apply {
        layoutManager = LinearLayoutManager(context)
        adapter = RewardAdapter(onEvent).apply {
            // The button label is set once here, so every row shows the "add to shopping list"
            // text.
            actionText = R.string.action_add_to_shopping_list.toUiText()
        }
        this.emptyView = this@setup.emptyView
    }
}

internal fun ContentRecyclerViewCardsBinding.setState(state: RewardListContract.State) {
    appbar.apply {
        setTitle(state.title)
        setSubtitle(state.subtitle)
        progressBar.setLoading(state.isLoading)
    }
    emptyView.setState(state.emptyViewState)
    // When setup has not installed a RewardAdapter, the lookup yields null and the items are
    // skipped. After an update with at least one item, the list scrolls back to the top.
    adapter?.update(state.items) {
        if (it.isNotEmpty()) recyclerView.scrollToPosition(0)
    }
}

/**
 * The safe cast returns null when the RecyclerView has no adapter or has one of another type.
 */
private val ContentRecyclerViewCardsBinding.adapter: RewardAdapter?
    get() = recyclerView.adapter as? RewardAdapter
