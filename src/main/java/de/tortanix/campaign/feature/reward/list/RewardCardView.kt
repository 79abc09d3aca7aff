/*
 * Card widget that inflates the loyalty reward card layout into itself. It exposes the nested
 * reward view and that view's action button for callers that bind state or button text.
 */
package de.tortanix.campaign.feature.reward.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.button.MaterialButton
import de.tortanix.campaign.feature.databinding.ViewLoyaltyRewardCardBinding
import de.tortanix.ui.view.BindingWidget

open class RewardCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BindingWidget<ViewLoyaltyRewardCardBinding>(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Passing true attaches the inflated layout directly as children of this widget.
     */
    override fun inflate(inflater: LayoutInflater): ViewLoyaltyRewardCardBinding =
        ViewLoyaltyRewardCardBinding.inflate(inflater, this, true)

    /**
     * This is read once, after the base constructor has run, so the reference stays fixed for the
     * life of the card.
     */
    val rewardView: RewardView = viewBinding.rewardView

    val actionButton: MaterialButton = rewardView.actionButton
}
