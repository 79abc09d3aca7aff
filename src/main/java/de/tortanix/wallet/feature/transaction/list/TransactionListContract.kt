/*
 * Defines the contract for a transaction list screen: its navigation arguments, its immutable
 * screen state, the user actions it receives and the one-off effects it emits. State starts with a
 * transactions title, no items, date-descending sorting and no search query. EmptyViewState
 * chooses one of three messages that all share the same info image.
 */
package de.tortanix.wallet.feature.transaction.list

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView
import de.tortanix.wallet.feature.R
import de.tortanix.whitelabel.domain.model.SortingOrder
import kotlinx.parcelize.Parcelize

internal object TransactionListContract {

    /**
     * Parcelize generates the Parcelable implementation, so these arguments can be stored in an
     * Android Bundle.
     */
    @Parcelize
    internal data class Arguments(
        val id: String
    ) : Parcelable

    /**
     * Every field except paymentMethodId has a default, so State(paymentMethodId = x) already
     * gives the initial screen.
     */
    internal data class State(
        internal val paymentMethodId: String?,
        val title: UiText? = R.string.transactions.toUiText(),
        val subtitle: UiText? = null,
        val items: List<Item> = listOf(),
        val emptyViewState: EmptyViewState = EmptyViewState.Default,
        val sortingOrder: SortingOrder = SortingOrder.DATE_DESC,
        val searchQuery: String? = null,
        val isLoading: Boolean = false,
    )

    internal data class Item(
        internal val id: String,
        val amount: UiText,
        val store: UiText,
        val date: UiText,
        val icon: UiImage
    )

    internal sealed interface Action {

        /**
         * The index points into the current State.items list, so it must be resolved against that
         * list.
         */
        data class ClickItem(val index: Int) : Action
        data class UpdateSortingOrder(val sortingOrder: SortingOrder) : Action
        data class SearchTextChanged(val query: String?) : Action
        data class SearchSubmit(val query: String?) : Action
        data object SearchClosed : Action
        data object ClickChangeSortingOrder : Action
        data object Refresh : Action
    }

    internal sealed interface Effect {

        data class NavigateToTransaction(val id: String) : Effect
        data class NavigateToSortingOrders(val sortingOrders: List<SortingOrder>) : Effect
        data class DisplayMessage(val message: Message) : Effect
        data object Finish : Effect
    }

    /**
     * Each subclass sets only the message text, while the ic_info image is fixed here for all of
     * them.
     */
    internal sealed class EmptyViewState(text: UiText) : EmptyView.State(
        text = text,
        image = R.drawable.ic_info.toUiImage()
    ) {

        data object Default : EmptyViewState(
            text = R.string.msg_transactions_empty.toUiText()
        )

        data object Search : EmptyViewState(
            text = R.string.msg_no_search_results.toUiText()
        )

        data object Loading : EmptyViewState(
            text = R.string.msg_transactions_loading.toUiText()
        )
    }
}
