/*
 * Turns domain Rewards into row Items, folds those rows and the loading flag into State, and binds
 * one Item onto a RewardView. Each click on a bound view goes back out as an Action tagged with
 * the row's position.
 */
package de.tortanix.campaign.feature.reward.list

import de.tortanix.campaign.domain.model.Reward
import de.tortanix.campaign.feature.R
import de.tortanix.campaign.feature.reward.list.RewardListContract.Action
import de.tortanix.campaign.feature.reward.list.RewardListContract.Action.ClickItem
import de.tortanix.campaign.feature.reward.list.RewardListContract.Item
import de.tortanix.campaign.feature.reward.list.RewardListContract.State
import de.tortanix.ui.image.setImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.hide

/**
 * Passing null items keeps the current rows, so update(null, true) shows the Loading empty view
 * while leaving existing rows in place. A list, even an empty one, replaces them.
 */
fun State.update(items: List<RewardListContract.Item>?, isLoading: Boolean): State {
    return copy(
        items = items ?: this.items,
        emptyViewState = if (isLoading) RewardListContract.EmptyViewState.Loading else RewardListContract.EmptyViewState.Default,
        isLoading = isLoading
    )
}

fun List<Reward>.toItems(): List<RewardListContract.Item> = map { it.toItem() }

/**
 * Prices and points become formatted string resources, while a missing description or image URL
 * stays null.
 */
private fun Reward.toItem(): RewardListContract.Item {
    return RewardListContract.Item(
        id = id,
        title = title.toUiText(),
        description = description?.toUiText(),
        image = imageUrl?.toUiImage(),
        discountPrice = R.string.loyalty_reward_discount_price_x_eur.toUiText(discountPrice),
        retailPrice = R.string.loyalty_reward_retail_price_x_eur.toUiText(originalPrice),
        pointsCost = R.string.loyalty_reward_cost_x_points.toUiText(pointsCost)
    )
}

/**
 * The position lambda runs only when a click happens. The reported index is therefore the row's
 * position at click time, not at bind time, which can differ once a recycled view is reused.
 */
fun RewardView.setState(item: Item, onAction: (Action) -> Unit, position: () -> Int) {
    with(viewBinding) {
        imageView.setImage(item.image)
        tvTitle.showWithText(item.title)
        // The subtitle is hidden for every reward row.
        tvSubtitle.hide()
        tvDescription.showWithText(item.description)
        tvDiscountPrice.showWithText(item.discountPrice)
        tvOriginalPrice.showWithText(item.retailPrice)
        tvPointsCost.showWithText(item.pointsCost)
        // The action button reports ClickAction, while a click on the rest of the view reports
        // ClickItem. Both use the same position.
        buttonAction.setOnClickListener { onAction(RewardListContract.Action.ClickAction(position())) }
    }
    setOnClickListener { onAction(ClickItem(position())) }
}
