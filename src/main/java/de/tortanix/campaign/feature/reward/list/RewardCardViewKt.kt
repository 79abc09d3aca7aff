/*
 * Forwards a card's item, action callback and position supplier to its inner reward view.
 */
package de.tortanix.campaign.feature.reward.list

internal fun RewardCardView.setState(
    item: RewardListContract.Item,
    onAction: (RewardListContract.Action) -> Unit,
    position: () -> Int
) {
    val rewardView = viewBinding.rewardView
    rewardView.setState(item, onAction, position)
}
