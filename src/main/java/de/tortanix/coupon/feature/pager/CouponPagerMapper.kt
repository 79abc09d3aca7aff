/*
 * Maps coupon domain models into pager items and folds a new item list and loading flag into pager
 * state. It also lets a pager item view show an image.
 */
package de.tortanix.coupon.feature.pager

import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.setImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.toUiText

/**
 * A null items list keeps the current items, so a loading-only update changes just the flag and
 * the empty-view message.
 */
fun CouponPagerContract.State.update(items: List<CouponPagerContract.Item>?, isLoading: Boolean) = copy(
    items = items ?: this.items,
    emptyViewState = if (isLoading) CouponPagerContract.EmptyViewState.Loading else CouponPagerContract.EmptyViewState.Default,
    isLoading = isLoading
)

fun List<Coupon>.toItems() = map { coupon -> coupon.toItem() }

private fun Coupon.toItem() = CouponPagerContract.Item(
    id = id,
    name = title.toUiText(),
    image = imageUrl.toUiImage()
)

fun CouponPagerItemView.setImage(image: UiImage) = viewBinding.imageView.setImage(image)
