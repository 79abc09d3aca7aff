/*
 * Builds coupon list state from domain coupons: update merges a load result into an existing
 * State, and toItemList turns each Coupon into a display Item with formatted texts.
 */
package de.tortanix.coupon.feature.list

import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.coupon.domain.model.isActive
import de.tortanix.coupon.feature.R
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toString
import de.tortanix.ui.text.toUiText

import java.time.format.FormatStyle

fun CouponListContract.State.update(
    items: List<CouponListContract.Item>?,
    isLoading: Boolean
) = copy(
    items = items ?: this.items,
    emptyViewState = if (isLoading) {
        CouponListContract.EmptyViewState.Loading
    } else {
        CouponListContract.EmptyViewState.Default
    },
    isLoading = isLoading
)

fun List<Coupon>.toItemList() = map { it.toItem() }

private fun Coupon.toItem() = CouponListContract.Item(
    id = id,
    title = title.toUiText(),
    description = description.toUiText(),
    validFrom = toValidFromText(),
    validityDate = toDetailListItemValidityText(),
    discount = discount.toUiText(),
    price = discountPrice.toUiText(),
    image = imageUrl.toUiImage()
)

/**
 * The start date is formatted as day and month without a year, and the end date in the locale's
 * medium style.
 */
private fun Coupon.toDetailListItemValidityText(): UiText =
    R.string.coupon_valid_from_to.toUiText(
        validFrom.toLocalDate().toString("dd.MM."),
        validTo.toLocalDate().toString(FormatStyle.MEDIUM)
    )

private fun Coupon.toValidToText(): UiText = R.string.coupon_valid_to_x.toUiText(
    validTo.toLocalDate().toString(FormatStyle.MEDIUM)
)

/**
 * Returns null when isActive is true, so only coupons for which it is false show a start date.
 */
private fun Coupon.toValidFromText(): UiText? =
    if (isActive()) {
        null
    } else {
        validFrom.toLocalDate().toUiText(FormatStyle.MEDIUM)
    }
