/*
 * Defines the license screen's contract. Actions come in from the list, and effects go out for
 * navigation, closing and messages. State describes everything the binding renders. Each item
 * holds display texts plus a url. The empty view shows either a loading message or an empty
 * message, both with the same info icon.
 */
package de.tortanix.license.feature

import de.tortanix.app.ui.message.Message
import de.tortanix.info.feature.R
import de.tortanix.license.domain.model.Dependency
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView

object LicenseListContract {

    sealed interface Action {

        /**
         * The index is a list position, so the handler has to map it back to an item.
         */
        data class ClickItem(val index: Int) : Action
    }

    sealed interface Effect {

        data class NavigateToLicense(val dependency: Dependency) : Effect

        data object Finish : Effect

        data class DisplayMessage(val message: Message) : Effect
    }

    data class State(
        val title: UiText = R.string.licenses.toUiText(),
        val subtitle: UiText? = null,
        val items: List<Item> = emptyList(),
        val emptyViewState: EmptyViewState = EmptyViewState.Default,
        val isLoading: Boolean = false,
    )

    data class Item(
        val dependency: UiText,
        val author: UiText,
        val name: UiText,
        val url: String,
    )

    /**
     * The private constructor limits the subclasses to the two objects below, and both share the
     * info drawable.
     */
    sealed class EmptyViewState private constructor(text: UiText) : EmptyView.State(text, R.drawable.ic_info.toUiImage()) {

        data object Loading : EmptyViewState(text = R.string.msg_loading.toUiText())

        data object Default : EmptyViewState(text = R.string.msg_empty.toUiText())
    }
}
