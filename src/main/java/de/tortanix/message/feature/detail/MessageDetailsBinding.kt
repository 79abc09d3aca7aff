/*
 * Binds the message detail layout to its contract. Call setup once to install the toolbar menu and
 * forward its taps as actions, then call setState for each new state to redraw the app bar,
 * progress bar and web view.
 */
package de.tortanix.message.feature.detail

import de.tortanix.message.feature.R
import de.tortanix.message.feature.databinding.ContentMessageDetailBinding
import de.tortanix.ui.toolbar.inflateMenu
import de.tortanix.ui.toolbar.setOnMenuItemClickListener
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading

internal fun ContentMessageDetailBinding.setup(
    onEvent: (MessageDetailsContract.Action) -> Unit
) {
    appbar!!.apply {
        inflateMenu(R.menu.menu_message)
        // Returns true only for the two known items, so any other menu item is left unconsumed.
        setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_mark_unread -> {
                    onEvent(MessageDetailsContract.Action.MarkAsUnread)
                    true
                }
                R.id.action_delete -> {
                    onEvent(MessageDetailsContract.Action.Delete)
                    true
                }
                else -> false
            }
        }
    }
}

internal fun ContentMessageDetailBinding.setState(state: MessageDetailsContract.State) {
    appbar!!.apply {
        setTitle(state.title)
        setSubtitle(state.subtitle)
        progressBar.setLoading(state.isLoading)
    }

    webView.apply {
        // A null message leaves the web view's current content in place rather than clearing it.
        state.message?.let { loadMessage(it) }
    }
}
