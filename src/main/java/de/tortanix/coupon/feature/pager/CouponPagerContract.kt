/*
 * Holds the pager screen's contract. Arguments carry a starting index into the screen, State
 * describes what is drawn, Actions come from the view, and Effects are one-off outcomes.
 * EmptyViewState pairs each empty-screen text with the same info icon.
 */
package de.tortanix.coupon.feature.pager

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.coupon.feature.R
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView
import kotlinx.parcelize.Parcelize

object CouponPagerContract {
    @Parcelize
    data class Arguments(val index: Int) : Parcelable

    /**
     * The defaults describe the screen before any data arrives: the coupons title, no subtitle, no
     * pages, no page chosen (setState draws this as 0) and not loading.
     */
    data class State(
        val title: UiText = R.string.coupons.toUiText(),
        val subtitle: UiText? = null,
        val items: List<Item> = emptyList(),
        val page: Int? = null,
        val emptyViewState: EmptyViewState = EmptyViewState.Default,
        val isLoading: Boolean = false
    )

    /**
     * CouponPagerAdapter compares pages by id alone, so the id must be unique for each coupon.
     */
    data class Item(
        val id: String,
        val name: UiText,
        val image: UiImage
    )

    sealed interface Action {
        data object Refresh : Action
        data class ClickAction(val index: Int) : Action
        data class PageChanged(val index: Int) : Action
    }

    sealed interface Effect {
        data object RedeemCoupons : Effect
        data object Finish : Effect
        data class DisplayMessage(val message: Message) : Effect
    }

    /**
     * Both cases use the R.drawable.ic_info image and differ only in their text.
     */
    sealed class EmptyViewState(
        textViewText: UiText
    ) : EmptyView.State(
        text = textViewText,
        image = R.drawable.ic_info.toUiImage()
    ) {
        data object Default : EmptyViewState(
            textViewText = R.string.msg_coupons_empty.toUiText()
        )

        data object Loading : EmptyViewState(
            textViewText = R.string.msg_coupons_loading.toUiText()
        )
    }
}
