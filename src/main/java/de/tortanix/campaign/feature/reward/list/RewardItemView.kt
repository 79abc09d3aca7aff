package de.tortanix.campaign.feature.reward.list

import android.content.Context
import android.util.AttributeSet

/**
 * The row of one reward in the reward list: a reward card that the adapter fills with setState.
 */
class RewardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RewardCardView(context, attrs, defStyleAttr)
