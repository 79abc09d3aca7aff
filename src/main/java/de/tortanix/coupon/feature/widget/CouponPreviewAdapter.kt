/*
 * Recycler adapter that shows coupon preview items as images and reports taps as click actions
 * carrying the adapter position. The adapter creates view holders from freshly inflated bindings,
 * and each holder's bind sets the image and a click listener that forwards to the adapter's event
 * callback.
 */
package de.tortanix.coupon.feature.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import de.tortanix.coupon.feature.databinding.VhCouponPreviewBinding
import de.tortanix.ui.image.setImage
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder

class CouponPreviewAdapter(
    onEvent: (CouponWidgetContract.Action) -> Unit = {}
) : RecyclerViewAdapter<CouponWidgetContract.Item, CouponWidgetContract.Action>(onEvent) {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ViewHolder(inflater, parent)

    // Identity depends on id alone, so two items with the same id count as the same even if their
    // images differ.
    override fun areItemsTheSame(
        oldItem: CouponWidgetContract.Item,
        newItem: CouponWidgetContract.Item
    ) = oldItem.id == newItem.id

    class ViewHolder(
        viewBinding: VhCouponPreviewBinding
    ) : ViewBindingHolder<CouponWidgetContract.Item, CouponWidgetContract.Action, VhCouponPreviewBinding>(
        viewBinding
    ) {

        constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
            VhCouponPreviewBinding.inflate(inflater, parent, false)
        )

        override fun bind(
            viewBinding: VhCouponPreviewBinding,
            item: CouponWidgetContract.Item,
            onEvent: (CouponWidgetContract.Action) -> Unit
        ) = with(viewBinding) {
            // itemView here is the binding's CouponPreviewItemView
            itemView.imageView.setImage(item.image)
            itemView.setOnClickListener {
                // The position is read when the tap happens rather than at bind time, so it
                // reflects any moves since binding.
                onEvent(CouponWidgetContract.Action.ClickItem(absoluteAdapterPosition))
            }
        }
    }
}
