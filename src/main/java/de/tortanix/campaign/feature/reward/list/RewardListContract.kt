/*
 * Describes the reward list screen as plain data: the State the view renders, one Item per row,
 * the empty-view variants, the user Actions and the one-off Effects. It also holds the parcelable
 * Arguments, whose code string State carries as well. Actions name a row only by index, so that
 * index must match the order of State.items.
 */
package de.tortanix.campaign.feature.reward.list

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.campaign.domain.model.Reward
import de.tortanix.campaign.feature.R
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView
import kotlinx.parcelize.Parcelize

object RewardListContract {
    /**
     * A fresh State shows the loyalty rewards title and no rows. It uses the Default empty view
     * and is not loading until update changes it.
     */
    data class State(
        internal val code: String?,
        val title: UiText? = R.string.loyalty_rewards.toUiText(),
        val subtitle: UiText? = null,
        val items: List<Item> = emptyList(),
        val emptyViewState: EmptyViewState = EmptyViewState.Default,
        val isLoading: Boolean = false
    )

    data class Item(
        internal val id: String,
        val title: UiText,
        val description: UiText?,
        val image: UiImage?,
        val discountPrice: UiText,
        val retailPrice: UiText,
        val pointsCost: UiText
    )

    /**
     * Both variants use the same info icon and differ only in their message text.
     */
    sealed class EmptyViewState(text: UiText) : EmptyView.State(text, R.drawable.ic_info.toUiImage()) {
        data object Loading : EmptyViewState(R.string.msg_loyalty_rewards_loading.toUiText())
        data object Default : EmptyViewState(R.string.msg_loyalty_rewards_empty.toUiText())
    }

    sealed interface Action {
        data object Refresh : Action
        /**
         * The index is the row position, read when the row is clicked.
         */
        data class ClickItem(val index: Int) : Action
        data class ClickAction(val index: Int) : Action
    }

    sealed interface Effect {
        data class NavigateToReward(val reward: Reward) : Effect
        data class DisplayMessage(val message: Message) : Effect
        data object Finish : Effect
    }

    @Parcelize
    data class Arguments(
        val code: String
    ) : Parcelable
}
