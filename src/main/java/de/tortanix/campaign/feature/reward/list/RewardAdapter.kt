/*
 * Shows reward list items in a RecyclerView and passes each row's actions to the onEvent callback
 * given at construction. Rows are identified by item id. Each ViewHolder binds its card from the
 * item and labels the action button with the adapter-wide actionText.
 */
package de.tortanix.campaign.feature.reward.list

import android.view.LayoutInflater
import android.view.ViewGroup
import de.tortanix.campaign.feature.databinding.VhRewardBinding
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.showWithText

internal class RewardAdapter(
    onEvent: (RewardListContract.Action) -> Unit = {}
) : RecyclerViewAdapter<RewardListContract.Item, RewardListContract.Action>(onEvent) {

    /**
     * TODO: improve this to not leak ViewHolder!
     */
    @Deprecated("Improve this to not leak view holder")
    var actionText: UiText? = null
        set(value) {
            // Setting the text calls notifyDataSetChanged, so every bound row rebinds and picks up
            // the new button label. Rows already on screen would otherwise keep the old text.
            field = value
            notifyDataSetChanged()
        }

    // Two items count as the same row only when their ids are equal. An item that changes every
    // field except id still maps to the same row.
    override fun areItemsTheSame(
        oldItem: RewardListContract.Item,
        newItem: RewardListContract.Item
    ): Boolean = oldItem.id == newItem.id

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(inflater, parent)

    inner class ViewHolder(
        viewBinding: VhRewardBinding
    ) : ViewBindingHolder<RewardListContract.Item, RewardListContract.Action, VhRewardBinding>(
        viewBinding
    ) {
        constructor(inflater: LayoutInflater, parent: ViewGroup) :
                this(VhRewardBinding.inflate(inflater, parent, false))

        override fun bind(
            viewBinding: VhRewardBinding,
            item: RewardListContract.Item,
            onEvent: (RewardListContract.Action) -> Unit
        ) {
            // The position is passed as a lambda, so absoluteAdapterPosition is read when an
            // action fires rather than at bind time. The value therefore reflects any moves made
            // since binding.
            viewBinding.itemView.setState(item, onEvent) { absoluteAdapterPosition }
            // ViewHolder is an inner class, so this reads the current actionText of the enclosing
            // adapter on every bind.
            viewBinding.itemView.rewardView.actionButton.showWithText(actionText)
        }
    }
}
