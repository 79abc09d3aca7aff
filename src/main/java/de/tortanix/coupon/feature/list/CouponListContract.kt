/*
 * Defines the coupon list screen's contract: the immutable State that the view renders, the Action
 * values the view sends in, and the one-off Effect values sent back to navigate, show a message or
 * close the screen.
 */
package de.tortanix.coupon.feature.list

import de.tortanix.app.ui.message.Message
import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.coupon.feature.R
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView

object CouponListContract {

    /**
     * The defaults describe the screen before any data arrives: the coupons title, no subtitle, no
     * items and not loading.
     */
    data class State(
        val title: UiText = R.string.coupons.toUiText(),
        val subtitle: UiText? = null,
        val items: List<Item> = emptyList(),
        val emptyViewState: EmptyViewState = EmptyViewState.Default,
        val isLoading: Boolean = false
    )

    data class Item(
        internal val id: String,
        val title: UiText,
        val description: UiText?,
        val validFrom: UiText?,
        val validityDate: UiText,
        val discount: UiText,
        val price: UiText,
        val image: UiImage
    )

    /**
     * Both cases use the info icon and differ only in the text shown while the list is empty.
     */
    sealed class EmptyViewState(text: UiText) : EmptyView.State(
        text = text,
        image = R.drawable.ic_info.toUiImage()
    ) {
        data object Default : EmptyViewState(R.string.msg_coupons_empty.toUiText())
        data object Loading : EmptyViewState(R.string.msg_coupons_loading.toUiText())
    }

    sealed interface Action {
        data class ClickItem(val index: Int) : Action
        data object Refresh : Action
    }

    /**
     * Effects carry events that happen once, unlike State, which holds what stays on screen.
     */
    sealed interface Effect {
        data class NavigateToCoupon(val coupon: Coupon) : Effect

        data class DisplayMessage(val message: Message) : Effect

        data object Finish : Effect
    }
}
