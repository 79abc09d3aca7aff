/*
 * Defines what the leaflet pager exchanges with its callers. It is opened with Arguments carrying
 * an id. It renders a State holding page images, the current page, a loading flag and an
 * empty-view message. It receives Actions for page changes and refresh, and emits one-off Effects
 * to show a message or finish.
 */
package de.tortanix.leaflet.feature.pager

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.leaflet.feature.R
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView
import kotlinx.parcelize.Parcelize

object LeafletPagerContract {

    @Parcelize
    data class Arguments(val id: String): Parcelable

    /**
     * The defaults describe nothing loaded yet: no id, the generic leaflet title, no items and no
     * selected page.
     */
    data class State(
        internal val id: String? = null,
        val title: UiText = R.string.leaflet.toUiText(),
        val subtitle: UiText? = null,
        val items: List<Item> = emptyList(),
        val emptyViewState: EmptyViewState = EmptyViewState.Default,
        val page: Int? = null,
        val isLoading: Boolean = false,
    )

    data class Item(
        val image: UiImage
    )

    /**
     * Both variants share the info icon and differ only in message; State.update picks one from
     * isLoading.
     */
    sealed class EmptyViewState(
        message: UiText
    ): EmptyView.State(
        message,
        R.drawable.ic_info.toUiImage(),
    ) {
        data object Default: EmptyViewState(R.string.msg_leaflet_empty.toUiText())
        data object Loading: EmptyViewState(R.string.msg_leaflet_loading.toUiText())
    }

    sealed interface Action {
        data class PageChanged(val index: Int): Action
        data object Refresh: Action
    }

    sealed interface Effect {
        data class DisplayMessage(val message: Message): Effect
        data object Finish: Effect
    }
}
