/*
 * Defines the data of a payment method list screen as one object: State holds what is shown,
 * Action carries user input and Effect carries one-time results such as navigation or messages. An
 * Item holds only display values, and a selected item is reported by its position in State.items.
 */
package de.tortanix.wallet.feature.paymentmethod.list

import de.tortanix.app.ui.message.Message
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.feature.R
import de.tortanix.whitelabel.domain.model.SortingOrder

object PaymentMethodListContract {

    /**
     * With all defaults, State has the payment methods title, no items, no loading flag and the
     * Default empty view, so a new screen starts out empty.
     */
    data class State(
        val title: UiText? = R.string.payment_methods.toUiText(),
        val subtitle: UiText? = null,
        val items: List<Item> = emptyList(),
        val sortingOrder: SortingOrder = SortingOrder.DEFAULT,
        val searchQuery: String? = null,
        val emptyViewState: EmptyViewState = EmptyViewState.Default,
        val isLoading: Boolean = false,
        val canAddPaymentMethod: Boolean = false,
    )

    data class Item(
        internal val id: String,
        val name: UiText?,
        val pan: UiText?,
        val image: UiImage?,
    )

    /**
     * Each variant passes only its own text to EmptyView.State; they all share the ic_info image.
     */
    sealed class EmptyViewState(text: UiText) : EmptyView.State(
        text = text,
        image = R.drawable.ic_info.toUiImage(),
    ) {
        data object Default : EmptyViewState(
            text = R.string.msg_pms_empty.toUiText(),
        )

        data object Search : EmptyViewState(
            text = R.string.msg_no_search_results.toUiText(),
        )

        data object Loading : EmptyViewState(
            text = R.string.msg_pms_loading.toUiText(),
        )
    }

    sealed interface Action {
        data class SearchTextChanged(
            val query: String?,
        ) : Action

        data class SearchSubmit(
            val query: String?,
        ) : Action

        data class UpdateSortingOrder(
            val sortingOrder: SortingOrder,
        ) : Action

        /**
         * index is a position in State.items, so it is only meaningful against the list's current
         * order.
         */
        data class ClickItem(
            val index: Int,
        ) : Action

        data object SearchClosed : Action
        data object ClickAddPaymentMethod : Action
        data object ClickChangeSortingOrder : Action
        data object Refresh : Action
    }

    sealed interface Effect {
        data object Finish : Effect
        data object NavigateToAddPaymentMethod : Effect
        /**
         * Carries the orders to offer as choices.
         */
        data class NavigateToSortingOrders(val sortingOrders: List<SortingOrder>) : Effect
        data class NavigateToPaymentMethod(val paymentMethod: UserPaymentMethod) : Effect
        data class DisplayMessage(val message: Message) : Effect
    }
}
