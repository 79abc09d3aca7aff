/*
 * Defines what the receipt list screen exchanges with its view model. Arguments carry an id into
 * the screen. State is the immutable snapshot the view renders. Actions flow in from the view, and
 * Effects are one-off events sent back out. EmptyViewState picks the text shown when the list is
 * empty.
 */
package de.tortanix.wallet.feature.receipt.list

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView
import de.tortanix.wallet.domain.model.Receipt
import de.tortanix.wallet.feature.R
import kotlinx.parcelize.Parcelize

object ReceiptListContract {

    @Parcelize
    data class Arguments(
        val id: String
    ) : Parcelable

    /**
     * id is nullable and internal, so code outside the module cannot read it. The title defaults
     * to the receipts string resource.
     */
    data class State(
        internal val id: String?,
        val title: UiText = R.string.receipts.toUiText(),
        val subtitle: UiText? = null,
        val items: List<Item> = emptyList(),
        val emptyViewState: EmptyViewState = EmptyViewState.Default,
        val isLoading: Boolean = false
    )

    data class Item(
        internal val id: String,
        val date: UiText
    )

    /**
     * Both subclasses pass the same ic_info drawable to EmptyView.State and differ only in their
     * text.
     */
    sealed class EmptyViewState(
        text: UiText
    ) : EmptyView.State(
        text,
        R.drawable.ic_info.toUiImage()
    ) {
        data object Default : EmptyViewState(
            text = R.string.msg_receipts_empty.toUiText()
        )

        data object Loading : EmptyViewState(
            text = R.string.msg_receipts_loading.toUiText()
        )
    }

    sealed interface Action {
        data object Refresh : Action
        data class ClickItem(val index: Int) : Action
    }

    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data class NavigateToReceipt(val receipt: Receipt) : Effect
        data object Finish : Effect
    }
}
