/*
 * Defines the state, actions and effects exchanged between the coupon widget view and its logic.
 * Default state shows the coupons title, a redeem action, no items and the default empty message.
 */
package de.tortanix.coupon.feature.widget

import de.tortanix.app.ui.message.Message
import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.coupon.feature.R
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView

object CouponWidgetContract {

    data class State(
        val title: UiText = R.string.coupons.toUiText(),
        val actionText: UiText? = R.string.action_redeem.toUiText(),
        val items: List<Item> = emptyList(),
        val emptyViewState: EmptyViewState = EmptyViewState.Default,
        val isLoading: Boolean = false
    )

    /**
     * Both subtypes share the info icon and differ only in message text.
     */
    sealed class EmptyViewState(
        text: UiText
    ) : EmptyView.State(text, R.drawable.ic_info.toUiImage()) {
        data object Default : EmptyViewState(R.string.msg_coupons_empty.toUiText())
        data object Loading : EmptyViewState(R.string.msg_coupons_loading.toUiText())
    }

    data class Item(
        val id: String,
        val image: UiImage
    )

    sealed interface Action {
        data object Refresh : Action
        data object ClickRedeem : Action
        /**
         * Carries the list position rather than the item id, matching what the adapter reports.
         */
        data class ClickItem(val index: Int) : Action
    }

    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data object NavigateToRedeemCoupons : Effect
        data class NavigateToCoupon(val index: Int, val coupon: Coupon) : Effect
    }
}
