/*
 * Maps coupons and widget state onto the coupon preview widget: coupons become items, update
 * derives the next State, and setState pushes a State into the adapter, the visibility, the
 * progress bar and the header. setup routes both adapter events and the header action to one
 * callback.
 */
package de.tortanix.coupon.feature.widget

import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setVisible
import de.tortanix.whitelabel.feature.widget.HeaderContract
import de.tortanix.whitelabel.feature.widget.HeaderView
import de.tortanix.whitelabel.feature.widget.setAction
import de.tortanix.whitelabel.feature.widget.setState

/**
 * Passing null items keeps the current items, for example on a loading update that has no data
 * yet; the empty view shows Loading while isLoading is true.
 */
fun CouponWidgetContract.State.update(
    items: List<CouponWidgetContract.Item>?,
    isLoading: Boolean,
): CouponWidgetContract.State = copy(
    items = items ?: this.items,
    emptyViewState = if (isLoading) {
        CouponWidgetContract.EmptyViewState.Loading
    } else {
        CouponWidgetContract.EmptyViewState.Default
    },
    isLoading = isLoading,
)

fun List<Coupon>.toItems(): List<CouponWidgetContract.Item> = map { coupon -> coupon.toItem() }

private fun Coupon.toItem(): CouponWidgetContract.Item = CouponWidgetContract.Item(
    id = id,
    image = thumbnailUrl.toUiImage()
)

fun CouponPreviewWidgetView.setup(onEvent: (CouponWidgetContract.Action) -> Unit) {
    // Only the adapter installed at this moment gets the callback; an adapter set later through
    // the adapter setter does not receive it from here.
    adapter.onEvent = onEvent
    viewBinding.headerView.setAction {
        onEvent.invoke(CouponWidgetContract.Action.ClickRedeem)
    }
}

fun CouponPreviewWidgetView.setState(
    state: CouponWidgetContract.State,
) {
    adapter.update(state.items)
    // Visibility depends on the items alone, so a loading state with no items keeps the widget
    // hidden.
    setVisible(state.items.isNotEmpty())
    val binding = viewBinding
    binding.progressBar.setLoading(state.isLoading)
    binding.headerView.setState(state)
}

private fun HeaderView.setState(state: CouponWidgetContract.State) {
    setState(HeaderContract.State(title = state.title, action = state.actionText))
}

/**
 * The getter casts, so the preview view must hold a CouponPreviewAdapter before any read.
 */
var CouponPreviewWidgetView.adapter: CouponPreviewAdapter
    get() = viewBinding.previewView.adapter as CouponPreviewAdapter
    set(value) {
        viewBinding.previewView.adapter = value
    }
