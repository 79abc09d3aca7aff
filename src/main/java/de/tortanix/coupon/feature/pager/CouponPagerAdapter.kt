/*
 * Shows coupon pager items as pages. The adapter gives every position the same holder, and each
 * holder inflates its own layout and shows the item's image. The onEvent callback goes to the base
 * adapter, which hands it to each holder in bind.
 */
package de.tortanix.coupon.feature.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import de.tortanix.coupon.feature.databinding.VhCouponPagerBinding
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder

internal class CouponPagerAdapter(
    onEvent: (CouponPagerContract.Action) -> Unit
) : RecyclerViewAdapter<CouponPagerContract.Item, CouponPagerContract.Action>(onEvent) {

    /**
     * Only the id decides identity, so two items with the same id count as one page even if their
     * name or image differs.
     */
    override fun areItemsTheSame(
        oldItem: CouponPagerContract.Item,
        newItem: CouponPagerContract.Item
    ): Boolean = oldItem.id == newItem.id

    /**
     * viewType is ignored, so every position gets this holder.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewAdapter.ViewHolder<CouponPagerContract.Item, CouponPagerContract.Action> = ViewHolder(inflater, parent)

    internal class ViewHolder(
        viewBinding: VhCouponPagerBinding
    ) : ViewBindingHolder<CouponPagerContract.Item, CouponPagerContract.Action, VhCouponPagerBinding>(viewBinding) {

        constructor(
            inflater: LayoutInflater,
            parent: ViewGroup
        ) : this(
            VhCouponPagerBinding.inflate(
                inflater,
                parent,
                false
            )
        )

        override fun bind(
            viewBinding: VhCouponPagerBinding,
            item: CouponPagerContract.Item,
            onEvent: (CouponPagerContract.Action) -> Unit
        ) {
            // Only the image is bound. The item's name is not shown by this holder.
            with(viewBinding.itemView) {
                setImage(item.image)
            }
        }
    }
}
