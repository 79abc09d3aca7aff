/*
 * A reusable view that inflates the loyalty reward layout into itself and exposes its action
 * button, so callers can set its label or click handling without touching the binding.
 */
package de.tortanix.campaign.feature.reward.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import de.tortanix.campaign.feature.databinding.ViewLoyaltyRewardBinding
import de.tortanix.ui.view.BindingWidget

class RewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BindingWidget<ViewLoyaltyRewardBinding>(context, attrs, defStyleAttr) {

    val actionButton: MaterialButton = viewBinding.buttonAction

    /**
     * Passing this view as parent with attach set to true makes the view itself the root container
     * of the inflated layout.
     */
    override fun inflate(inflater: LayoutInflater) =
        ViewLoyaltyRewardBinding.inflate(inflater, this as ViewGroup, true)
}
