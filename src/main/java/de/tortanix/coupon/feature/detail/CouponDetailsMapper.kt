/*
 * Helps the detail screen: update merges a loaded coupon into State, and getArguments reads the
 * screen Arguments back from a SavedStateHandle.
 */
package de.tortanix.coupon.feature.detail

import androidx.lifecycle.SavedStateHandle

import de.tortanix.app.components.getBundleKey
import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.toUiText

/**
 * A null coupon or null fields keep the current title and image, and only isLoading is always
 * replaced. For example, update(null, true) just sets the loading flag.
 */
internal fun CouponDetailsContract.State.update(
    coupon: Coupon?, isLoading: Boolean
): CouponDetailsContract.State = copy(
    title = coupon?.title?.toUiText() ?: title,
    image = coupon?.imageUrl?.toUiImage() ?: image,
    isLoading = isLoading
)

internal fun SavedStateHandle.getArguments(): CouponDetailsContract.Arguments? {
    // The key comes from getBundleKey on the Arguments class, so it must match the key used when
    // the arguments were stored. The result is null if no value is stored under that key.
    return get(CouponDetailsContract.Arguments::class.java.getBundleKey())
}
