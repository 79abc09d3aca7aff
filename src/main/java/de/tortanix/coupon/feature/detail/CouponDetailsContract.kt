/*
 * Groups the types for the coupon detail screen: the State it renders, the Action it accepts, the
 * Effects it emits and the Parcelable Arguments that carry the coupon id.
 */
package de.tortanix.coupon.feature.detail

import android.os.Parcelable

import de.tortanix.app.ui.message.Message
import de.tortanix.coupon.feature.R
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

import kotlinx.parcelize.Parcelize

object CouponDetailsContract {
    data class State(
        internal val id: String?,
        val title: UiText? = R.string.coupon.toUiText(),
        val subtitle: UiText? = null,
        val image: UiImage? = null,
        val isLoading: Boolean = false
    )
    sealed interface Action {
        data object Refresh : Action
    }
    sealed interface Effect {
        data object Finish : Effect
        data class DisplayMessage(val message: Message) : Effect
    }
    @Parcelize
    data class Arguments(
        val id: String
    ) : Parcelable
}
