/*
 * Describes a device list screen through the types it exchanges: actions sent from the UI, effects
 * sent back to it, a token argument in and a token result out, and the state it renders. State
 * pairs the mapped items with an empty-view state that switches between a default message and a
 * loading message.
 */
package de.tortanix.user.feature.account.device.list

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView
import de.tortanix.user.feature.R
import kotlinx.parcelize.Parcelize

object DeviceListContract {

    sealed interface Action {
        data object Cancel : Action
        /**
         * The click is identified by its position in the list, not by the item's id.
         */
        data class ClickItem(val index: Int) : Action
    }

    @Parcelize
    data class Arguments(val token: String) : Parcelable

    sealed interface Effect {
        data object Finish : Effect
        data class Success(val token: String) : Effect
        data class DisplayMessage(val message: Message) : Effect
    }

    /**
     * Both variants use the same info drawable and differ only in their message text.
     */
    sealed class EmptyViewState(text: UiText) :
        EmptyView.State(text, R.drawable.ic_info.toUiImage()) {
        data object Default : EmptyViewState(R.string.msg_devices_empty.toUiText())
        data object Loading : EmptyViewState(R.string.msg_devices_loading.toUiText())
    }

    /**
     * The id is internal, so code outside this module sees only the display texts.
     */
    data class Item(
        internal val id: String,
        val title: UiText,
        val subtitle: UiText,
    )

    @Parcelize
    data class Result(val token: String) : Parcelable

    /**
     * The defaults describe an empty list that is not loading, titled with the devices string and
     * showing the Default empty view.
     */
    data class State(
        val title: UiText = R.string.devices.toUiText(),
        val subtitle: UiText? = null,
        val items: List<Item> = emptyList(),
        val emptyViewState: EmptyViewState = EmptyViewState.Default,
        val isLoading: Boolean = false,
    )
}
