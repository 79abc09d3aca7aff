/*
 * Binds coupon list items to card views and turns card taps into ClickItem actions that carry the
 * adapter position. The view model uses that position as the index into its coupon list. Items are
 * matched by id, and each view holder inflates its own binding and fills the image and texts on
 * every bind.
 */
package de.tortanix.coupon.feature.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import de.tortanix.coupon.feature.databinding.VhCouponBinding
import de.tortanix.ui.image.setImage
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.view.setVisible

/**
 * [RecyclerView.Adapter] for the coupons.
 */
class CouponAdapter(onEvent: (CouponListContract.Action) -> Unit = {}) :
	RecyclerViewAdapter<CouponListContract.Item, CouponListContract.Action>(onEvent) {
	// Two items with the same id count as the same entry even if their other fields differ.
	override fun areItemsTheSame(
		oldItem: CouponListContract.Item,
		newItem: CouponListContract.Item
	) = oldItem.id == newItem.id

	override fun onCreateViewHolder(
		inflater: LayoutInflater,
		parent: ViewGroup,
		viewType: Int
	): RecyclerViewAdapter.ViewHolder<CouponListContract.Item, CouponListContract.Action> =
		ViewHolder(inflater, parent)

	class ViewHolder(viewBinding: VhCouponBinding) :
		ViewBindingHolder<CouponListContract.Item, CouponListContract.Action, VhCouponBinding>(viewBinding) {
		// The view is inflated without being attached, because the RecyclerView attaches it
		// itself.
		constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
			VhCouponBinding.inflate(inflater, parent, false)
		)

		override fun bind(
			viewBinding: VhCouponBinding,
			item: CouponListContract.Item,
			onEvent: (CouponListContract.Action) -> Unit
		) {
			// Set image
			viewBinding.imageView.setImage(item.image)

			// Set title
			viewBinding.tvTitle.showWithText(item.title)

			// Set validity date
			viewBinding.tvValidTo.showWithText(item.validityDate)
			// The valid-from row is shown only when the item has a start date.
			viewBinding.validFromLayout.setVisible(item.validFrom != null)
			viewBinding.tvValidFrom.showWithText(item.validFrom)

			// Set discount
			viewBinding.tvDiscount.showWithText(item.discount)

			// Set click listener
			viewBinding.cardView.setOnClickListener {
				// The position is read when the click happens, not at bind time, so it reflects
				// any moves since binding. Clicks that get NO_POSITION, for example while the item
				// is being removed, are dropped.
				val position = absoluteAdapterPosition
				if (position == RecyclerView.NO_POSITION) return@setOnClickListener
				onEvent(CouponListContract.Action.ClickItem(position))
			}
		}
	}
}
